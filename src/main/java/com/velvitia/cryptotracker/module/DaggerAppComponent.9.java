package com.velvitia.cryptotracker.module;

import android.app.Application;
import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity;
import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.login.LoginActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.login.LoginEmailActivity;
import com.velvitia.cryptotracker.activity.login.LoginEmailActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.fragment.AddAlertFragment;
import com.velvitia.cryptotracker.fragment.AddPortfolioFragment;
import com.velvitia.cryptotracker.fragment.AddPortfolioFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.AlertFragment2;
import com.velvitia.cryptotracker.fragment.AlertSearchFragment;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.ChartSchoolFragment;
import com.velvitia.cryptotracker.fragment.CoinDetailFragment;
import com.velvitia.cryptotracker.fragment.alert.AlertFragment;
import com.velvitia.cryptotracker.fragment.alert.AlertFragment_MembersInjector;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import com.velvitia.cryptotracker.viewmodel.ICOFreeTokenViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. Subcomponent builders and implementations are inner classes so they can
 * read the two app-wide providers below through the enclosing instance. Only Builder is static,
 * because it runs before any component exists.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every subcomponent whose view model needs a BitService. get() is called at each
     * injection, not once per subcomponent.
     */
    private Provider<BitService> provideBitServiceProvider;

    /**
     * Read at every activity and fragment injection to fill the view model factory field declared
     * on the base class.
     */
    private Provider<BitViewModelFactory> bitViewModelFactoryProvider;

    /**
     * Collects the Application binding and an optional AppModule. Each set value is kept until
     * build().
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Required. build() fails if this was never set.
         */
        private Application application;

        /**
         * Optional. build() falls back to a default AppModule when this is still null.
         */
        private AppModule appModule;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // Rejects null at the call itself, so a null application fails here rather than later
            // in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // A default module is made only when none was supplied, so a module set by the caller
            // is kept.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // Throws IllegalStateException if application() was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerAppComponent(appModule, application);
        }
    }

    /**
     * Creates one MainActivity subcomponent per activity instance. seedInstance() must be called
     * before build().
     */
    private final class MainActivitySubcomponentBuilder extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
            // Fails if seedInstance() was never called, even though the seed is only checked here
            // and not used later.
            Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
            return new MainActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * The fragment subcomponents are nested here, so fragment injection can reach this
     * subcomponent's members as well as the app-wide providers.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

        private final class CoinDetailFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent.Builder {
            private CoinDetailFragment seedInstance;

            @Override
            public void seedInstance(CoinDetailFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, CoinDetailFragment.class);
                return new CoinDetailFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class CoinDetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent {

            /**
             * The seeded fragment is not stored. inject() receives the instance that actually gets
             * filled.
             */
            private CoinDetailFragmentSubcomponentImpl(CoinDetailFragment instance) {
            }

            @Override
            public void inject(CoinDetailFragment arg0) {
                injectCoinDetailFragment(arg0);
            }


            /**
             * Sets the two fields declared on BaseFragment and returns the same instance it was
             * given.
             */
            private CoinDetailFragment injectCoinDetailFragment(CoinDetailFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        private final class ChartSchoolFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent.Builder {
            private ChartSchoolFragment seedInstance;

            @Override
            public void seedInstance(ChartSchoolFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, ChartSchoolFragment.class);
                return new ChartSchoolFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class ChartSchoolFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent {

            private ChartSchoolFragmentSubcomponentImpl(ChartSchoolFragment instance) {
            }

            @Override
            public void inject(ChartSchoolFragment arg0) {
                injectChartSchoolFragment(arg0);
            }


            private ChartSchoolFragment injectChartSchoolFragment(ChartSchoolFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        private final class AlertSearchFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent.Builder {
            private AlertSearchFragment seedInstance;

            @Override
            public void seedInstance(AlertSearchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, AlertSearchFragment.class);
                return new AlertSearchFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class AlertSearchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent {

            private AlertSearchFragmentSubcomponentImpl(AlertSearchFragment instance) {
            }

            @Override
            public void inject(AlertSearchFragment arg0) {
                injectAlertSearchFragment(arg0);
            }


            private AlertSearchFragment injectAlertSearchFragment(AlertSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        private final class AlertFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAlertFragmentt.AlertFragmentSubcomponent.Builder {
            /**
             * Stays null unless assigned before build(); build() then creates a default
             * AlertFragmentModule.
             */
            private AlertFragmentModule alertFragmentModule;

            private AlertFragment seedInstance;

            @Override
            public void seedInstance(AlertFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeAlertFragmentt.AlertFragmentSubcomponent build() {
                // Same defaulting rule as the root Builder: a module supplied beforehand is kept.
                if (alertFragmentModule == null) {
                    this.alertFragmentModule = new AlertFragmentModule();
                }
                Preconditions.checkBuilderRequirement(seedInstance, AlertFragment.class);
                return new AlertFragmentSubcomponentImpl(alertFragmentModule, seedInstance);
            }
        }

        private final class AlertFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAlertFragmentt.AlertFragmentSubcomponent {
            /**
             * Kept, unlike the seeded fragment, because the view model is produced through this
             * module on every injection.
             */
            private final AlertFragmentModule alertFragmentModule;


            private AlertFragmentSubcomponentImpl(AlertFragmentModule alertFragmentModuleParam, AlertFragment instance) {
                this.alertFragmentModule = alertFragmentModuleParam;
            }


            /**
             * Returns a new AlertViewModel on every call, built from the module and the BitService
             * the app-wide provider gives at that moment.
             */
            private AlertViewModel getAlertViewModel() {
                return AlertFragmentModule_ContributeViewModelFactory.proxyContributeViewModel(alertFragmentModule, provideBitServiceProvider.get());
            }

            @Override
            public void inject(AlertFragment arg0) {
                injectAlertFragment(arg0);
            }


            /**
             * Base-class fields are set first, then AlertFragment's own. getNavigationController()
             * is called twice, once for the base field and once for the subclass field, so both
             * fields are set.
             */
            private AlertFragment injectAlertFragment(AlertFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                // Injected directly as an AlertViewModel, in addition to the factory set on the
                // base class two lines above.
                AlertFragment_MembersInjector.injectViewModel(instance, getAlertViewModel());
                AlertFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        private final class AlertFragment2SubcomponentBuilder extends FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent.Builder {
            private AlertFragment2 seedInstance;

            @Override
            public void seedInstance(AlertFragment2 instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, AlertFragment2.class);
                return new AlertFragment2SubcomponentImpl(seedInstance);
            }
        }

        private final class AlertFragment2SubcomponentImpl implements FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent {

            private AlertFragment2SubcomponentImpl(AlertFragment2 instance) {
            }

            @Override
            public void inject(AlertFragment2 arg0) {
                injectAlertFragment2(arg0);
            }


            private AlertFragment2 injectAlertFragment2(AlertFragment2 instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        private final class AddPortfolioFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent.Builder {
            private AddPortfolioFragment seedInstance;

            @Override
            public void seedInstance(AddPortfolioFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, AddPortfolioFragment.class);
                return new AddPortfolioFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class AddPortfolioFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent {

            private AddPortfolioFragmentSubcomponentImpl(AddPortfolioFragment instance) {
            }

            @Override
            public void inject(AddPortfolioFragment arg0) {
                injectAddPortfolioFragment(arg0);
            }


            private AddPortfolioFragment injectAddPortfolioFragment(AddPortfolioFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                // Same order as AlertFragment: the base field is set first, then this fragment's
                // own navigation controller field.
                AddPortfolioFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        private final class AddAlertFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent.Builder {
            private AddAlertFragment seedInstance;

            @Override
            public void seedInstance(AddAlertFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }

            @Override
            public FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(seedInstance, AddAlertFragment.class);
                return new AddAlertFragmentSubcomponentImpl(seedInstance);
            }
        }

        private final class AddAlertFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent {

            private AddAlertFragmentSubcomponentImpl(AddAlertFragment instance) {
            }

            @Override
            public void inject(AddAlertFragment arg0) {
                injectAddAlertFragment(arg0);
            }


            private AddAlertFragment injectAddAlertFragment(AddAlertFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }
    }

    private final class LoginActivitySubcomponentBuilder extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
        /**
         * Stays null unless assigned before build(); build() then creates a default
         * LoginActivityModule.
         */
        private LoginActivityModule loginActivityModule;

        private LoginActivity seedInstance;

        @Override
        public void seedInstance(LoginActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
            if (loginActivityModule == null) {
                this.loginActivityModule = new LoginActivityModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
            return new LoginActivitySubcomponentImpl(loginActivityModule, seedInstance);
        }
    }

    private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
        private final LoginActivityModule loginActivityModule;

        /**
         * Kept, unlike in the other subcomponents, because the Google sign-in client is built from
         * the seeded activity.
         */
        private final LoginActivity seedInstance;

        private LoginActivitySubcomponentImpl(LoginActivityModule loginActivityModuleParam, LoginActivity instance) {
            this.loginActivityModule = loginActivityModuleParam;
            this.seedInstance = instance;
        }

        /**
         * Builds a new client on each call. It is tied to the activity this subcomponent was
         * seeded with, not to the instance passed to inject().
         */
        private GoogleSignInClient getGoogleSignInClient() {
            return LoginActivityModule_ProvideGoogleSignInClientFactory.proxyProvideGoogleSignInClient(loginActivityModule, seedInstance);
        }


        @Override
        public void inject(LoginActivity arg0) {
            injectLoginActivity(arg0);
        }

        /**
         * Only the base factory comes from an app-wide provider. The view model, fbCallbackManager
         * and twitterAuthClient each come from the module and are created at injection time, so
         * two injections get separate objects unless the module returns shared ones.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
            // This view model is built by the module with no BitService argument, unlike the alert
            // and ICO view models.
            LoginActivity_MembersInjector.injectViewModel(instance, LoginActivityModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(loginActivityModule));
            LoginActivity_MembersInjector.injectMGoogleSignInClient(instance, getGoogleSignInClient());
            LoginActivity_MembersInjector.injectFbCallbackManager(instance, LoginActivityModule_ProvideFBCallbackManagerFactory.proxyProvideFBCallbackManager(loginActivityModule));
            LoginActivity_MembersInjector.injectTwitterAuthClient(instance, LoginActivityModule_ProvideTwitterAuthClientFactory.proxyProvideTwitterAuthClient(loginActivityModule));
            return instance;
        }
    }

    private final class LoginEmailActivitySubcomponentBuilder extends ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.Builder {
        /**
         * Stays null unless assigned before build(); build() then creates a default
         * LoginEmailModule.
         */
        private LoginEmailModule loginEmailModule;

        private LoginEmailActivity seedInstance;

        @Override
        public void seedInstance(LoginEmailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent build() {
            if (loginEmailModule == null) {
                this.loginEmailModule = new LoginEmailModule();
            }
            Preconditions.checkBuilderRequirement(seedInstance, LoginEmailActivity.class);
            return new LoginEmailActivitySubcomponentImpl(loginEmailModule, seedInstance);
        }
    }

    private final class LoginEmailActivitySubcomponentImpl implements ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent {
        private final LoginEmailModule loginEmailModule;


        /**
         * The seeded activity is not stored; only the module is needed to build the view model.
         */
        private LoginEmailActivitySubcomponentImpl(LoginEmailModule loginEmailModuleParam, LoginEmailActivity instance) {
            this.loginEmailModule = loginEmailModuleParam;
        }

        @Override
        public void inject(LoginEmailActivity arg0) {
            injectLoginEmailActivity(arg0);
        }

        private LoginEmailActivity injectLoginEmailActivity(LoginEmailActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
            // A new view model is taken from the module on each injection.
            LoginEmailActivity_MembersInjector.injectViewModel(instance, LoginEmailModule_ProvideViewModelFactory.proxyProvideViewModel(loginEmailModule));

            return instance;
        }
    }

    /**
     * Provides injection for ICOFreeTokenActivity. Its view model needs both this subcomponent's
     * module and the app-wide BitService provider.
     */
    private final class ICOFreeTokenActivitySubcomponentImpl implements ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent {
        private final ICOFreeTokenModule iCOFreeTokenModule;


        /**
         * The activity argument is dropped; inject() receives the instance to fill.
         */
        private ICOFreeTokenActivitySubcomponentImpl(ICOFreeTokenModule iCOFreeTokenModuleParam, ICOFreeTokenActivity instance) {
            this.iCOFreeTokenModule = iCOFreeTokenModuleParam;
        }

        private ICOFreeTokenViewModel getICOFreeTokenViewModel() {
            // Returns a new view model on every call, using the BitService the app-wide provider
            // gives at that moment.
            return ICOFreeTokenModule_ContributeViewModelFactory.proxyContributeViewModel(iCOFreeTokenModule, provideBitServiceProvider.get());
        }


        @Override
        public void inject(ICOFreeTokenActivity arg0) {
            injectICOFreeTokenActivity(arg0);
        }

        /**
         * Sets the base-class factory first, then the activity's own view model field.
         */
        private ICOFreeTokenActivity injectICOFreeTokenActivity(ICOFreeTokenActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
            ICOFreeTokenActivity_MembersInjector.injectViewModel(instance, getICOFreeTokenViewModel());

            return instance;
        }
    }
}
