package com.velvitia.cryptotracker.module;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.velvitia.cryptotracker.activity.FullChartActivity;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;
import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity;
import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.currency.CurrencyActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2;
import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity;
import com.velvitia.cryptotracker.activity.login.ForgetPasswordActivity;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.login.LoginEmailActivity;
import com.velvitia.cryptotracker.activity.login.RegisterActivity;
import com.velvitia.cryptotracker.activity.login.RegisterActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.activity.profile.ProfileActivity;
import com.velvitia.cryptotracker.activity.profile.ProfileActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.search.SearchActivity;
import com.velvitia.cryptotracker.activity.search.SearchActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.splash.SplashActivity;
import com.velvitia.cryptotracker.activity.splash.SplashActivity_MembersInjector;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.config.BitApplication_MembersInjector;
import com.velvitia.cryptotracker.fragment.SplashFragment;
import com.velvitia.cryptotracker.fragment.SplashFragment_MembersInjector;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component: holds the app-wide providers and hands each supported activity its own
 * subcomponent builder through a class-keyed map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Collects the build inputs. The application is mandatory and the module is optional.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null right away, so a bad argument fails here and not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // No setter for the module exists here, so build() always falls back to a fresh default
      // AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws if application(...) was never called. A component without the Application cannot be
      // built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }
  }

  /**
   * One provider per activity type. Each is handed out as a factory and used only when that
   * activity is injected.
   */
  private Provider<SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>
      registerActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.Builder>
      loginEmailActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.Builder>
      backupRestoreActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent.Builder>
      addAlertActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.Builder>
      addAlertActivity2SubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder>
      currencyActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent.Builder>
      exchangeActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent.Builder>
      exchangeActivity2SubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.Builder>
      fullChartActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.Builder>
      iCOFreeTokenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<
          ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder>
      forgetPasswordActivitySubcomponentBuilderProvider;

  /**
   * Shared by the search subcomponent, which passes it to its view model.
   */
  private Provider<BitService> provideBitServiceProvider;

  /**
   * Read by every activity and fragment injector below, so all of them share one binding for the
   * factory.
   */
  private Provider<BitViewModelFactory> bitViewModelFactoryProvider;

  @Override
  public void inject(BitApplication bitApplication) {
    injectBitApplication(bitApplication);
  }

  /**
   * Gives the application the activity-level dispatching injector. Returns the same instance so
   * calls can be chained.
   */
  private BitApplication injectBitApplication(BitApplication instance) {
    BitApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Scoped to one SplashActivity. It can also inject SplashFragment through its own fragment
   * builder provider.
   */
  private final class SplashActivitySubcomponentImpl
      implements
          SplashModule_ContributeSplasActivity.SplashActivitySubcomponent {
    private Provider<
            SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    /**
     * The seed is not stored. It only feeds initialize().
     */
    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {

      initialize(seedInstance);
    }

    /**
     * Rebuilt on every call, so each injection gets a new map. Duplicate class keys would make
     * ImmutableMap.build() throw IllegalArgumentException.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because each builder type differs from
      // AndroidInjector.Factory<?>. Generics would reject the entries without them.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
          .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
          .put(
              LoginEmailActivity.class,
              (Provider) loginEmailActivitySubcomponentBuilderProvider)
          .put(
              BackupRestoreActivity.class,
              (Provider) backupRestoreActivitySubcomponentBuilderProvider)
          .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
          .put(AddAlertActivity.class, (Provider) addAlertActivitySubcomponentBuilderProvider)
          .put(AddAlertActivity2.class, (Provider) addAlertActivity2SubcomponentBuilderProvider)
          .put(CurrencyActivity.class, (Provider) currencyActivitySubcomponentBuilderProvider)
          .put(ExchangeActivity.class, (Provider) exchangeActivitySubcomponentBuilderProvider)
          .put(ExchangeActivity2.class, (Provider) exchangeActivity2SubcomponentBuilderProvider)
          .put(FullChartActivity.class, (Provider) fullChartActivitySubcomponentBuilderProvider)
          .put(
              ICOFreeTokenActivity.class,
              (Provider) iCOFreeTokenActivitySubcomponentBuilderProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
          .put(
              ForgetPasswordActivity.class,
              (Provider) forgetPasswordActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Lookup is by class only, so a fragment class missing from the map cannot be injected by this
     * injector.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The second map, keyed by class name, is passed empty. Only the class-keyed entries above
      // take part.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Must run before any injection, because the map above reads
     * splashFragmentSubcomponentBuilderProvider. Until it runs, that field is null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivity seedInstance) {
      this.splashFragmentSubcomponentBuilderProvider =
          new Provider<
              SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent
                  .Builder>() {
            @Override
            public SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder
                get() {
              // Returns a new builder on every get(), so each fragment instance gets its own
              // subcomponent and no state is shared between them.
              return new SplashFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Base-class fields are set first, then the SplashActivity-specific injector. Both come from
     * this call, not from the seed.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, bitViewModelFactoryProvider.get());
      // A new dispatching injector is built per activity instance, since
      // getDispatchingAndroidInjectorOfFragment() creates a new map each time.
      SplashActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Single use per fragment. The seed must be set before build().
     */
    private final class SplashFragmentSubcomponentBuilder
        extends
            SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public void seedInstance(SplashFragment instance) {
        // Rejects null immediately, so a missing fragment fails before build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
        // Throws if seedInstance(...) was never called.
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class SplashFragmentSubcomponentImpl
        implements
            SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      /**
       * The seed is accepted but ignored. inject(...) works on whatever fragment it is given.
       */
      private SplashFragmentSubcomponentImpl(SplashFragment seedInstance) {
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * Only the view model factory is set. The fragment has no dispatching injector of its own.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        SplashFragment_MembersInjector.injectViewModelFactory(
            instance, bitViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds the splash subcomponent. seedInstance(...) is required before build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SplashModule_ContributeSplasActivity.SplashActivitySubcomponent build() {
      // Throws if no activity was seeded. A null seed has already been rejected in seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Keeps the module so that each injection can ask it for a new SearchViewModel.
   */
  private final class SearchActivitySubcomponentImpl
      implements
          ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent {
    private final SearchActivityModule searchActivityModule;

    private SearchActivitySubcomponentImpl(
        SearchActivityModule searchActivityModuleParam, SearchActivity seedInstance) {
      this.searchActivityModule = searchActivityModuleParam;
    }

    /**
     * A new call per injection, combining the module with the shared BitService from the root
     * component.
     */
    private SearchViewModel getSearchViewModel() {
      return SearchActivityModule_ContributeViewModelFactory.proxyContributeViewModel(
          searchActivityModule, provideBitServiceProvider.get());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * The base view model factory is injected first, then the search-specific view model. Both are
     * set before the activity uses them.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, bitViewModelFactoryProvider.get());
      SearchActivity_MembersInjector.injectViewModel(instance, getSearchViewModel());
      return instance;
    }
  }

  /**
   * Required seed and optional module. A missing module is replaced with a default one.
   */
  private final class SearchActivitySubcomponentBuilder
      extends ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivityModule searchActivityModule;

    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
      // Nothing here sets the module. The first build() creates one, and later builds on the same
      // builder reuse it.
      if (searchActivityModule == null) {
        this.searchActivityModule = new SearchActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(searchActivityModule, seedInstance);
    }
  }

  /**
   * Same shape as the search subcomponent, but the view model is built from the module alone,
   * without BitService.
   */
  private final class RegisterActivitySubcomponentImpl
      implements
          ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent {
    private final RegisterActivityModule registerActivityModule;

    private RegisterActivitySubcomponentImpl(
        RegisterActivityModule registerActivityModuleParam, RegisterActivity seedInstance) {
      this.registerActivityModule = registerActivityModuleParam;
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, bitViewModelFactoryProvider.get());
      // A new RegisterActivity view model is requested from the module on each injection.
      RegisterActivity_MembersInjector.injectViewModel(
          instance,
          RegisterActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
              registerActivityModule));
      return instance;
    }
  }

  private final class RegisterActivitySubcomponentBuilder
      extends ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder {
    private RegisterActivityModule registerActivityModule;

    private RegisterActivity seedInstance;

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent build() {
      if (registerActivityModule == null) {
        this.registerActivityModule = new RegisterActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RegisterActivity.class);
      return new RegisterActivitySubcomponentImpl(registerActivityModule, seedInstance);
    }
  }

  /**
   * Holds the module that supplies ProfileActivity's view model. The seed activity itself is not
   * kept.
   */
  private final class ProfileActivitySubcomponentImpl
      implements
          ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    private final ProfileActivityModule profileActivityModule;

    private ProfileActivitySubcomponentImpl(
        ProfileActivityModule profileActivityModuleParam, ProfileActivity seedInstance) {
      this.profileActivityModule = profileActivityModuleParam;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, bitViewModelFactoryProvider.get());
      // The view model depends only on the module. No root-level service is passed in.
      ProfileActivity_MembersInjector.injectViewModel(
          instance,
          ProfileActivityModule_ContributeViewModelFactory.proxyContributeViewModel(
              profileActivityModule));
      return instance;
    }
  }

  private final class ProfileActivitySubcomponentBuilder
      extends ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivityModule profileActivityModule;

    private ProfileActivity seedInstance;

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent build() {
      // Falls back to a default module, as the other activity builders do, because no setter
      // exists.
      if (profileActivityModule == null) {
        this.profileActivityModule = new ProfileActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(profileActivityModule, seedInstance);
    }
  }

  /**
   * Scoped to one MainActivity. It holds one builder provider per fragment type that it can
   * inject.
   */
  private final class MainActivitySubcomponentImpl
      implements
          ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each fragment provider is keyed by its fragment class when dispatching. A class without an
     * entry cannot be injected through this activity.
     */
    private Provider<FragmentBuildersModule_ContributeCryptoScreenFragment.CryptoScreenFragmentSubcomponent.Builder>
        cryptoScreenFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDiscussionFragment.DiscussionFragmentSubcomponent.Builder>
        discussionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent.Builder>
        chartSchoolFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent.Builder>
        holdingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCryptoTransactionFragment.CryptoTransactionFragmentSubcomponent.Builder>
        cryptoTransactionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent.Builder>
        currencyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeExchangeRankingFragment.ExchangeRankingFragmentSubcomponent.Builder>
        exchangeRankingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent.Builder>
        heatmapsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent.Builder>
        addPortfolioFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Builder>
        converterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeEditPortfolioFragment.EditPortfolioFragmentSubcomponent.Builder>
        editPortfolioFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAlertFragmentt.AlertFragmentSubcomponent.Builder>
        alertFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent.Builder>
        alertFragment2SubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent.Builder>
        addAlertFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeEditNamePortfolioFragment.EditNamePortfolioFragmentSubcomponent.Builder>
        editNamePortfolioFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent.Builder>
        greedAndFearFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent.Builder>
        coinDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent.Builder>
        alertSearchFragmentSubcomponentBuilderProvider;
  }
}
