package com.velvitia.cryptotracker.module;

import androidx.fragment.app.Fragment;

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
import com.velvitia.cryptotracker.common.NavigationController;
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
import com.velvitia.cryptotracker.fragment.alert.AlertFragment;
import com.velvitia.cryptotracker.fragment.more.MoreFragment;
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one builder provider per activity class, and each
 * MainActivitySubcomponentImpl reads these when building its injector map. A field that is never
 * assigned stays null, and using it makes that map construction throw.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.Builder> addAlertActivity2SubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent.Builder> addAlertActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.Builder> backupRestoreActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder> currencyActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent.Builder> exchangeActivity2SubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent.Builder> exchangeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder> forgetPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.Builder> fullChartActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.Builder> iCOFreeTokenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.Builder> loginEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  /**
   * Object graph scoped to a single MainActivity. It is an inner (non-static) class, so the
   * activity-level builder providers it puts into its injector map are read from the enclosing
   * DaggerAppComponent instance. Its fragment-level providers belong to this subcomponent.
   * Fragments hosted by different MainActivity instances therefore resolve through different
   * subcomponent objects.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Fragment builder providers live on the activity subcomponent rather than the root. A
     * fragment's graph can therefore draw on bindings tied to its hosting MainActivity. Each field
     * is the map value for the fragment class of the same name.
     */
    private Provider<FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent.Builder> addAlertFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent.Builder> addPortfolioFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent.Builder> alertFragment2SubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAlertFragmentt.AlertFragmentSubcomponent.Builder> alertFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent.Builder> alertSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent.Builder> chartSchoolFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent.Builder> coinDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Builder> converterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCryptoScreenFragment.CryptoScreenFragmentSubcomponent.Builder> cryptoScreenFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCryptoTransactionFragment.CryptoTransactionFragmentSubcomponent.Builder> cryptoTransactionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent.Builder> currencyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDiscussionFragment.DiscussionFragmentSubcomponent.Builder> discussionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent.Builder> homeLayoutFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent.Builder> listCoinFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Builder> marketsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Builder> moreFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent.Builder> newCoinDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment.NewPortfolioExchangeAPIFragmentSubcomponent.Builder> newPortfolioExchangeAPIFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent.Builder> newPortfolioFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent.Builder> newsOnlyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent.Builder> notificationCenterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Builder> overviewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent.Builder> portfolioFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePortfolioFrameFragment.PortfolioFrameFragmentSubcomponent.Builder> portfolioFrameFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePortfolioWatchOnlyFragment.PortfolioWatchOnlyFragmentSubcomponent.Builder> portfolioWatchOnlyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePurchaseFragment.PurchaseFragmentSubcomponent.Builder> purchaseFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeShortcutEditFragment.ShortcutEditFragmentSubcomponent.Builder> shortcutEditFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent.Builder> videoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeViewPieChartFragment.ViewPieChartFragmentSubcomponent.Builder> viewPieChartFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWatchListEditorFragment.WatchListEditorFragmentSubcomponent.Builder> watchListEditorFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent.Builder> watchTopFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

    /**
     * The activity this subcomponent was created for. It is final, so it stays the same
     * MainActivity for the subcomponent's whole lifetime. Objects built from it, such as
     * NavigationController, share that single activity.
     */
    private final MainActivity seedInstance;

    /**
     * Builds the per-activity graph around one MainActivity. The field is assigned before
     * initialize runs, so anything that reads seedInstance during setup sees the activity rather
     * than null.
     */
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize(seedInstance);
    }

    /**
     * Key is the concrete runtime class. A subclass of a listed fragment does not match its
     * parent's entry and would need its own key.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Activity and fragment builders share one map keyed by concrete class, so each class may
      // appear only once. ImmutableMap.Builder.build() throws IllegalArgumentException on a
      // duplicate key, and put() throws NullPointerException on a null value. Every provider field
      // read here must therefore be assigned before this method runs. The raw (Provider) casts are
      // required because Java generics are invariant: a Provider of a specific subcomponent
      // Builder is not a Provider<AndroidInjector.Factory<?>>, even when the Builder implements
      // that factory. The map is rebuilt on every call, so it always reflects the current field
      // values. Insertion order has no effect on lookup.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentBuilderProvider)).put(RegisterActivity.class, ((Provider) registerActivitySubcomponentBuilderProvider)).put(LoginEmailActivity.class, ((Provider) loginEmailActivitySubcomponentBuilderProvider)).put(BackupRestoreActivity.class, ((Provider) backupRestoreActivitySubcomponentBuilderProvider)).put(SearchActivity.class, ((Provider) searchActivitySubcomponentBuilderProvider)).put(AddAlertActivity.class, ((Provider) addAlertActivitySubcomponentBuilderProvider)).put(AddAlertActivity2.class, ((Provider) addAlertActivity2SubcomponentBuilderProvider)).put(CurrencyActivity.class, ((Provider) currencyActivitySubcomponentBuilderProvider)).put(ExchangeActivity.class, ((Provider) exchangeActivitySubcomponentBuilderProvider)).put(ExchangeActivity2.class, ((Provider) exchangeActivity2SubcomponentBuilderProvider)).put(FullChartActivity.class, ((Provider) fullChartActivitySubcomponentBuilderProvider)).put(ICOFreeTokenActivity.class, ((Provider) iCOFreeTokenActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider)).put(ForgetPasswordActivity.class, ((Provider) forgetPasswordActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(WatchTopFragment.class, ((Provider) watchTopFragmentSubcomponentBuilderProvider)).put(CryptoScreenFragment.class, ((Provider) cryptoScreenFragmentSubcomponentBuilderProvider)).put(ChartSchoolFragment.class, ((Provider) chartSchoolFragmentSubcomponentBuilderProvider)).put(WebViewFragment.class, ((Provider) webViewFragmentSubcomponentBuilderProvider)).put(ListCoinFragment.class, ((Provider) listCoinFragmentSubcomponentBuilderProvider)).put(CurrencyFragment.class, ((Provider) currencyFragmentSubcomponentBuilderProvider)).put(WatchListEditorFragment.class, ((Provider) watchListEditorFragmentSubcomponentBuilderProvider)).put(CoinDetailFragment.class, ((Provider) coinDetailFragmentSubcomponentBuilderProvider)).put(PurchaseFragment.class, ((Provider) purchaseFragmentSubcomponentBuilderProvider)).put(NewPortfolioExchangeAPIFragment.class, ((Provider) newPortfolioExchangeAPIFragmentSubcomponentBuilderProvider)).put(OverviewFragment.class, ((Provider) overviewFragmentSubcomponentBuilderProvider)).put(MarketsFragment.class, ((Provider) marketsFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(DiscussionFragment.class, ((Provider) discussionFragmentSubcomponentBuilderProvider)).put(PortfolioFrameFragment.class, ((Provider) portfolioFrameFragmentSubcomponentBuilderProvider)).put(AddPortfolioFragment.class, ((Provider) addPortfolioFragmentSubcomponentBuilderProvider)).put(EditNamePortfolioFragment.class, ((Provider) editNamePortfolioFragmentSubcomponentBuilderProvider)).put(PortfolioWatchOnlyFragment.class, ((Provider) portfolioWatchOnlyFragmentSubcomponentBuilderProvider)).put(ViewPieChartFragment.class, ((Provider) viewPieChartFragmentSubcomponentBuilderProvider)).put(HoldingFragment.class, ((Provider) holdingFragmentSubcomponentBuilderProvider)).put(NewPortfolioFragment.class, ((Provider) newPortfolioFragmentSubcomponentBuilderProvider)).put(PortfolioFragment.class, ((Provider) portfolioFragmentSubcomponentBuilderProvider)).put(CryptoTransactionFragment.class, ((Provider) cryptoTransactionFragmentSubcomponentBuilderProvider)).put(EditPortfolioFragment.class, ((Provider) editPortfolioFragmentSubcomponentBuilderProvider)).put(MoreFragment.class, ((Provider) moreFragmentSubcomponentBuilderProvider)).put(AlertFragment.class, ((Provider) alertFragmentSubcomponentBuilderProvider)).put(AlertFragment2.class, ((Provider) alertFragment2SubcomponentBuilderProvider)).put(AddAlertFragment.class, ((Provider) addAlertFragmentSubcomponentBuilderProvider)).put(AlertSearchFragment.class, ((Provider) alertSearchFragmentSubcomponentBuilderProvider)).put(ShortcutEditFragment.class, ((Provider) shortcutEditFragmentSubcomponentBuilderProvider)).put(ConverterFragment.class, ((Provider) converterFragmentSubcomponentBuilderProvider)).put(NotificationCenterFragment.class, ((Provider) notificationCenterFragmentSubcomponentBuilderProvider)).put(HomeLayoutFragment.class, ((Provider) homeLayoutFragmentSubcomponentBuilderProvider)).put(VideoFragment.class, ((Provider) videoFragmentSubcomponentBuilderProvider)).put(NewsOnlyFragment.class, ((Provider) newsOnlyFragmentSubcomponentBuilderProvider)).put(NewCoinDetailFragment.class, ((Provider) newCoinDetailFragmentSubcomponentBuilderProvider)).put(ExchangeRankingFragment.class, ((Provider) exchangeRankingFragmentSubcomponentBuilderProvider)).put(HeatmapsFragment.class, ((Provider) heatmapsFragmentSubcomponentBuilderProvider)).put(GreedAndFearFragment.class, ((Provider) greedAndFearFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Builds a fresh injector from a freshly built map on each call. Calling it repeatedly creates
     * new map and injector objects each time.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is always empty, so every lookup is answered by the class-keyed map above.
      // The injector is typed to Fragment and receives only Fragment instances. The activity
      // entries in the shared map are therefore never matched through it. A fragment class with no
      // entry cannot be injected by this injector. Adding a fragment means adding both a provider
      // field and a put() for its class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private NavigationController getNavigationController() {
      // A new NavigationController is created on every call and is not cached. Each caller gets
      // its own instance, bound to this subcomponent's MainActivity.
      return new NavigationController(seedInstance);
    }
  }
}
