/*
 * Gathers ViewModel subclasses into one Dagger multibound map keyed by their Class, and exposes
 * BitViewModelFactory as the ViewModelProvider.Factory. Each @Binds @IntoMap method contributes
 * one entry backed by the concrete view model's own binding. Every listed class therefore needs an
 * injectable constructor or a provider elsewhere in the graph. Because entries are bindings rather
 * than instances, a consumer that injects Map<Class<? extends ViewModel>, Provider<ViewModel>> can
 * create only the view model it asks for.
 */
package com.velvitia.cryptotracker.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.viewmodel.AlertViewModel2;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.ConvertViewModel;
import com.velvitia.cryptotracker.viewmodel.CryptoScreenViewModel;
import com.velvitia.cryptotracker.viewmodel.CryptoTransactionViewModel;
import com.velvitia.cryptotracker.viewmodel.CurrencyViewModel;
import com.velvitia.cryptotracker.viewmodel.DiscussionViewModel;
import com.velvitia.cryptotracker.viewmodel.EditPortfolioViewModel;
import com.velvitia.cryptotracker.viewmodel.ExchangeListViewModel;
import com.velvitia.cryptotracker.viewmodel.FullChartViewModel;
import com.velvitia.cryptotracker.viewmodel.HeatmapsViewModel;
import com.velvitia.cryptotracker.viewmodel.ListCoinViewModel;
import com.velvitia.cryptotracker.viewmodel.LoginArcViewModel;
import com.velvitia.cryptotracker.viewmodel.MarketViewModel;
import com.velvitia.cryptotracker.viewmodel.NewPortfolioViewModel;
import com.velvitia.cryptotracker.viewmodel.NewsViewModel;
import com.velvitia.cryptotracker.viewmodel.OverviewViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.HoldingViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.NewPortfolioExchangeAPIViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.PieChartViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.PortfolioWatchOnlyViewModel;
import com.velvitia.cryptotracker.viewmodel.PortfolioFrameViewModel;
import com.velvitia.cryptotracker.viewmodel.PortfolioViewModel;
import com.velvitia.cryptotracker.viewmodel.PurchaseViewModel;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel2;
import com.velvitia.cryptotracker.viewmodel.ShortcutEditViewModel;
import com.velvitia.cryptotracker.viewmodel.SplashViewModel;
import com.velvitia.cryptotracker.viewmodel.VideoViewModel;
import com.velvitia.cryptotracker.viewmodel.WatchListEditorViewModel;
import com.velvitia.cryptotracker.viewmodel.WatchTopViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
abstract class ViewModelModule {


    /**
     * A lookup of the entry keyed SplashViewModel.class is served by SplashViewModel's own
     * binding, upcast to ViewModel; the method name plays no part in the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel splashViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(OverviewViewModel.class)
    abstract ViewModel bindOverviewViewModel(OverviewViewModel overviewViewModel);

    /**
     * Keys must be distinct within the map: two methods annotated with the same view model class
     * make Dagger reject the graph at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlertViewModel2.class)
    abstract ViewModel bindAlertViewModel2(AlertViewModel2 viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ConvertViewModel.class)
    abstract ViewModel bindConvertViewModel(ConvertViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CurrencyViewModel.class)
    abstract ViewModel bindCurrencyViewModel(CurrencyViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DiscussionViewModel.class)
    abstract ViewModel bindDiscussionViewModel(DiscussionViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ExchangeListViewModel.class)
    abstract ViewModel bindExchangeListViewModel(ExchangeListViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FullChartViewModel.class)
    abstract ViewModel bindFullChartViewModel(FullChartViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HeatmapsViewModel.class)
    abstract ViewModel bindHeatmapsViewModel(HeatmapsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel.class)
    abstract ViewModel bindVideoViewModel(VideoViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginArcViewModel.class)
    abstract ViewModel bindLoginArcViewModel(LoginArcViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewPortfolioViewModel.class)
    abstract ViewModel bindNewPortfolioViewModel(NewPortfolioViewModel viewModel);

    /**
     * Classes from the Portfolio subpackage join the same map; the key is the full Class object,
     * so equal simple names in different packages would not clash.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewPortfolioExchangeAPIViewModel.class)
    abstract ViewModel bindNewPortfolioExchangeAPIViewModel(NewPortfolioExchangeAPIViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EditPortfolioViewModel.class)
    abstract ViewModel bindEditPortfolioViewModel(EditPortfolioViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MarketViewModel.class)
    abstract ViewModel bindMarketViewModel(MarketViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PortfolioFrameViewModel.class)
    abstract ViewModel bindPortfolioFrameViewModel(PortfolioFrameViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PortfolioViewModel.class)
    abstract ViewModel bindPortfolioViewModel(PortfolioViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HoldingViewModel.class)
    abstract ViewModel bindHoldingViewModel(HoldingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CryptoTransactionViewModel.class)
    abstract ViewModel bindCryptoTransactionViewModel(CryptoTransactionViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PurchaseViewModel.class)
    abstract ViewModel bindPurchaseViewModel(PurchaseViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PortfolioWatchOnlyViewModel.class)
    abstract ViewModel bindPortfolioWatchOnlyViewModel(PortfolioWatchOnlyViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CryptoScreenViewModel.class)
    abstract ViewModel bindCryptoScreenViewModel(CryptoScreenViewModel viewModel);

    /**
     * The key comes from the annotation, so this entry is stored under ListCoinViewModel.class
     * whatever the method is called; a lookup by any other class will not find it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListCoinViewModel.class)
    abstract ViewModel bindScreenBuilderViewModel(ListCoinViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShortcutEditViewModel.class)
    abstract ViewModel bindShortcutEditViewModel(ShortcutEditViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CoinDetailViewModel.class)
    abstract ViewModel bindCoinDetailViewModel(CoinDetailViewModel viewModel);

    /**
     * SearchViewModel itself has no entry here; SearchActivityModule provides it directly, so the
     * two are obtained by different routes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel2.class)
    abstract ViewModel bindSearchViewModel2(SearchViewModel2 viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel.class)
    abstract ViewModel bindNewsModel(NewsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PieChartViewModel.class)
    abstract ViewModel bindPieChartViewModel(PieChartViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WatchTopViewModel.class)
    abstract ViewModel bindWatchTopViewModel(WatchTopViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(WatchListEditorViewModel.class)
    abstract ViewModel bindWatchListEditorViewModel(WatchListEditorViewModel viewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(BitViewModelFactory factory);


}
