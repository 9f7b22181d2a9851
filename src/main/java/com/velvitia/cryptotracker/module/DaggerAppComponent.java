package com.velvitia.cryptotracker.module;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.activity.FullChartActivity;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;
import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity;
import com.velvitia.cryptotracker.activity.currency.CurrencyActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2;
import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity;
import com.velvitia.cryptotracker.activity.login.ForgetPasswordActivity;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.login.LoginEmailActivity;
import com.velvitia.cryptotracker.activity.login.RegisterActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.activity.profile.ProfileActivity;
import com.velvitia.cryptotracker.activity.search.SearchActivity;
import com.velvitia.cryptotracker.activity.splash.SplashActivity;
import com.velvitia.cryptotracker.db.AlertDao;
import com.velvitia.cryptotracker.db.ArticleDao;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CoinConverterDao;
import com.velvitia.cryptotracker.db.ConverterDao;
import com.velvitia.cryptotracker.db.CurrencyDao;
import com.velvitia.cryptotracker.db.DeepDivesDao;
import com.velvitia.cryptotracker.db.NewsCoinHeaderDao;
import com.velvitia.cryptotracker.db.PortfolioCoinDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoTransactionDao;
import com.velvitia.cryptotracker.db.PortfolioDao;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.db.SummaryDao;
import com.velvitia.cryptotracker.db.VideoModelDao;
import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.BitService2;
import com.velvitia.cryptotracker.repository.AlertRepository;
import com.velvitia.cryptotracker.repository.ArticleRepository;
import com.velvitia.cryptotracker.repository.CoinDetailRepository;
import com.velvitia.cryptotracker.repository.CoinExchangeRepository;
import com.velvitia.cryptotracker.repository.ConverterRepository;
import com.velvitia.cryptotracker.repository.CryptoScreenRepository;
import com.velvitia.cryptotracker.repository.CurrencyRepository;
import com.velvitia.cryptotracker.repository.ExchangeListRepository;
import com.velvitia.cryptotracker.repository.FullChartRepository;
import com.velvitia.cryptotracker.repository.HeatmapsRepository;
import com.velvitia.cryptotracker.repository.HoldingRepository;
import com.velvitia.cryptotracker.repository.ListCoinRepository;
import com.velvitia.cryptotracker.repository.LoginRepository;
import com.velvitia.cryptotracker.repository.PieChartRepository;
import com.velvitia.cryptotracker.repository.PortfolioRepository;
import com.velvitia.cryptotracker.repository.PortfolioWatchOnlyRepository;
import com.velvitia.cryptotracker.repository.PurchaseRepository;
import com.velvitia.cryptotracker.repository.ScreenBuilderRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;
import com.velvitia.cryptotracker.repository.ShortcutRepository;
import com.velvitia.cryptotracker.repository.SplashRepository;
import com.velvitia.cryptotracker.repository.VideoRepository;
import com.velvitia.cryptotracker.repository.WatchListEditorRepository;
import com.velvitia.cryptotracker.repository.WatchTopRepository;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel_Factory;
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
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph for the application. Each field holds a Provider for one binding, and the
 * fields are filled in while the constructor runs. Any lookup through these Providers is only
 * valid once construction has returned.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Application is the one required input. AppModule has no setter, so build() always uses a new
     * AppModule().
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;
        private Application application;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // A null Application fails here with NullPointerException, at the call that passes it,
            // not later in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // AppModule can't be set from outside this builder, so this branch always runs and
            // each component gets its own AppModule.
            if (appModule == null) {
                appModule = new AppModule();
            }
            // If application(...) was never called, this throws IllegalStateException naming
            // Application, so no component exists without an Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerAppComponent(appModule, application);
        }
    }

    /**
     * Activity subcomponent builder providers are registered below in
     * getMapOfClassOfAndProviderOfFactoryOf() under their Activity class. Adding a field here
     * without a matching put leaves that Activity uninjectable.
     */
    private Provider<ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.Builder> addAlertActivity2SubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent.Builder> addAlertActivitySubcomponentBuilderProvider;
    private Provider<AlertRepository> alertRepositoryProvider;
    private Provider<AlertViewModel2> alertViewModel2Provider;
    private Provider<Application> applicationProvider;
    private Provider<ArticleRepository> articleRepositoryProvider;
    private Provider<ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.Builder> backupRestoreActivitySubcomponentBuilderProvider;
    private Provider<BitExecutors> bitExecutorsProvider;
    private Provider<BitViewModelFactory> bitViewModelFactoryProvider;
    private Provider<CoinDetailRepository> coinDetailRepositoryProvider;
    private Provider<CoinDetailViewModel> coinDetailViewModelProvider;
    private Provider<CoinExchangeRepository> coinExchangeRepositoryProvider;
    private Provider<ConvertViewModel> convertViewModelProvider;
    private Provider<ConverterRepository> converterRepositoryProvider;
    private Provider<CryptoScreenRepository> cryptoScreenRepositoryProvider;
    private Provider<CryptoScreenViewModel> cryptoScreenViewModelProvider;
    private Provider<CryptoTransactionViewModel> cryptoTransactionViewModelProvider;
    private Provider<ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder> currencyActivitySubcomponentBuilderProvider;
    private Provider<CurrencyRepository> currencyRepositoryProvider;
    private Provider<CurrencyViewModel> currencyViewModelProvider;
    private Provider<DiscussionViewModel> discussionViewModelProvider;
    private Provider<EditPortfolioViewModel> editPortfolioViewModelProvider;
    private Provider<ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent.Builder> exchangeActivity2SubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent.Builder> exchangeActivitySubcomponentBuilderProvider;
    private Provider<ExchangeListRepository> exchangeListRepositoryProvider;
    private Provider<ExchangeListViewModel> exchangeListViewModelProvider;
    private Provider<ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder> forgetPasswordActivitySubcomponentBuilderProvider;
    private Provider<ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.Builder> fullChartActivitySubcomponentBuilderProvider;
    private Provider<FullChartRepository> fullChartRepositoryProvider;
    private Provider<FullChartViewModel> fullChartViewModelProvider;
    private Provider<HeatmapsRepository> heatmapsRepositoryProvider;
    private Provider<HeatmapsViewModel> heatmapsViewModelProvider;
    private Provider<HoldingRepository> holdingRepositoryProvider;
    private Provider<HoldingViewModel> holdingViewModelProvider;
    private Provider<ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.Builder> iCOFreeTokenActivitySubcomponentBuilderProvider;
    private Provider<ListCoinRepository> listCoinRepositoryProvider;
    private Provider<ListCoinViewModel> listCoinViewModelProvider;
    private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;
    private Provider<LoginArcViewModel> loginArcViewModelProvider;
    private Provider<ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.Builder> loginEmailActivitySubcomponentBuilderProvider;
    private Provider<LoginRepository> loginRepositoryProvider;
    private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;
    /**
     * Map from ViewModel class to the Provider that creates it. A ViewModel with a provider field
     * below is only reachable by class if it has an entry in this map.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<MarketViewModel> marketViewModelProvider;
    private Provider<NewPortfolioExchangeAPIViewModel> newPortfolioExchangeAPIViewModelProvider;
    private Provider<NewPortfolioViewModel> newPortfolioViewModelProvider;
    private Provider<NewsViewModel> newsViewModelProvider;
    private Provider<OverviewViewModel> overviewViewModelProvider;
    private Provider<PieChartRepository> pieChartRepositoryProvider;
    private Provider<PieChartViewModel> pieChartViewModelProvider;
    private Provider<PortfolioFrameViewModel> portfolioFrameViewModelProvider;
    private Provider<PortfolioRepository> portfolioRepositoryProvider;
    private Provider<PortfolioViewModel> portfolioViewModelProvider;
    private Provider<PortfolioWatchOnlyRepository> portfolioWatchOnlyRepositoryProvider;
    private Provider<PortfolioWatchOnlyViewModel> portfolioWatchOnlyViewModelProvider;
    private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;
    private Provider<AlertDao> provideAlertDaoProvider;
    private Provider<ArticleDao> provideArticleDaoProvider;
    private Provider<BitService2> provideBitService2Provider;
    private Provider<BitService> provideBitServiceProvider;
    private Provider<CoinConverterDao> provideCoinConverterDaoProvider;
    private Provider<CurrencyDao> provideConcurrencyDaoProvider;
    private Provider<ConverterDao> provideConverterDaoProvider;
    private Provider<BitDB> provideDbProvider;
    private Provider<DeepDivesDao> provideDeepDivesDaoProvider;
    private Provider<NewsCoinHeaderDao> provideNewsCoinHeaderDaoProvider;
    private Provider<PortfolioCoinDao> providePortfolioCoinDaoProvider;
    private Provider<PortfolioCryptoDao> providePortfolioCryptoDaoProvider;
    private Provider<PortfolioCryptoExchangeDBDao> providePortfolioCryptoExchangeDBDaoProvider;
    private Provider<PortfolioCryptoTransactionDao> providePortfolioCryptoTransactionDaoProvider;
    private Provider<PortfolioDao> providePortfolioDaoProvider;
    private Provider<SearchDao> provideSearchDaoProvider;
    private Provider<SummaryDao> provideSummaryDaoProvider;
    private Provider<VideoModelDao> provideVideoModelDaoProvider;
    private Provider<WatchTopDao> provideWatchTopDaoProvider;
    private Provider<PurchaseRepository> purchaseRepositoryProvider;
    private Provider<PurchaseViewModel> purchaseViewModelProvider;
    private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;
    private Provider<ScreenBuilderRepository> screenBuilderRepositoryProvider;
    private Provider<ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;
    private Provider<SearchRepository> searchRepositoryProvider;
    private Provider<SearchViewModel2> searchViewModel2Provider;
    private Provider<ShortcutEditViewModel> shortcutEditViewModelProvider;
    private Provider<ShortcutRepository> shortcutRepositoryProvider;
    private Provider<SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<SplashRepository> splashRepositoryProvider;
    private Provider<SplashViewModel> splashViewModelProvider;
    private Provider<VideoRepository> videoRepositoryProvider;
    private Provider<VideoViewModel> videoViewModelProvider;
    private Provider<WatchListEditorRepository> watchListEditorRepositoryProvider;
    private Provider<WatchListEditorViewModel> watchListEditorViewModelProvider;
    private Provider<WatchTopRepository> watchTopRepositoryProvider;
    private Provider<WatchTopViewModel> watchTopViewModelProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already checked that the
     * Application is non-null. All Provider fields are assigned by initialize before the
     * constructor returns.
     */
    private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
        initialize(appModuleParam, applicationParam);
    }

    /**
     * Entry point for callers. Call application(...) before build(), or build() throws.
     */
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    /**
     * Maps each Activity class to the Provider of its subcomponent builder. The raw (Provider)
     * casts are needed because Java generics are invariant: Provider<XSubcomponent.Builder> is not
     * a Provider<AndroidInjector.Factory<?>> even when the builder acts as that factory. The cast
     * is unchecked, so a field that held a different builder type would only fail when the entry
     * is used. ImmutableMap rejects null values, so calling this before the Provider fields are
     * set throws NullPointerException. A repeated Activity key makes build() throw
     * IllegalArgumentException. Insertion order is kept but has no effect on lookup.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
                .put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider))
                .put(
                        LoginActivity.class,
                        ((Provider) loginActivitySubcomponentBuilderProvider))
                .put(
                        RegisterActivity.class,
                        ((Provider) registerActivitySubcomponentBuilderProvider))
                .put(
                        LoginEmailActivity.class,
                        ((Provider) loginEmailActivitySubcomponentBuilderProvider))
                .put(
                        BackupRestoreActivity.class,
                        ((Provider) backupRestoreActivitySubcomponentBuilderProvider))
                .put(
                        SearchActivity.class,
                        ((Provider) searchActivitySubcomponentBuilderProvider))
                .put(
                        AddAlertActivity.class,
                        ((Provider) addAlertActivitySubcomponentBuilderProvider))
                .put(
                        AddAlertActivity2.class,
                        ((Provider) addAlertActivity2SubcomponentBuilderProvider))
                .put(
                        CurrencyActivity.class,
                        ((Provider) currencyActivitySubcomponentBuilderProvider))
                .put(
                        ExchangeActivity.class,
                        ((Provider) exchangeActivitySubcomponentBuilderProvider))
                .put(
                        ExchangeActivity2.class,
                        ((Provider) exchangeActivity2SubcomponentBuilderProvider))
                .put(
                        FullChartActivity.class,
                        ((Provider) fullChartActivitySubcomponentBuilderProvider))
                .put(
                        ICOFreeTokenActivity.class,
                        ((Provider) iCOFreeTokenActivitySubcomponentBuilderProvider))
                .put(
                        ProfileActivity.class,
                        ((Provider) profileActivitySubcomponentBuilderProvider))
                .put(
                        ForgetPasswordActivity.class,
                        ((Provider) forgetPasswordActivitySubcomponentBuilderProvider))
                .put(
                        SplashActivity.class,
                        ((Provider) splashActivitySubcomponentBuilderProvider))
                .build();
    }

    /**
     * Builds a fresh injector, and a fresh class map, on every call. The second map, keyed by
     * class name, is empty, so lookup goes only by the Activity classes listed above. Injecting an
     * Activity that is not in the class map throws instead of being skipped.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(),
                ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Returns a new CryptoTransactionViewModel on each call, with no caching here. The repository
     * is taken from its Provider at call time, so whether two view models share one repository
     * depends on how that Provider was built.
     */
    private CryptoTransactionViewModel getCryptoTransactionViewModel() {
        return new CryptoTransactionViewModel(portfolioRepositoryProvider.get());
    }

    /**
     * Arguments are positional and must stay in this order: coin detail repository, coin exchange
     * repository, then search repository. Each call creates a new CoinDetailViewModel and reads
     * all three Providers at that moment.
     */
    private CoinDetailViewModel getCoinDetailViewModel() {
        return CoinDetailViewModel_Factory.newCoinDetailViewModel(
                coinDetailRepositoryProvider.get(),
                coinExchangeRepositoryProvider.get(),
                searchRepositoryProvider.get());
    }

}
