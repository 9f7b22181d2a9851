/*
 * Lists every fragment that can receive members injection through Dagger's Android support. Each
 * abstract method marked with ContributesAndroidInjector makes Dagger declare a subcomponent for
 * the returned fragment type and bind its injector factory into a map keyed by that class. A
 * fragment's injection request is resolved through that map. The methods are never called, and
 * only AddAlertFragment brings an extra module of its own; every other fragment sees just the
 * bindings of the component this module is installed in.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.AddAlertFragment;
import com.velvitia.cryptotracker.fragment.AddPortfolioFragment;
import com.velvitia.cryptotracker.fragment.AlertFragment2;
import com.velvitia.cryptotracker.fragment.AlertSearchFragment;
import com.velvitia.cryptotracker.fragment.ChartSchoolFragment;
import com.velvitia.cryptotracker.fragment.CoinDetailFragment;
import com.velvitia.cryptotracker.fragment.ConverterFragment;
import com.velvitia.cryptotracker.fragment.CryptoScreenFragment;
import com.velvitia.cryptotracker.fragment.CryptoTransactionFragment;
import com.velvitia.cryptotracker.fragment.CurrencyFragment;
import com.velvitia.cryptotracker.fragment.DiscussionFragment;
import com.velvitia.cryptotracker.fragment.EditNamePortfolioFragment;
import com.velvitia.cryptotracker.fragment.EditPortfolioFragment;
import com.velvitia.cryptotracker.fragment.ExchangeRankingFragment;
import com.velvitia.cryptotracker.fragment.GreedAndFearFragment;
import com.velvitia.cryptotracker.fragment.HeatmapsFragment;
import com.velvitia.cryptotracker.fragment.HomeLayoutFragment;
import com.velvitia.cryptotracker.fragment.ListCoinFragment;
import com.velvitia.cryptotracker.fragment.MarketsFragment;
import com.velvitia.cryptotracker.fragment.NewCoinDetailFragment;
import com.velvitia.cryptotracker.fragment.NewPortfolioFragment;
import com.velvitia.cryptotracker.fragment.NewsFragment;
import com.velvitia.cryptotracker.fragment.NewsOnlyFragment;
import com.velvitia.cryptotracker.fragment.NotificationCenterFragment;
import com.velvitia.cryptotracker.fragment.OverviewFragment;
import com.velvitia.cryptotracker.fragment.PortfolioFragment;
import com.velvitia.cryptotracker.fragment.PortfolioFrameFragment;
import com.velvitia.cryptotracker.fragment.PurchaseFragment;
import com.velvitia.cryptotracker.fragment.ShortcutEditFragment;
import com.velvitia.cryptotracker.fragment.VideoFragment;
import com.velvitia.cryptotracker.fragment.ViewPieChartFragment;
import com.velvitia.cryptotracker.fragment.WatchListEditorFragment;
import com.velvitia.cryptotracker.fragment.WatchTopFragment;
import com.velvitia.cryptotracker.fragment.WebViewFragment;
import com.velvitia.cryptotracker.fragment.more.MoreFragment;
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The class is abstract and has no method bodies, because it only carries the declarations and is
 * never instantiated.
 */
@dagger.Module
public abstract class FragmentBuildersModule {

    /**
     * Only the return type matters for registration. The method name just has to be unique within
     * this class, and a fragment type can be registered only once in the whole graph, since a
     * second map entry with the same class key is rejected.
     */
    @ContributesAndroidInjector
    abstract NewsOnlyFragment contributeNewsOnlyFragment();

    /**
     * The modules attribute limits AlertFragmentModule2's bindings to the AddAlertFragment
     * subcomponent, so the other fragments listed here cannot inject them. The module is
     * referenced without an import, so it lives in this same package.
     */
    @ContributesAndroidInjector(modules = AlertFragmentModule2.class)
    abstract AddAlertFragment contributeAddAlertFragment();

    @ContributesAndroidInjector
    abstract AlertSearchFragment contributeAlertSearchFragment();

    @ContributesAndroidInjector
    abstract EditPortfolioFragment contributeEditPortfolioFragment();

    @ContributesAndroidInjector
    abstract EditNamePortfolioFragment contributeEditNamePortfolioFragment();

    @ContributesAndroidInjector
    abstract NewsFragment contributeNewsFragment();

    @ContributesAndroidInjector
    abstract AddPortfolioFragment contributeAddPortfolioFragment();

    @ContributesAndroidInjector
    abstract PortfolioFragment contributePortfolioFragment();

    @ContributesAndroidInjector
    abstract AlertFragment2 contributeAlertFragmentt2();

    @ContributesAndroidInjector
    abstract ListCoinFragment contributeListCoinFragment();

    @ContributesAndroidInjector
    abstract VideoFragment contributeVideoFragment();

    @ContributesAndroidInjector
    abstract CurrencyFragment contributeConcurrencyFragment();

    /**
     * CoinDetailFragment and NewCoinDetailFragment are separate classes and therefore separate map
     * keys, so both registrations can coexist.
     */
    @ContributesAndroidInjector
    abstract CoinDetailFragment contributeCoinDetailFragment();

    @ContributesAndroidInjector
    abstract NotificationCenterFragment contributeNotificationCenterFragment();

    @ContributesAndroidInjector
    abstract OverviewFragment contributeOverviewFragment();

    @ContributesAndroidInjector
    abstract GreedAndFearFragment contributeGreedAndFearFragment();

    @ContributesAndroidInjector
    abstract PurchaseFragment contributePurchaseFragment();

    @ContributesAndroidInjector
    abstract PortfolioFrameFragment contributePortfolioFrameFragment();

    @ContributesAndroidInjector
    abstract DiscussionFragment contributeDiscussionFragment();

    @ContributesAndroidInjector
    abstract HeatmapsFragment contributeHeatmapsFragment();

    @ContributesAndroidInjector
    abstract ViewPieChartFragment contributeViewPieChartFragment();

    @ContributesAndroidInjector
    abstract ConverterFragment contributeConverterFragment();

    @ContributesAndroidInjector
    abstract MarketsFragment contributeMarketsFragment();

    @ContributesAndroidInjector
    abstract WatchTopFragment contributeWatchTopFragment();

    @ContributesAndroidInjector
    abstract CryptoScreenFragment contributeCryptoScreenFragment();

    @ContributesAndroidInjector
    abstract ExchangeRankingFragment contributeExchangeRankingFragment();

    @ContributesAndroidInjector
    abstract HomeLayoutFragment contributeHomeLayoutFragment();

    @ContributesAndroidInjector
    abstract NewCoinDetailFragment contributeNewCoinDetailFragment();

    @ContributesAndroidInjector
    abstract NewPortfolioFragment contributeNewPortfolioFragment();

    @ContributesAndroidInjector
    abstract WatchListEditorFragment contributeWatchListEditorFragment();

    /**
     * Fragments from subpackages such as more and portfolio register the same way; the fragment's
     * package does not change the binding.
     */
    @ContributesAndroidInjector
    abstract MoreFragment contributeMoreFragment();

    @ContributesAndroidInjector
    abstract WebViewFragment contributeWebViewFragment();

    /**
     * ChartSchoolFragment gets no module of its own, so anything it injects has to come from the
     * enclosing component.
     */
    @ContributesAndroidInjector
    abstract ChartSchoolFragment contributeChartSchoolFragment();

    @ContributesAndroidInjector
    abstract CryptoTransactionFragment contributeCryptoTransactionFragment();

    @ContributesAndroidInjector
    abstract ShortcutEditFragment contributeShortcutEditFragment();

    @ContributesAndroidInjector
    abstract PortfolioWatchOnlyFragment contributePortfolioWatchOnlyFragment();

    @ContributesAndroidInjector
    abstract NewPortfolioExchangeAPIFragment contributeNewPortfolioExchangeAPIFragment();

    /**
     * Adding a fragment means adding one more method like these. A fragment that asks for
     * injection without an entry here fails at runtime, because no injector factory is found for
     * its class.
     */
    @ContributesAndroidInjector
    abstract HoldingFragment contributeHoldingFragment();
}
