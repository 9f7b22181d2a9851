/*
 * Builds the app's object graph: one Application-backed database, two network services, one
 * executor holder, DAOs and repositories cached through DoubleCheck, and view models handed out by
 * one shared BitViewModelFactory through a map keyed by ViewModel class. Callers run
 * builder().application(app).build(), whose private constructor runs initialize() once and assigns
 * every provider field. Then inject(BitApplication) gives the application an activity injector
 * that maps each activity class to a subcomponent builder provider. Building a subcomponent and
 * calling its inject() fills that activity's fields. The MainActivity and SplashActivity
 * subcomponents build fragment subcomponents the same way, and every nested class reads the outer
 * provider fields directly.
 */
package com.velvitia.cryptotracker.module;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.activity.FullChartActivity;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2_MembersInjector;
import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity;
import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.currency.CurrencyActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2_MembersInjector;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity;
import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.login.ForgetPasswordActivity;
import com.velvitia.cryptotracker.activity.login.ForgetPasswordActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.login.LoginActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.login.LoginEmailActivity;
import com.velvitia.cryptotracker.activity.login.LoginEmailActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.login.RegisterActivity;
import com.velvitia.cryptotracker.activity.login.RegisterActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.profile.ProfileActivity;
import com.velvitia.cryptotracker.activity.profile.ProfileActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.search.SearchActivity;
import com.velvitia.cryptotracker.activity.search.SearchActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.splash.SplashActivity;
import com.velvitia.cryptotracker.activity.splash.SplashActivity_MembersInjector;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.config.BitApplication_MembersInjector;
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
import com.velvitia.cryptotracker.fragment.AddAlertFragment;
import com.velvitia.cryptotracker.fragment.AddPortfolioFragment;
import com.velvitia.cryptotracker.fragment.AddPortfolioFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.AlertFragment2;
import com.velvitia.cryptotracker.fragment.AlertSearchFragment;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.ChartSchoolFragment;
import com.velvitia.cryptotracker.fragment.CoinDetailFragment;
import com.velvitia.cryptotracker.fragment.ConverterFragment;
import com.velvitia.cryptotracker.fragment.CryptoScreenFragment;
import com.velvitia.cryptotracker.fragment.CryptoTransactionFragment;
import com.velvitia.cryptotracker.fragment.CryptoTransactionFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.CurrencyFragment;
import com.velvitia.cryptotracker.fragment.CurrencyFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.DiscussionFragment;
import com.velvitia.cryptotracker.fragment.EditNamePortfolioFragment;
import com.velvitia.cryptotracker.fragment.EditNamePortfolioFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.EditPortfolioFragment;
import com.velvitia.cryptotracker.fragment.ExchangeRankingFragment;
import com.velvitia.cryptotracker.fragment.ExchangeRankingFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.GreedAndFearFragment;
import com.velvitia.cryptotracker.fragment.GreedAndFearFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.HeatmapsFragment;
import com.velvitia.cryptotracker.fragment.HeatmapsFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.HomeLayoutFragment;
import com.velvitia.cryptotracker.fragment.HomeLayoutFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.ListCoinFragment;
import com.velvitia.cryptotracker.fragment.ListCoinFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.MarketsFragment;
import com.velvitia.cryptotracker.fragment.NewCoinDetailFragment;
import com.velvitia.cryptotracker.fragment.NewCoinDetailFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.NewPortfolioFragment;
import com.velvitia.cryptotracker.fragment.NewPortfolioFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.NewsFragment;
import com.velvitia.cryptotracker.fragment.NewsFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.NewsOnlyFragment;
import com.velvitia.cryptotracker.fragment.NewsOnlyFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.NotificationCenterFragment;
import com.velvitia.cryptotracker.fragment.OverviewFragment;
import com.velvitia.cryptotracker.fragment.OverviewFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.PortfolioFragment;
import com.velvitia.cryptotracker.fragment.PortfolioFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.PortfolioFrameFragment;
import com.velvitia.cryptotracker.fragment.PortfolioFrameFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.PurchaseFragment;
import com.velvitia.cryptotracker.fragment.ShortcutEditFragment;
import com.velvitia.cryptotracker.fragment.ShortcutEditFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.SplashFragment;
import com.velvitia.cryptotracker.fragment.SplashFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.VideoFragment;
import com.velvitia.cryptotracker.fragment.VideoFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.ViewPieChartFragment;
import com.velvitia.cryptotracker.fragment.ViewPieChartFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.WatchListEditorFragment;
import com.velvitia.cryptotracker.fragment.WatchTopFragment;
import com.velvitia.cryptotracker.fragment.WebViewFragment;
import com.velvitia.cryptotracker.fragment.more.MoreFragment;
import com.velvitia.cryptotracker.fragment.more.MoreFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment;
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment_MembersInjector;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitExecutors_Factory;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.BitService2;
import com.velvitia.cryptotracker.repository.AlertRepository;
import com.velvitia.cryptotracker.repository.AlertRepository_Factory;
import com.velvitia.cryptotracker.repository.ArticleRepository;
import com.velvitia.cryptotracker.repository.ArticleRepository_Factory;
import com.velvitia.cryptotracker.repository.CoinDetailRepository;
import com.velvitia.cryptotracker.repository.CoinDetailRepository_Factory;
import com.velvitia.cryptotracker.repository.CoinExchangeRepository;
import com.velvitia.cryptotracker.repository.CoinExchangeRepository_Factory;
import com.velvitia.cryptotracker.repository.ConverterRepository;
import com.velvitia.cryptotracker.repository.ConverterRepository_Factory;
import com.velvitia.cryptotracker.repository.CryptoScreenRepository;
import com.velvitia.cryptotracker.repository.CryptoScreenRepository_Factory;
import com.velvitia.cryptotracker.repository.CurrencyRepository;
import com.velvitia.cryptotracker.repository.CurrencyRepository_Factory;
import com.velvitia.cryptotracker.repository.ExchangeListRepository;
import com.velvitia.cryptotracker.repository.ExchangeListRepository_Factory;
import com.velvitia.cryptotracker.repository.FullChartRepository;
import com.velvitia.cryptotracker.repository.FullChartRepository_Factory;
import com.velvitia.cryptotracker.repository.HeatmapsRepository;
import com.velvitia.cryptotracker.repository.HeatmapsRepository_Factory;
import com.velvitia.cryptotracker.repository.HoldingRepository;
import com.velvitia.cryptotracker.repository.HoldingRepository_Factory;
import com.velvitia.cryptotracker.repository.ListCoinRepository;
import com.velvitia.cryptotracker.repository.ListCoinRepository_Factory;
import com.velvitia.cryptotracker.repository.LoginRepository;
import com.velvitia.cryptotracker.repository.LoginRepository_Factory;
import com.velvitia.cryptotracker.repository.PieChartRepository;
import com.velvitia.cryptotracker.repository.PieChartRepository_Factory;
import com.velvitia.cryptotracker.repository.PortfolioRepository;
import com.velvitia.cryptotracker.repository.PortfolioRepository_Factory;
import com.velvitia.cryptotracker.repository.PortfolioWatchOnlyRepository;
import com.velvitia.cryptotracker.repository.PortfolioWatchOnlyRepository_Factory;
import com.velvitia.cryptotracker.repository.PurchaseRepository;
import com.velvitia.cryptotracker.repository.PurchaseRepository_Factory;
import com.velvitia.cryptotracker.repository.ScreenBuilderRepository;
import com.velvitia.cryptotracker.repository.ScreenBuilderRepository_Factory;
import com.velvitia.cryptotracker.repository.SearchRepository;
import com.velvitia.cryptotracker.repository.SearchRepository_Factory;
import com.velvitia.cryptotracker.repository.ShortcutRepository;
import com.velvitia.cryptotracker.repository.ShortcutRepository_Factory;
import com.velvitia.cryptotracker.repository.SplashRepository;
import com.velvitia.cryptotracker.repository.SplashRepository_Factory;
import com.velvitia.cryptotracker.repository.VideoRepository;
import com.velvitia.cryptotracker.repository.VideoRepository_Factory;
import com.velvitia.cryptotracker.repository.WatchListEditorRepository;
import com.velvitia.cryptotracker.repository.WatchListEditorRepository_Factory;
import com.velvitia.cryptotracker.repository.WatchTopRepository;
import com.velvitia.cryptotracker.repository.WatchTopRepository_Factory;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2_Factory;
import com.velvitia.cryptotracker.viewmodel.BackupRestoreViewModel;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory_Factory;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.ConvertViewModel;
import com.velvitia.cryptotracker.viewmodel.ConvertViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.CryptoScreenViewModel;
import com.velvitia.cryptotracker.viewmodel.CryptoScreenViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.CryptoTransactionViewModel;
import com.velvitia.cryptotracker.viewmodel.CryptoTransactionViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.CurrencyViewModel;
import com.velvitia.cryptotracker.viewmodel.CurrencyViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.DiscussionViewModel;
import com.velvitia.cryptotracker.viewmodel.DiscussionViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.EditPortfolioViewModel;
import com.velvitia.cryptotracker.viewmodel.EditPortfolioViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.ExchangeListViewModel;
import com.velvitia.cryptotracker.viewmodel.ExchangeListViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.ExchangeViewModel;
import com.velvitia.cryptotracker.viewmodel.FullChartViewModel;
import com.velvitia.cryptotracker.viewmodel.FullChartViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.HeatmapsViewModel;
import com.velvitia.cryptotracker.viewmodel.HeatmapsViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.ICOFreeTokenViewModel;
import com.velvitia.cryptotracker.viewmodel.ListCoinViewModel;
import com.velvitia.cryptotracker.viewmodel.ListCoinViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.LoginArcViewModel;
import com.velvitia.cryptotracker.viewmodel.LoginArcViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.MarketViewModel;
import com.velvitia.cryptotracker.viewmodel.MarketViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.MoreViewModel;
import com.velvitia.cryptotracker.viewmodel.NewPortfolioViewModel;
import com.velvitia.cryptotracker.viewmodel.NewPortfolioViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.NewsViewModel;
import com.velvitia.cryptotracker.viewmodel.NewsViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.OverviewViewModel;
import com.velvitia.cryptotracker.viewmodel.OverviewViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.Portfolio.HoldingViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.HoldingViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.Portfolio.NewPortfolioExchangeAPIViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.NewPortfolioExchangeAPIViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.Portfolio.PieChartViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.PieChartViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.Portfolio.PortfolioWatchOnlyViewModel;
import com.velvitia.cryptotracker.viewmodel.Portfolio.PortfolioWatchOnlyViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.PortfolioFrameViewModel;
import com.velvitia.cryptotracker.viewmodel.PortfolioFrameViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.PortfolioViewModel;
import com.velvitia.cryptotracker.viewmodel.PortfolioViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.PurchaseViewModel;
import com.velvitia.cryptotracker.viewmodel.PurchaseViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel2;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel2_Factory;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel;
import com.velvitia.cryptotracker.viewmodel.ShortcutEditViewModel;
import com.velvitia.cryptotracker.viewmodel.ShortcutEditViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.SplashViewModel;
import com.velvitia.cryptotracker.viewmodel.SplashViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.VideoViewModel;
import com.velvitia.cryptotracker.viewmodel.VideoViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.WatchListEditorViewModel;
import com.velvitia.cryptotracker.viewmodel.WatchListEditorViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.WatchTopViewModel;
import com.velvitia.cryptotracker.viewmodel.WatchTopViewModel_Factory;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent with one Provider field per binding, and the nested Builder is the only
 * way to create it. The activity subcomponent impls and builders are inner classes, not static
 * ones. They therefore read these fields directly, for example bitViewModelFactoryProvider during
 * every activity injection. That works only because initialize() has already assigned all fields
 * before any builder can be asked for.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Collects the Application before build(). The appModule field has no setter in this builder,
     * so build() falls back to a fresh AppModule on every call.
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * Stays null until build() fills it with a new AppModule. No other method in this builder
         * assigns it.
         */
        private AppModule appModule;
        /**
         * The one required input. build() rejects the builder if this is still null, so the
         * database provider never receives a missing application.
         */
        private Application application;

        /**
         * Stores the application and returns the same builder, so calls chain as
         * builder().application(app).build(). A null argument throws NullPointerException right
         * here instead of failing later inside a provider's get().
         */
        @Override
        public DaggerAppComponent.Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Creates a new component on each call, so two calls give two separate graphs, each with
         * its own database, services and repository singletons. Nothing shared between them is
         * cached here.
         */
        @Override
        public AppComponent build() {
            // Supplies the default module. Without it, AppModule_ProvideDbFactory and the other
            // module-based factories in initialize() would receive a null module and fail on their
            // first get().
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Throws IllegalStateException naming Application when application(...) was never
            // called. A missing input is therefore reported before any provider is wired.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // The constructor runs initialize() at once, so the returned component has every
            // provider field assigned before it can be used for injection.
            return new DaggerAppComponent(appModule, application);
        }
    }

    /**
     * The activity builder providers such as this one are assigned first in initialize(). Each
     * get() returns a new builder, so every activity instance is injected through its own
     * subcomponent and shares no per-activity state with another instance.
     */
    private Provider<ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.Builder> addAlertActivity2SubcomponentBuilderProvider;
    private Provider<AlertRepository> alertRepositoryProvider;
    private Provider<AlertViewModel2> alertViewModel2Provider;
    /**
     * Wraps the Application given to the builder. Besides AppModule, it is the only input the
     * database provider needs.
     */
    private Provider<Application> applicationProvider;
    private Provider<ArticleRepository> articleRepositoryProvider;
    private Provider<ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.Builder> backupRestoreActivitySubcomponentBuilderProvider;
    /**
     * Wrapped in DoubleCheck, so every repository and activity module method that takes
     * BitExecutors receives the same instance, created on the first request.
     */
    private Provider<BitExecutors> bitExecutorsProvider;
    /**
     * One BitViewModelFactory shared by every activity and fragment injection in this file. It is
     * created on the first get() from the view model map provider and reused after that.
     */
    private Provider<BitViewModelFactory> bitViewModelFactoryProvider;
    private Provider<CoinDetailRepository> coinDetailRepositoryProvider;
    private Provider<CoinDetailViewModel> coinDetailViewModelProvider;
    private Provider<CoinExchangeRepository> coinExchangeRepositoryProvider;
    private Provider<ConvertViewModel> convertViewModelProvider;
    private Provider<ConverterRepository> converterRepositoryProvider;
    /**
     * Not wrapped in DoubleCheck, unlike most repositories here. Each CryptoScreenViewModel built
     * through cryptoScreenViewModelProvider therefore gets its own CryptoScreenRepository, while
     * the WatchTopDao and executors inside it are still the shared ones.
     */
    private Provider<CryptoScreenRepository> cryptoScreenRepositoryProvider;
    private Provider<CryptoScreenViewModel> cryptoScreenViewModelProvider;
    private Provider<CryptoTransactionViewModel> cryptoTransactionViewModelProvider;
    private Provider<ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder> currencyActivitySubcomponentBuilderProvider;
    private Provider<CurrencyRepository> currencyRepositoryProvider;
    /**
     * A scoped provider. Every CurrencyViewModel request through the factory map returns the one
     * instance created on the first request, instead of a new view model each time.
     */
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
     * Provider of the map from ViewModel class to view model provider. It is assembled once at the
     * end of initialize() with 30 entries, and its only consumer here is BitViewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<MarketViewModel> marketViewModelProvider;
    private Provider<NewPortfolioExchangeAPIViewModel> newPortfolioExchangeAPIViewModelProvider;
    private Provider<NewPortfolioViewModel> newPortfolioViewModelProvider;
    private Provider<NewsViewModel> newsViewModelProvider;
    private Provider<OverviewViewModel> overviewViewModelProvider;
    private Provider<PieChartRepository> pieChartRepositoryProvider;
    private Provider<PieChartViewModel> pieChartViewModelProvider;
    /**
     * Scoped like currencyViewModelProvider, so all PortfolioFrameViewModel requests share the
     * instance made on the first get().
     */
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
    /**
     * The component's single BitDB. Every DAO provider and most repositories read from it, so
     * AppModule's database method runs at most once per component.
     */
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
    /**
     * Its builder type comes from SplashModule rather than ActivityModule, but it is registered in
     * the same activity map as the other fourteen.
     */
    private Provider<SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<SplashRepository> splashRepositoryProvider;
    /**
     * Scoped, so SplashViewModel is created once and then reused for every lookup through the
     * factory.
     */
    private Provider<SplashViewModel> splashViewModelProvider;
    private Provider<VideoRepository> videoRepositoryProvider;
    private Provider<VideoViewModel> videoViewModelProvider;
    private Provider<WatchListEditorRepository> watchListEditorRepositoryProvider;
    private Provider<WatchListEditorViewModel> watchListEditorViewModelProvider;
    private Provider<WatchTopRepository> watchTopRepositoryProvider;
    private Provider<WatchTopViewModel> watchTopViewModelProvider;

    /**
     * Private, so instances only come from Builder.build(), which has already ensured a non-null
     * module and application. initialize() must finish here before the component is returned,
     * because the subcomponents read the fields it assigns.
     */
    private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
        initialize(appModuleParam, applicationParam);
    }

    /**
     * The entry point for creating the component. The returned builder needs application(...)
     * before build(), or build() throws.
     */
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    /**
     * Builds a new 15-entry map on every call, from each activity class to the provider of its
     * subcomponent builder. ImmutableMap.Builder.build() throws IllegalArgumentException if one
     * class is put twice, so each activity may appear only once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        // The raw Provider casts store builder providers typed to specific subcomponent builders
        // under the common Provider<AndroidInjector.Factory<?>> value type. The element types are
        // not checked at runtime.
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
     * Produces the activity injector handed to BitApplication. When an activity asks to be
     * injected, the injector looks up its class, gets a fresh builder from the provider, seeds it
     * with the activity, builds the subcomponent and calls inject. A SearchActivity, for example,
     * ends in SearchActivitySubcomponentImpl.inject, which sets two fields. A class missing from
     * the map makes inject throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        // The empty second map registers no injectors by class name, so lookup relies only on the
        // Class keys above.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf(),
                ImmutableMap.of());
    }

    /**
     * Bypasses the view model map and builds a fresh CryptoTransactionViewModel from the shared
     * PortfolioRepository on each call. In this file only CryptoTransactionFragment's injection
     * calls it.
     */
    private CryptoTransactionViewModel getCryptoTransactionViewModel() {
        return new CryptoTransactionViewModel(portfolioRepositoryProvider.get());
    }

    /**
     * Makes a new CoinDetailViewModel on each call from the three scoped repositories, the same
     * inputs that coinDetailViewModelProvider uses. Both paths share the repositories but never
     * the view model object.
     */
    private CoinDetailViewModel getCoinDetailViewModel() {
        return CoinDetailViewModel_Factory.newCoinDetailViewModel(
                coinDetailRepositoryProvider.get(),
                coinExchangeRepositoryProvider.get(),
                searchRepositoryProvider.get());
    }

  // Wires the activity subcomponent builders, then the DAOs, repositories and view model providers.
  private void initialize(final AppModule appModule, final Application applicationParam) {
    // Each activity builder provider is an anonymous Provider whose get() returns a new builder.
    // These capture no other provider, so they can be created before the DAOs and repositories
    // below. The builders only read the outer fields later, at injection time.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.registerActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.Builder get() {
        return new RegisterActivitySubcomponentBuilder();
      }
    };
    this.loginEmailActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.Builder get() {
        return new LoginEmailActivitySubcomponentBuilder();
      }
    };
    this.backupRestoreActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.Builder get() {
        return new BackupRestoreActivitySubcomponentBuilder();
      }
    };
    this.searchActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder get() {
        return new SearchActivitySubcomponentBuilder();
      }
    };
    this.addAlertActivity2SubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.Builder get() {
        return new AddAlertActivity2SubcomponentBuilder();
      }
    };
    this.currencyActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder get() {
        return new CurrencyActivitySubcomponentBuilder();
      }
    };
    this.exchangeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent.Builder get() {
        return new ExchangeActivitySubcomponentBuilder();
      }
    };
    this.exchangeActivity2SubcomponentBuilderProvider = new Provider<ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent.Builder get() {
        return new ExchangeActivity2SubcomponentBuilder();
      }
    };
    this.fullChartActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.Builder get() {
        return new FullChartActivitySubcomponentBuilder();
      }
    };
    this.iCOFreeTokenActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.Builder get() {
        return new ICOFreeTokenActivitySubcomponentBuilder();
      }
    };
    this.profileActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.forgetPasswordActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder get() {
        return new ForgetPasswordActivitySubcomponentBuilder();
      }
    };
    // The last of the 15 activity providers. Their relative order does not matter, because each
    // get() only instantiates a builder.
    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder get(
          ) {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    // InstanceFactory returns the same Application every time. It has to be assigned before
    // provideDbProvider, because that factory keeps this provider reference from the moment it is
    // created.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The executors are created lazily and cached, so every repository below that takes
    // bitExecutorsProvider shares one BitExecutors.
    this.bitExecutorsProvider = DoubleCheck.provider(BitExecutors_Factory.create());
    // Factories copy provider references when they are created, so applicationProvider must
    // already be assigned. If these lines were swapped, the factory would hold null and throw
    // NullPointerException on its first get().
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModule, applicationProvider));
    // Each DAO provider asks the single BitDB for its DAO once and caches the result. The first
    // WatchTopDao request, for example, triggers provideDbProvider.get(), which runs AppModule's
    // database method; later DAO requests reuse that BitDB.
    this.provideWatchTopDaoProvider = DoubleCheck.provider(AppModule_ProvideWatchTopDaoFactory.create(appModule, provideDbProvider));
    this.provideSummaryDaoProvider = DoubleCheck.provider(AppModule_ProvideSummaryDaoFactory.create(appModule, provideDbProvider));
    // Takes only the module, so the BitService does not depend on the database. It is cached for
    // every repository and module method that takes it.
    this.provideBitServiceProvider = DoubleCheck.provider(AppModule_ProvideBitServiceFactory.create(appModule));
    // WatchTopRepository depends on five providers, all assigned above. It is cached, so
    // ListCoinViewModel and WatchTopViewModel work with the same instance.
    this.watchTopRepositoryProvider = DoubleCheck.provider(WatchTopRepository_Factory.create(bitExecutorsProvider, provideWatchTopDaoProvider, provideSummaryDaoProvider, provideDbProvider, provideBitServiceProvider));
    // The cached SearchRepository is shared by the WatchTop, CoinDetail, PortfolioWatchOnly,
    // Portfolio, Convert and SearchViewModel2 view models, and by getCoinDetailViewModel().
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(provideDbProvider, bitExecutorsProvider));
    // View model providers such as this one are not cached. Every get() builds a new
    // WatchTopViewModel around the two shared repositories.
    this.watchTopViewModelProvider = WatchTopViewModel_Factory.create(watchTopRepositoryProvider, searchRepositoryProvider);
    // Left unscoped, so a new CryptoScreenRepository is made each time a CryptoScreenViewModel is
    // built.
    this.cryptoScreenRepositoryProvider = CryptoScreenRepository_Factory.create(provideWatchTopDaoProvider, bitExecutorsProvider);
    // ScreenBuilderRepository has no dependencies and is created once, on first request.
    this.screenBuilderRepositoryProvider = DoubleCheck.provider(ScreenBuilderRepository_Factory.create());
    // Each CryptoScreenViewModel pairs a fresh CryptoScreenRepository with the single
    // ScreenBuilderRepository.
    this.cryptoScreenViewModelProvider = CryptoScreenViewModel_Factory.create(cryptoScreenRepositoryProvider, screenBuilderRepositoryProvider);
    // ListCoinRepository takes executors, the network service and the database. It is cached.
    this.listCoinRepositoryProvider = DoubleCheck.provider(ListCoinRepository_Factory.create(bitExecutorsProvider, provideBitServiceProvider, provideDbProvider));
    // Combines the ListCoin and WatchTop repositories. It must come after
    // watchTopRepositoryProvider is assigned, or the factory would capture null.
    this.listCoinViewModelProvider = ListCoinViewModel_Factory.create(listCoinRepositoryProvider, watchTopRepositoryProvider);
    // The CurrencyDao comes from the same BitDB and is cached like the other DAOs.
    this.provideConcurrencyDaoProvider = DoubleCheck.provider(AppModule_ProvideConcurrencyDaoFactory.create(appModule, provideDbProvider));
    // Needs the CurrencyDao provider from the line above, which is why that DAO is wired first.
    this.currencyRepositoryProvider = DoubleCheck.provider(CurrencyRepository_Factory.create(bitExecutorsProvider, provideDbProvider, provideConcurrencyDaoProvider, provideBitServiceProvider));
    // Wrapped in DoubleCheck, so CurrencyViewModel is the same object for every activity or
    // fragment that asks the factory for it.
    this.currencyViewModelProvider = DoubleCheck.provider(CurrencyViewModel_Factory.create(currencyRepositoryProvider));
    this.watchListEditorRepositoryProvider = DoubleCheck.provider(WatchListEditorRepository_Factory.create(provideDbProvider, bitExecutorsProvider));
    // Each WatchListEditorViewModel is new but shares the cached WatchListEditorRepository, which
    // needs only the database and executors.
    this.watchListEditorViewModelProvider = WatchListEditorViewModel_Factory.create(watchListEditorRepositoryProvider);
    // In this component the DeepDivesDao is consumed only by CoinDetailRepository.
    this.provideDeepDivesDaoProvider = DoubleCheck.provider(AppModule_ProvideDeepDivesDaoFactory.create(appModule, provideDbProvider));
    // The cached CoinDetailRepository is reused by the CoinDetail, Overview, Market, News and
    // Discussion view models and by getCoinDetailViewModel().
    this.coinDetailRepositoryProvider = DoubleCheck.provider(CoinDetailRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider, provideDeepDivesDaoProvider));
    this.coinExchangeRepositoryProvider = DoubleCheck.provider(CoinExchangeRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider));
    // Takes the same three repositories as getCoinDetailViewModel(), but this path is reached
    // through the view model map instead of direct field injection.
    this.coinDetailViewModelProvider = CoinDetailViewModel_Factory.create(coinDetailRepositoryProvider, coinExchangeRepositoryProvider, searchRepositoryProvider);
    // The cached PortfolioWatchOnlyRepository is used only by PortfolioWatchOnlyViewModel.
    this.portfolioWatchOnlyRepositoryProvider = DoubleCheck.provider(PortfolioWatchOnlyRepository_Factory.create(provideDbProvider, bitExecutorsProvider, provideBitServiceProvider));
    // The second network service is built from the module alone. Here only PortfolioRepository
    // receives it.
    this.provideBitService2Provider = DoubleCheck.provider(AppModule_ProvideBitService2Factory.create(appModule));
    // The three portfolio DAOs are wired ahead of PortfolioRepository because it takes all of
    // them. The exchange and crypto DAOs are also reused later by ArticleRepository.
    this.providePortfolioCryptoExchangeDBDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioCryptoExchangeDBDaoFactory.create(appModule, provideDbProvider));
    this.providePortfolioCryptoDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioCryptoDaoFactory.create(appModule, provideDbProvider));
    this.providePortfolioCryptoTransactionDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioCryptoTransactionDaoFactory.create(appModule, provideDbProvider));
    // Takes seven dependencies. This cached repository backs the NewPortfolioExchangeAPI,
    // PortfolioFrame, Portfolio, NewPortfolio, CryptoTransaction and EditPortfolio view models,
    // plus getCryptoTransactionViewModel().
    this.portfolioRepositoryProvider = DoubleCheck.provider(PortfolioRepository_Factory.create(bitExecutorsProvider, provideDbProvider, provideBitServiceProvider, provideBitService2Provider, providePortfolioCryptoExchangeDBDaoProvider, providePortfolioCryptoDaoProvider, providePortfolioCryptoTransactionDaoProvider));
    // Each request builds a new NewPortfolioExchangeAPIViewModel around the single
    // PortfolioRepository.
    this.newPortfolioExchangeAPIViewModelProvider = NewPortfolioExchangeAPIViewModel_Factory.create(portfolioRepositoryProvider);
    // PieChartRepository is cached and takes the database, the network service and executors.
    this.pieChartRepositoryProvider = DoubleCheck.provider(PieChartRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider));
    // Each request gives a new PieChartViewModel over the shared PieChartRepository.
    this.pieChartViewModelProvider = PieChartViewModel_Factory.create(pieChartRepositoryProvider);
    // LoginRepository feeds LoginArcViewModel in the map. The login activities below take their
    // view models from their own modules instead.
    this.loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider));
    this.loginArcViewModelProvider = LoginArcViewModel_Factory.create(loginRepositoryProvider);
    // The Overview and Market view models both wrap the cached CoinDetailRepository, so both work
    // with one repository instance.
    this.overviewViewModelProvider = OverviewViewModel_Factory.create(coinDetailRepositoryProvider);
    this.marketViewModelProvider = MarketViewModel_Factory.create(coinDetailRepositoryProvider);
    // The article, search, portfolio, portfolio coin and news header DAOs are wired here because
    // ArticleRepository, a few lines below, takes them.
    this.provideArticleDaoProvider = DoubleCheck.provider(AppModule_ProvideArticleDaoFactory.create(appModule, provideDbProvider));
    // SearchDao is shared with SplashRepository and ConverterRepository later in this method.
    this.provideSearchDaoProvider = DoubleCheck.provider(AppModule_ProvideSearchDaoFactory.create(appModule, provideDbProvider));
    this.providePortfolioDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioDaoFactory.create(appModule, provideDbProvider));
    this.providePortfolioCoinDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioCoinDaoFactory.create(appModule, provideDbProvider));
    this.provideNewsCoinHeaderDaoProvider = DoubleCheck.provider(AppModule_ProvideNewsCoinHeaderDaoFactory.create(appModule, provideDbProvider));
    // Takes eleven dependencies, including DAOs already handed to the WatchTop and portfolio
    // repositories. Because all of them are cached, ArticleRepository works with the same DAO
    // objects as those repositories.
    this.articleRepositoryProvider = DoubleCheck.provider(ArticleRepository_Factory.create(bitExecutorsProvider, provideDbProvider, provideArticleDaoProvider, provideBitServiceProvider, provideSearchDaoProvider, provideWatchTopDaoProvider, providePortfolioDaoProvider, providePortfolioCryptoDaoProvider, providePortfolioCoinDaoProvider, providePortfolioCryptoExchangeDBDaoProvider, provideNewsCoinHeaderDaoProvider));
    // NewsViewModel combines the cached ArticleRepository and CoinDetailRepository. A new view
    // model is made per request.
    this.newsViewModelProvider = NewsViewModel_Factory.create(articleRepositoryProvider, coinDetailRepositoryProvider);
    // DiscussionViewModel needs only CoinDetailRepository.
    this.discussionViewModelProvider = DiscussionViewModel_Factory.create(coinDetailRepositoryProvider);
    // Unlike most view models here, PortfolioFrameViewModel is cached, so every requester shares
    // the one instance.
    this.portfolioFrameViewModelProvider = DoubleCheck.provider(PortfolioFrameViewModel_Factory.create(portfolioRepositoryProvider));
    // A new PortfolioWatchOnlyViewModel is made per request from the search and watch-only
    // repositories.
    this.portfolioWatchOnlyViewModelProvider = PortfolioWatchOnlyViewModel_Factory.create(searchRepositoryProvider, portfolioWatchOnlyRepositoryProvider);
    // PortfolioViewModel pairs the shared PortfolioRepository with the shared SearchRepository.
    this.portfolioViewModelProvider = PortfolioViewModel_Factory.create(portfolioRepositoryProvider, searchRepositoryProvider);
    // ShortcutRepository uses only the database and executors, and it is cached.
    this.shortcutRepositoryProvider = DoubleCheck.provider(ShortcutRepository_Factory.create(provideDbProvider, bitExecutorsProvider));
    this.shortcutEditViewModelProvider = ShortcutEditViewModel_Factory.create(shortcutRepositoryProvider);
    // NewPortfolioViewModel is unscoped and takes only PortfolioRepository.
    this.newPortfolioViewModelProvider = NewPortfolioViewModel_Factory.create(portfolioRepositoryProvider);
    // SplashRepository takes executors, the SearchDao, the BitService and the database. It is
    // cached, and SplashViewModel is its only consumer.
    this.splashRepositoryProvider = DoubleCheck.provider(SplashRepository_Factory.create(bitExecutorsProvider, provideSearchDaoProvider, provideBitServiceProvider, provideDbProvider));
    // The VideoModelDao is wired just before VideoRepository, its only consumer.
    this.provideVideoModelDaoProvider = DoubleCheck.provider(AppModule_ProvideVideoModelDaoFactory.create(appModule, provideDbProvider));
    this.videoRepositoryProvider = DoubleCheck.provider(VideoRepository_Factory.create(bitExecutorsProvider, provideVideoModelDaoProvider, provideDbProvider));
    // SplashViewModel is cached and needs the currency, splash and video repositories, so all
    // three must be assigned first. That is why the video wiring appears above this line.
    this.splashViewModelProvider = DoubleCheck.provider(SplashViewModel_Factory.create(currencyRepositoryProvider, splashRepositoryProvider, videoRepositoryProvider));
    // The map entry for CryptoTransactionViewModel. A separate direct construction path exists in
    // getCryptoTransactionViewModel().
    this.cryptoTransactionViewModelProvider = CryptoTransactionViewModel_Factory.create(portfolioRepositoryProvider);
    // Each EditPortfolioViewModel is new and shares PortfolioRepository with the other portfolio
    // view models.
    this.editPortfolioViewModelProvider = EditPortfolioViewModel_Factory.create(portfolioRepositoryProvider);
    // HoldingRepository is cached and takes the service, the database and executors in that order.
    this.holdingRepositoryProvider = DoubleCheck.provider(HoldingRepository_Factory.create(provideBitServiceProvider, provideDbProvider, bitExecutorsProvider));
    this.holdingViewModelProvider = HoldingViewModel_Factory.create(holdingRepositoryProvider);
    // The cached FullChartRepository is shared by every FullChartViewModel the factory builds.
    this.fullChartRepositoryProvider = DoubleCheck.provider(FullChartRepository_Factory.create(provideBitServiceProvider, bitExecutorsProvider, provideDbProvider));
    this.fullChartViewModelProvider = FullChartViewModel_Factory.create(fullChartRepositoryProvider);
    // The converter and coin converter DAOs are used only by ConverterRepository.
    this.provideConverterDaoProvider = DoubleCheck.provider(AppModule_ProvideConverterDaoFactory.create(appModule, provideDbProvider));
    this.provideCoinConverterDaoProvider = DoubleCheck.provider(AppModule_ProvideCoinConverterDaoFactory.create(appModule, provideDbProvider));
    // Takes six inputs, including the SearchDao that the Article and Splash repositories also use.
    this.converterRepositoryProvider = DoubleCheck.provider(ConverterRepository_Factory.create(provideDbProvider, bitExecutorsProvider, provideBitServiceProvider, provideSearchDaoProvider, provideConverterDaoProvider, provideCoinConverterDaoProvider));
    // ConvertViewModel also takes SearchRepository, like several other view models here.
    this.convertViewModelProvider = ConvertViewModel_Factory.create(converterRepositoryProvider, searchRepositoryProvider);
    // PurchaseRepository needs no database, only executors and the BitService.
    this.purchaseRepositoryProvider = DoubleCheck.provider(PurchaseRepository_Factory.create(bitExecutorsProvider, provideBitServiceProvider));
    this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(purchaseRepositoryProvider);
    // Reuses the cached VideoRepository that SplashViewModel also holds.
    this.videoViewModelProvider = VideoViewModel_Factory.create(videoRepositoryProvider);
    // ExchangeListRepository also skips the database and takes only executors and the service.
    this.exchangeListRepositoryProvider = DoubleCheck.provider(ExchangeListRepository_Factory.create(bitExecutorsProvider, provideBitServiceProvider));
    this.exchangeListViewModelProvider = ExchangeListViewModel_Factory.create(exchangeListRepositoryProvider);
    // The AlertDao feeds only AlertRepository.
    this.provideAlertDaoProvider = DoubleCheck.provider(AppModule_ProvideAlertDaoFactory.create(appModule, provideDbProvider));
    this.alertRepositoryProvider = DoubleCheck.provider(AlertRepository_Factory.create(provideDbProvider, provideAlertDaoProvider, bitExecutorsProvider, provideBitServiceProvider));
    // AlertViewModel2 is registered in the map. AddAlertActivity2 gets its view model from
    // AddAlertActivityModule instead.
    this.alertViewModel2Provider = AlertViewModel2_Factory.create(alertRepositoryProvider);
    // SearchViewModel2 uses only SearchRepository. SearchActivity's SearchViewModel comes from its
    // own module.
    this.searchViewModel2Provider = SearchViewModel2_Factory.create(searchRepositoryProvider);
    // HeatmapsRepository is the last repository wired before the map, and the map needs every view
    // model provider assigned.
    this.heatmapsRepositoryProvider = DoubleCheck.provider(HeatmapsRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider));
    this.heatmapsViewModelProvider = HeatmapsViewModel_Factory.create(heatmapsRepositoryProvider);
    // Builds the provider of the class-to-provider map, with capacity 30 to match the thirty puts.
    // A lookup by HoldingViewModel.class returns holdingViewModelProvider, whose get() builds a
    // new HoldingViewModel around the cached HoldingRepository. A lookup by
    // CurrencyViewModel.class returns the cached instance instead.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(30)
        .put(WatchTopViewModel.class, (Provider) watchTopViewModelProvider)
        .put(CryptoScreenViewModel.class, (Provider) cryptoScreenViewModelProvider)
        .put(ListCoinViewModel.class, (Provider) listCoinViewModelProvider)
        .put(CurrencyViewModel.class, (Provider) currencyViewModelProvider)
        .put(WatchListEditorViewModel.class, (Provider) watchListEditorViewModelProvider)
        .put(CoinDetailViewModel.class, (Provider) coinDetailViewModelProvider)
        .put(NewPortfolioExchangeAPIViewModel.class, (Provider) newPortfolioExchangeAPIViewModelProvider)
        .put(PieChartViewModel.class, (Provider) pieChartViewModelProvider)
        .put(LoginArcViewModel.class, (Provider) loginArcViewModelProvider)
        .put(OverviewViewModel.class, (Provider) overviewViewModelProvider)
        .put(MarketViewModel.class, (Provider) marketViewModelProvider)
        .put(NewsViewModel.class, (Provider) newsViewModelProvider)
        .put(DiscussionViewModel.class, (Provider) discussionViewModelProvider)
        .put(PortfolioFrameViewModel.class, (Provider) portfolioFrameViewModelProvider)
        .put(PortfolioWatchOnlyViewModel.class, (Provider) portfolioWatchOnlyViewModelProvider)
        .put(PortfolioViewModel.class, (Provider) portfolioViewModelProvider)
        .put(ShortcutEditViewModel.class, (Provider) shortcutEditViewModelProvider)
        .put(NewPortfolioViewModel.class, (Provider) newPortfolioViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(CryptoTransactionViewModel.class, (Provider) cryptoTransactionViewModelProvider)
        .put(EditPortfolioViewModel.class, (Provider) editPortfolioViewModelProvider)
        .put(HoldingViewModel.class, (Provider) holdingViewModelProvider)
        .put(FullChartViewModel.class, (Provider) fullChartViewModelProvider)
        .put(ConvertViewModel.class, (Provider) convertViewModelProvider)
        .put(PurchaseViewModel.class, (Provider) purchaseViewModelProvider)
        .put(VideoViewModel.class, (Provider) videoViewModelProvider)
        .put(ExchangeListViewModel.class, (Provider) exchangeListViewModelProvider)
        .put(AlertViewModel2.class, (Provider) alertViewModel2Provider)
        .put(SearchViewModel2.class, (Provider) searchViewModel2Provider)
        .put(HeatmapsViewModel.class, (Provider) heatmapsViewModelProvider)
        .build();
    // Comes last because it captures the map provider. Once built on its first get(), the same
    // factory is injected everywhere for the component's lifetime.
    this.bitViewModelFactoryProvider = DoubleCheck.provider(BitViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * The component's only injection method for the application. It sets BitApplication's activity
   * injector and nothing else on the application.
   */
  @Override
  public void inject(BitApplication bitApplication) {
    injectBitApplication(bitApplication);
  }

  /**
   * Each call builds a new dispatcher and a new map, injects it, and returns the same instance it
   * was given.
   */
  private BitApplication injectBitApplication(BitApplication instance) {
    BitApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * The subcomponent for one SplashActivity. It adds a SplashFragment builder on top of the
   * activity map so the activity can inject its fragment.
   */
  private final class SplashActivitySubcomponentImpl
      implements
          SplashModule_ContributeSplasActivity.SplashActivitySubcomponent {
    /**
     * Assigned by initialize() during construction and read when the fragment map is built.
     */
    private Provider<
            SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder>
        splashFragmentSubcomponentBuilderProvider;

    /**
     * The seed activity is not stored, because nothing in this subcomponent needs it after
     * construction.
     */
    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {

      initialize(seedInstance);
    }

    /**
     * Copies all 15 activity entries and adds SplashFragment, for 16 entries. When a fragment is
     * injected its class is looked up, so only the SplashFragment key can match.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * The fragment injector for this splash activity. A SplashFragment lookup builds a
     * SplashFragmentSubcomponentImpl, and any other fragment class has no entry.
     */
    private DispatchingAndroidInjector<Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Wires the single provider. It must be set before injectSplashActivity builds the map, which
     * only happens later through inject().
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
              return new SplashFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Called by the activity injector right after the builder has been seeded and built.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the base activity's factory first, then the fragment injector built from the map. The
     * factory passed here is the same scoped object SplashFragment later receives.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, bitViewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seeds and builds the subcomponent for one SplashFragment. As an inner class, it is tied to
     * this activity's subcomponent and its provider field.
     */
    private final class SplashFragmentSubcomponentBuilder
        extends
            SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.Builder {
      private SplashFragment seedInstance;

      /**
       * Rejects a null fragment with NullPointerException before build() can run.
       */
      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      /**
       * Throws IllegalStateException if seedInstance was never called. Otherwise it returns a new
       * subcomponent for each fragment.
       */
      @Override
      public SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SplashFragment.class);
        return new SplashFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no state. The constructor ignores the fragment because injection needs only the
     * component's factory provider.
     */
    private final class SplashFragmentSubcomponentImpl
        implements
            SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragment seedInstance) {
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * Sets only the view model factory on SplashFragment, since no navigation controller exists
       * in the splash subcomponent.
       */
      private SplashFragment injectSplashFragment(SplashFragment instance) {
        SplashFragment_MembersInjector.injectViewModelFactory(
            instance, bitViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Created by splashActivitySubcomponentBuilderProvider for each SplashActivity to inject.
   * Seeding with null throws, and building without a seed throws IllegalStateException.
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
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The per-SearchActivity subcomponent. It adds a module-made SearchViewModel to the shared
   * factory.
   */
  private final class SearchActivitySubcomponentImpl
      implements
          ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent {
    /**
     * The module instance chosen by the builder, passed to the module's view model method.
     */
    private final SearchActivityModule searchActivityModule;

    private SearchActivitySubcomponentImpl(
        SearchActivityModule searchActivityModuleParam, SearchActivity seedInstance) {
      this.searchActivityModule = searchActivityModuleParam;
    }

    /**
     * Builds a new SearchViewModel on each call by passing the module and the cached BitService to
     * the module's view model method. This view model does not come from the factory map.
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
     * Sets two fields: the base activity's shared factory, then the SearchActivity's own view
     * model from getSearchViewModel().
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, bitViewModelFactoryProvider.get());
      SearchActivity_MembersInjector.injectViewModel(instance, getSearchViewModel());
      return instance;
    }
  }

  /**
   * Holds an optional module and the seed activity. Only build() assigns the module.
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
      // This builder has no setter for the module, so a default SearchActivityModule is created on
      // every build.
      if (searchActivityModule == null) {
        this.searchActivityModule = new SearchActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(searchActivityModule, seedInstance);
    }
  }

  /**
   * RegisterActivity's subcomponent. Its view model comes from RegisterActivityModule with no
   * other inputs.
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

    /**
     * After the shared factory, calls the module's provideViewModel once per injection. That
     * method receives only the module, not the activity or any repository.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, bitViewModelFactoryProvider.get());
      RegisterActivity_MembersInjector.injectViewModel(
          instance,
          RegisterActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
              registerActivityModule));
      return instance;
    }
  }

  /**
   * Creates a default RegisterActivityModule at build time, then requires the seeded activity.
   */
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
   * ProfileActivity's subcomponent. Like RegisterActivity, its view model comes from a module
   * method that takes only the module.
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

    /**
     * Sets two fields: the shared factory on the base class and a module-made view model on the
     * activity.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, bitViewModelFactoryProvider.get());
      ProfileActivity_MembersInjector.injectViewModel(
          instance,
          ProfileActivityModule_ContributeViewModelFactory.proxyContributeViewModel(
              profileActivityModule));
      return instance;
    }
  }

  /**
   * Fills in a default ProfileActivityModule when build() runs, then checks the seed.
   */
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
      if (profileActivityModule == null) {
        this.profileActivityModule = new ProfileActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(profileActivityModule, seedInstance);
    }
  }

  /**
   * The subcomponent for one MainActivity. It owns 38 fragment builder providers and the source of
   * NavigationController objects, and every fragment subcomponent it builds is an inner class that
   * reads both.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * The fragment builder providers are assigned in initialize() during construction and read by
     * getMapOfClassOfAndProviderOfFactoryOf(). Each field is null until then.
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
        private Provider<FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent.Builder> currencyFragmentSubcomponentBuilderProvider;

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
        private Provider<FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent.Builder> alertFragment2SubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent.Builder> addAlertFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeEditNamePortfolioFragment.EditNamePortfolioFragmentSubcomponent.Builder>
        editNamePortfolioFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent.Builder>
        greedAndFearFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent.Builder>
        coinDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent.Builder>
        alertSearchFragmentSubcomponentBuilderProvider;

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
     * Kept because getNavigationController() wraps this activity for the activity itself and for
     * every fragment.
     */
    private final MainActivity seedInstance;

    /**
     * Stores the activity before initialize(), even though initialize only creates the builder
     * providers.
     */
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {
      this.seedInstance = seedInstance;
      initialize(seedInstance);
    }

    /**
     * Returns a new map with the 15 activity entries plus one entry per fragment class, 53 in all.
     * The fragment injector looks up a fragment's class, so only the 38 fragment keys can match.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentBuilderProvider)).put(RegisterActivity.class, ((Provider) registerActivitySubcomponentBuilderProvider)).put(LoginEmailActivity.class, ((Provider) loginEmailActivitySubcomponentBuilderProvider)).put(BackupRestoreActivity.class, ((Provider) backupRestoreActivitySubcomponentBuilderProvider)).put(SearchActivity.class, ((Provider) searchActivitySubcomponentBuilderProvider)).put(AddAlertActivity2.class, ((Provider) addAlertActivity2SubcomponentBuilderProvider)).put(CurrencyActivity.class, ((Provider) currencyActivitySubcomponentBuilderProvider)).put(ExchangeActivity.class, ((Provider) exchangeActivitySubcomponentBuilderProvider)).put(ExchangeActivity2.class, ((Provider) exchangeActivity2SubcomponentBuilderProvider)).put(FullChartActivity.class, ((Provider) fullChartActivitySubcomponentBuilderProvider)).put(ICOFreeTokenActivity.class, ((Provider) iCOFreeTokenActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider)).put(ForgetPasswordActivity.class, ((Provider) forgetPasswordActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(WatchTopFragment.class, ((Provider) watchTopFragmentSubcomponentBuilderProvider)).put(CryptoScreenFragment.class, ((Provider) cryptoScreenFragmentSubcomponentBuilderProvider)).put(ChartSchoolFragment.class, ((Provider) chartSchoolFragmentSubcomponentBuilderProvider)).put(WebViewFragment.class, ((Provider) webViewFragmentSubcomponentBuilderProvider)).put(ListCoinFragment.class, ((Provider) listCoinFragmentSubcomponentBuilderProvider)).put(CurrencyFragment.class, ((Provider) currencyFragmentSubcomponentBuilderProvider)).put(WatchListEditorFragment.class, ((Provider) watchListEditorFragmentSubcomponentBuilderProvider)).put(CoinDetailFragment.class, ((Provider) coinDetailFragmentSubcomponentBuilderProvider)).put(PurchaseFragment.class, ((Provider) purchaseFragmentSubcomponentBuilderProvider)).put(NewPortfolioExchangeAPIFragment.class, ((Provider) newPortfolioExchangeAPIFragmentSubcomponentBuilderProvider)).put(OverviewFragment.class, ((Provider) overviewFragmentSubcomponentBuilderProvider)).put(MarketsFragment.class, ((Provider) marketsFragmentSubcomponentBuilderProvider)).put(NewsFragment.class, ((Provider) newsFragmentSubcomponentBuilderProvider)).put(DiscussionFragment.class, ((Provider) discussionFragmentSubcomponentBuilderProvider)).put(PortfolioFrameFragment.class, ((Provider) portfolioFrameFragmentSubcomponentBuilderProvider)).put(AddPortfolioFragment.class, ((Provider) addPortfolioFragmentSubcomponentBuilderProvider)).put(EditNamePortfolioFragment.class, ((Provider) editNamePortfolioFragmentSubcomponentBuilderProvider)).put(PortfolioWatchOnlyFragment.class, ((Provider) portfolioWatchOnlyFragmentSubcomponentBuilderProvider)).put(ViewPieChartFragment.class, ((Provider) viewPieChartFragmentSubcomponentBuilderProvider)).put(HoldingFragment.class, ((Provider) holdingFragmentSubcomponentBuilderProvider)).put(NewPortfolioFragment.class, ((Provider) newPortfolioFragmentSubcomponentBuilderProvider)).put(PortfolioFragment.class, ((Provider) portfolioFragmentSubcomponentBuilderProvider)).put(CryptoTransactionFragment.class, ((Provider) cryptoTransactionFragmentSubcomponentBuilderProvider)).put(EditPortfolioFragment.class, ((Provider) editPortfolioFragmentSubcomponentBuilderProvider)).put(MoreFragment.class, ((Provider) moreFragmentSubcomponentBuilderProvider)).put(AlertFragment2.class, ((Provider) alertFragment2SubcomponentBuilderProvider)).put(AddAlertFragment.class, ((Provider) addAlertFragmentSubcomponentBuilderProvider)).put(AlertSearchFragment.class, ((Provider) alertSearchFragmentSubcomponentBuilderProvider)).put(ShortcutEditFragment.class, ((Provider) shortcutEditFragmentSubcomponentBuilderProvider)).put(ConverterFragment.class, ((Provider) converterFragmentSubcomponentBuilderProvider)).put(NotificationCenterFragment.class, ((Provider) notificationCenterFragmentSubcomponentBuilderProvider)).put(HomeLayoutFragment.class, ((Provider) homeLayoutFragmentSubcomponentBuilderProvider)).put(VideoFragment.class, ((Provider) videoFragmentSubcomponentBuilderProvider)).put(NewsOnlyFragment.class, ((Provider) newsOnlyFragmentSubcomponentBuilderProvider)).put(NewCoinDetailFragment.class, ((Provider) newCoinDetailFragmentSubcomponentBuilderProvider)).put(ExchangeRankingFragment.class, ((Provider) exchangeRankingFragmentSubcomponentBuilderProvider)).put(HeatmapsFragment.class, ((Provider) heatmapsFragmentSubcomponentBuilderProvider)).put(GreedAndFearFragment.class, ((Provider) greedAndFearFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Builds MainActivity's fragment injector from the map above. A fragment whose class is absent
     * cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Creates a new NavigationController around this subcomponent's MainActivity on every call.
     * The activity and each injected field get distinct controller objects that all wrap the same
     * activity.
     */
    private NavigationController getNavigationController() {
      return new NavigationController(seedInstance);
    }

        // Wires the providers that create the fragment subcomponent builders.
        private void initialize(final MainActivity seedInstanceParam) {
            // The first of 38 anonymous providers. Each get() returns a new fragment builder, so
            // every fragment instance gets its own subcomponent. Their order is free because none
            // depends on another.
            this.watchTopFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent
                                .Builder
                        get() {
                            return new WatchTopFragmentSubcomponentBuilder();
                        }
                    };
            this.cryptoScreenFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeCryptoScreenFragment.CryptoScreenFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeCryptoScreenFragment
                                .CryptoScreenFragmentSubcomponent.Builder
                        get() {
                            return new CryptoScreenFragmentSubcomponentBuilder();
                        }
                    };
            this.chartSchoolFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent
                                .Builder
                        get() {
                            return new ChartSchoolFragmentSubcomponentBuilder();
                        }
                    };
            this.webViewFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder
                        get() {
                            return new WebViewFragmentSubcomponentBuilder();
                        }
                    };
            this.listCoinFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent
                                .Builder
                        get() {
                            return new ListCoinFragmentSubcomponentBuilder();
                        }
                    };
            this.currencyFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent
                                .Builder
                        get() {
                            return new CurrencyFragmentSubcomponentBuilder();
                        }
                    };
            this.watchListEditorFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeWatchListEditorFragment
                                    .WatchListEditorFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeWatchListEditorFragment
                                .WatchListEditorFragmentSubcomponent.Builder
                        get() {
                            return new WatchListEditorFragmentSubcomponentBuilder();
                        }
                    };
            this.coinDetailFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent
                                .Builder
                        get() {
                            return new CoinDetailFragmentSubcomponentBuilder();
                        }
                    };
            this.purchaseFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributePurchaseFragment.PurchaseFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributePurchaseFragment.PurchaseFragmentSubcomponent
                                .Builder
                        get() {
                            return new PurchaseFragmentSubcomponentBuilder();
                        }
                    };
            this.newPortfolioExchangeAPIFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment
                                    .NewPortfolioExchangeAPIFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment
                                .NewPortfolioExchangeAPIFragmentSubcomponent.Builder
                        get() {
                            return new NewPortfolioExchangeAPIFragmentSubcomponentBuilder();
                        }
                    };
            this.overviewFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeOverviewFragment.OverviewFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeOverviewFragment.OverviewFragmentSubcomponent
                                .Builder
                        get() {
                            return new OverviewFragmentSubcomponentBuilder();
                        }
                    };
            this.marketsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent
                                .Builder
                        get() {
                            return new MarketsFragmentSubcomponentBuilder();
                        }
                    };
            this.newsFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder
                        get() {
                            return new NewsFragmentSubcomponentBuilder();
                        }
                    };
            this.discussionFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeDiscussionFragment.DiscussionFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeDiscussionFragment.DiscussionFragmentSubcomponent
                                .Builder
                        get() {
                            return new DiscussionFragmentSubcomponentBuilder();
                        }
                    };
            this.portfolioFrameFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributePortfolioFrameFragment
                                    .PortfolioFrameFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributePortfolioFrameFragment
                                .PortfolioFrameFragmentSubcomponent.Builder
                        get() {
                            return new PortfolioFrameFragmentSubcomponentBuilder();
                        }
                    };
            this.addPortfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent
                                .Builder
                        get() {
                            return new AddPortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.editNamePortfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeEditNamePortfolioFragment
                                    .EditNamePortfolioFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeEditNamePortfolioFragment
                                .EditNamePortfolioFragmentSubcomponent.Builder
                        get() {
                            return new EditNamePortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.portfolioWatchOnlyFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributePortfolioWatchOnlyFragment
                                    .PortfolioWatchOnlyFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributePortfolioWatchOnlyFragment
                                .PortfolioWatchOnlyFragmentSubcomponent.Builder
                        get() {
                            return new PortfolioWatchOnlyFragmentSubcomponentBuilder();
                        }
                    };
            this.viewPieChartFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeViewPieChartFragment.ViewPieChartFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeViewPieChartFragment.ViewPieChartFragmentSubcomponent
                                .Builder
                        get() {
                            return new ViewPieChartFragmentSubcomponentBuilder();
                        }
                    };
            this.holdingFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent
                                .Builder
                        get() {
                            return new HoldingFragmentSubcomponentBuilder();
                        }
                    };
            this.newPortfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewPortfolioFragment
                                .NewPortfolioFragmentSubcomponent.Builder
                        get() {
                            return new NewPortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.portfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent
                                .Builder
                        get() {
                            return new PortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.cryptoTransactionFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeCryptoTransactionFragment
                                    .CryptoTransactionFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeCryptoTransactionFragment
                                .CryptoTransactionFragmentSubcomponent.Builder
                        get() {
                            return new CryptoTransactionFragmentSubcomponentBuilder();
                        }
                    };
            this.editPortfolioFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeEditPortfolioFragment.EditPortfolioFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeEditPortfolioFragment
                                .EditPortfolioFragmentSubcomponent.Builder
                        get() {
                            return new EditPortfolioFragmentSubcomponentBuilder();
                        }
                    };
            this.moreFragmentSubcomponentBuilderProvider =
                    new Provider<FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Builder
                        get() {
                            return new MoreFragmentSubcomponentBuilder();
                        }
                    };
            this.alertFragment2SubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAlertFragmentt2
                                .AlertFragment2Subcomponent.Builder
                        get() {
                            return new AlertFragment2SubcomponentBuilder();
                        }
                    };
            this.addAlertFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent
                                .Builder
                        get() {
                            return new AddAlertFragmentSubcomponentBuilder();
                        }
                    };
            this.alertSearchFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeAlertSearchFragment
                                .AlertSearchFragmentSubcomponent.Builder
                        get() {
                            return new AlertSearchFragmentSubcomponentBuilder();
                        }
                    };
            this.shortcutEditFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeShortcutEditFragment.ShortcutEditFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeShortcutEditFragment
                                .ShortcutEditFragmentSubcomponent.Builder
                        get() {
                            return new ShortcutEditFragmentSubcomponentBuilder();
                        }
                    };
            this.converterFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent
                                .Builder
                        get() {
                            return new ConverterFragmentSubcomponentBuilder();
                        }
                    };
            this.notificationCenterFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNotificationCenterFragment
                                    .NotificationCenterFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNotificationCenterFragment
                                .NotificationCenterFragmentSubcomponent.Builder
                        get() {
                            return new NotificationCenterFragmentSubcomponentBuilder();
                        }
                    };
            this.homeLayoutFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent
                                .Builder
                        get() {
                            return new HomeLayoutFragmentSubcomponentBuilder();
                        }
                    };
            this.videoFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent.Builder
                        get() {
                            return new VideoFragmentSubcomponentBuilder();
                        }
                    };
            this.newsOnlyFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent
                                .Builder
                        get() {
                            return new NewsOnlyFragmentSubcomponentBuilder();
                        }
                    };
            this.newCoinDetailFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeNewCoinDetailFragment
                                .NewCoinDetailFragmentSubcomponent.Builder
                        get() {
                            return new NewCoinDetailFragmentSubcomponentBuilder();
                        }
                    };
            this.exchangeRankingFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeExchangeRankingFragment.ExchangeRankingFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeExchangeRankingFragment
                                .ExchangeRankingFragmentSubcomponent.Builder
                        get() {
                            return new ExchangeRankingFragmentSubcomponentBuilder();
                        }
                    };
            this.heatmapsFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent.Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent
                                .Builder
                        get() {
                            return new HeatmapsFragmentSubcomponentBuilder();
                        }
                    };
            this.greedAndFearFragmentSubcomponentBuilderProvider =
                    new Provider<
                            FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent
                                    .Builder>() {
                        @Override
                        public FragmentBuildersModule_ContributeGreedAndFearFragment
                                .GreedAndFearFragmentSubcomponent.Builder
                        get() {
                            return new GreedAndFearFragmentSubcomponentBuilder();
                        }
                    };
        }

    /**
     * Invoked by the activity injector once the builder has been seeded with this activity and
     * built.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets three fields in order: the shared view model factory, a fragment injector built from
     * the 53-entry map, and a new NavigationController for this activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectMNavigationController(
          instance, getNavigationController());
      return instance;
    }

    /**
     * WebViewFragment needs only the base fragment fields, so its subcomponent keeps no state.
     */
    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment seedInstance) {}

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      /**
       * Sets the shared factory and a new NavigationController on the base fragment. Nothing
       * specific to WebViewFragment is injected.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Each fragment builder in this subcomponent is used in two steps: seedInstance with a
     * non-null fragment, then build(), which throws IllegalStateException when the seed was
     * skipped.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder {
      private WebViewFragment seedInstance;

      @Override
      public void seedInstance(WebViewFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
        return new WebViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * WatchTopFragment's subcomponent. It is stateless because both injected values come from the
     * enclosing classes.
     */
    private final class WatchTopFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent {
      private WatchTopFragmentSubcomponentImpl(WatchTopFragment seedInstance) {}

      @Override
      public void inject(WatchTopFragment fragment) {
        injectWatchTopFragment(fragment);
      }

      /**
       * Sets only the base fields. The navigation controller is new on each injection but wraps
       * the MainActivity of the enclosing subcomponent.
       */
      private WatchTopFragment injectWatchTopFragment(WatchTopFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builds a WatchTopFragmentSubcomponentImpl for the seeded fragment. seedInstance rejects
     * null.
     */
    private final class WatchTopFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent
            .Builder {
      private WatchTopFragment seedInstance;

      @Override
      public void seedInstance(WatchTopFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WatchTopFragment.class);
        return new WatchTopFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * WatchListEditorFragment's subcomponent. Its fragment receives the same base injections as
     * WatchTopFragment.
     */
    private final class WatchListEditorFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWatchListEditorFragment
            .WatchListEditorFragmentSubcomponent {
      private WatchListEditorFragmentSubcomponentImpl(WatchListEditorFragment seedInstance) {}

      @Override
      public void inject(WatchListEditorFragment fragment) {
        injectWatchListEditorFragment(fragment);
      }

      /**
       * Sets two base fields. The factory is the component-wide one, so WatchListEditorViewModel
       * lookups go through the shared map and yield a new view model each time.
       */
      private WatchListEditorFragment injectWatchListEditorFragment(
          WatchListEditorFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Seeds a WatchListEditorFragment and builds its subcomponent.
     */
    private final class WatchListEditorFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWatchListEditorFragment
            .WatchListEditorFragmentSubcomponent.Builder {
      private WatchListEditorFragment seedInstance;

      @Override
      public void seedInstance(WatchListEditorFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeWatchListEditorFragment.WatchListEditorFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, WatchListEditorFragment.class);
        return new WatchListEditorFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * ViewPieChartFragment's subcomponent. Its fragment receives both the base fields and its own
     * fields.
     */
    private final class ViewPieChartFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeViewPieChartFragment
            .ViewPieChartFragmentSubcomponent {
      private ViewPieChartFragmentSubcomponentImpl(ViewPieChartFragment seedInstance) {}

      @Override
      public void inject(ViewPieChartFragment fragment) {
        injectViewPieChartFragment(fragment);
      }

      /**
       * Sets four fields: base factory, base navigation controller, then the fragment's own
       * factory and navigation controller. Both factories are the same scoped object, while the
       * two NavigationController objects are separate instances wrapping one MainActivity.
       */
      private ViewPieChartFragment injectViewPieChartFragment(ViewPieChartFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        ViewPieChartFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        ViewPieChartFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Requires a seeded ViewPieChartFragment before building.
     */
    private final class ViewPieChartFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeViewPieChartFragment
            .ViewPieChartFragmentSubcomponent.Builder {
      private ViewPieChartFragment seedInstance;

      @Override
      public void seedInstance(ViewPieChartFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeViewPieChartFragment.ViewPieChartFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ViewPieChartFragment.class);
        return new ViewPieChartFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * VideoFragment's subcomponent. It adds one navigation field beyond the base pair.
     */
    private final class VideoFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent {
      private VideoFragmentSubcomponentImpl(VideoFragment seedInstance) {}

      @Override
      public void inject(VideoFragment fragment) {
        injectVideoFragment(fragment);
      }

      /**
       * Sets three fields: the base factory, the base navigation controller, and injectMNav with a
       * third, separately created NavigationController.
       */
      private VideoFragment injectVideoFragment(VideoFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        VideoFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builds VideoFragment's subcomponent once it has been seeded.
     */
    private final class VideoFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent.Builder {
      private VideoFragment seedInstance;

      @Override
      public void seedInstance(VideoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, VideoFragment.class);
        return new VideoFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * ShortcutEditFragment's subcomponent. It injects both base and fragment-level copies of the
     * factory and navigation fields.
     */
    private final class ShortcutEditFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShortcutEditFragment
            .ShortcutEditFragmentSubcomponent {
      private ShortcutEditFragmentSubcomponentImpl(ShortcutEditFragment seedInstance) {}

      @Override
      public void inject(ShortcutEditFragment fragment) {
        injectShortcutEditFragment(fragment);
      }

      /**
       * The fragment's own factory injector is named injectViewModelFatory and receives the same
       * shared factory as the base field. The two navigation fields get separate controllers.
       */
      private ShortcutEditFragment injectShortcutEditFragment(ShortcutEditFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        ShortcutEditFragment_MembersInjector.injectViewModelFatory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        ShortcutEditFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Seeds and builds the ShortcutEditFragment subcomponent.
     */
    private final class ShortcutEditFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeShortcutEditFragment
            .ShortcutEditFragmentSubcomponent.Builder {
      private ShortcutEditFragment seedInstance;

      @Override
      public void seedInstance(ShortcutEditFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeShortcutEditFragment.ShortcutEditFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ShortcutEditFragment.class);
        return new ShortcutEditFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * PurchaseFragment's subcomponent, with only the base injections.
     */
    private final class PurchaseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePurchaseFragment
            .PurchaseFragmentSubcomponent {
      private PurchaseFragmentSubcomponentImpl(PurchaseFragment seedInstance) {}

      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      /**
       * Sets only the base factory and navigation controller. PurchaseViewModel lookups through
       * that factory reach purchaseViewModelProvider.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Seeds and builds PurchaseFragment's subcomponent.
     */
    private final class PurchaseFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePurchaseFragment.PurchaseFragmentSubcomponent
            .Builder {
      private PurchaseFragment seedInstance;

      @Override
      public void seedInstance(PurchaseFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributePurchaseFragment.PurchaseFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PurchaseFragment.class);
        return new PurchaseFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * PortfolioWatchOnlyFragment's subcomponent. It sets both the base and the fragment-level
     * factory and navigation fields.
     */
    private final class PortfolioWatchOnlyFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePortfolioWatchOnlyFragment
            .PortfolioWatchOnlyFragmentSubcomponent {
      private PortfolioWatchOnlyFragmentSubcomponentImpl(PortfolioWatchOnlyFragment seedInstance) {}

      @Override
      public void inject(PortfolioWatchOnlyFragment fragment) {
        injectPortfolioWatchOnlyFragment(fragment);
      }

      /**
       * Sets four fields in the same order as ViewPieChartFragment: the base pair first, then the
       * fragment's own pair.
       */
      private PortfolioWatchOnlyFragment injectPortfolioWatchOnlyFragment(
          PortfolioWatchOnlyFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        PortfolioWatchOnlyFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        PortfolioWatchOnlyFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builds the PortfolioWatchOnlyFragment subcomponent once a seed has been given.
     */
    private final class PortfolioWatchOnlyFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePortfolioWatchOnlyFragment
            .PortfolioWatchOnlyFragmentSubcomponent.Builder {
      private PortfolioWatchOnlyFragment seedInstance;

      @Override
      public void seedInstance(PortfolioWatchOnlyFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributePortfolioWatchOnlyFragment.PortfolioWatchOnlyFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PortfolioWatchOnlyFragment.class);
        return new PortfolioWatchOnlyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * PortfolioFrameFragment's subcomponent differs from most here: it sets the fragment's own
     * fields and not BaseFragment's.
     */
    private final class PortfolioFrameFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePortfolioFrameFragment
            .PortfolioFrameFragmentSubcomponent {
      private PortfolioFrameFragmentSubcomponentImpl(PortfolioFrameFragment seedInstance) {}

      @Override
      public void inject(PortfolioFrameFragment fragment) {
        injectPortfolioFrameFragment(fragment);
      }

      /**
       * The factory set here is the shared one, so PortfolioFrameViewModel lookups reach the
       * cached instance behind portfolioFrameViewModelProvider.
       */
      private PortfolioFrameFragment injectPortfolioFrameFragment(PortfolioFrameFragment instance) {
        PortfolioFrameFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        PortfolioFrameFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Seeds and builds PortfolioFrameFragment's subcomponent.
     */
    private final class PortfolioFrameFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePortfolioFrameFragment
            .PortfolioFrameFragmentSubcomponent.Builder {
      private PortfolioFrameFragment seedInstance;

      @Override
      public void seedInstance(PortfolioFrameFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributePortfolioFrameFragment.PortfolioFrameFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PortfolioFrameFragment.class);
        return new PortfolioFrameFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * PortfolioFragment's subcomponent. It injects both the base and the fragment-level fields.
     */
    private final class PortfolioFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePortfolioFragment
            .PortfolioFragmentSubcomponent {
      private PortfolioFragmentSubcomponentImpl(PortfolioFragment seedInstance) {}

      @Override
      public void inject(PortfolioFragment fragment) {
        injectPortfolioFragment(fragment);
      }

      /**
       * Sets four fields. The last two repeat the shared factory and add another
       * NavigationController for the fragment's own field.
       */
      private PortfolioFragment injectPortfolioFragment(PortfolioFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        PortfolioFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        PortfolioFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Seeds and builds PortfolioFragment's subcomponent.
     */
    private final class PortfolioFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent
            .Builder {
      private PortfolioFragment seedInstance;

      @Override
      public void seedInstance(PortfolioFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PortfolioFragment.class);
        return new PortfolioFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * OverviewFragment's subcomponent. It adds one fragment-level navigation controller.
     */
    private final class OverviewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeOverviewFragment
            .OverviewFragmentSubcomponent {
      private OverviewFragmentSubcomponentImpl(OverviewFragment seedInstance) {}

      @Override
      public void inject(OverviewFragment fragment) {
        injectOverviewFragment(fragment);
      }

      /**
       * Sets the base pair, then the fragment's own navigation controller. Each controller is a
       * new object around the same activity.
       */
      private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        OverviewFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Seeds and builds OverviewFragment's subcomponent.
     */
    private final class OverviewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeOverviewFragment.OverviewFragmentSubcomponent
            .Builder {
      private OverviewFragment seedInstance;

      @Override
      public void seedInstance(OverviewFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeOverviewFragment.OverviewFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, OverviewFragment.class);
        return new OverviewFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The builder for NotificationCenterFragment. It is declared before its impl class, which Java
     * allows since both are members of MainActivitySubcomponentImpl.
     */
    private final class NotificationCenterFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent.Builder {
      private NotificationCenterFragment seedInstance;

      @Override
      public void seedInstance(NotificationCenterFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NotificationCenterFragment.class);
        return new NotificationCenterFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * A stateless subcomponent for NotificationCenterFragment.
     */
    private final class NotificationCenterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent {
      private NotificationCenterFragmentSubcomponentImpl(NotificationCenterFragment seedInstance) {
      }

      @Override
      public void inject(NotificationCenterFragment arg0) {
        injectNotificationCenterFragment(arg0);
      }

      /**
       * The unqualified getNavigationController() resolves to MainActivitySubcomponentImpl's
       * method, because this class declares none of its own.
       */
      private NotificationCenterFragment injectNotificationCenterFragment(NotificationCenterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * The builder for NewsOnlyFragment. A null seed throws NullPointerException, and a missing
     * seed makes build() throw IllegalStateException.
     */
    private final class NewsOnlyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent.Builder {
      private NewsOnlyFragment seedInstance;

      @Override
      public void seedInstance(NewsOnlyFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NewsOnlyFragment.class);
        return new NewsOnlyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * NewsOnlyFragment's subcomponent, which holds nothing.
     */
    private final class NewsOnlyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent {
      private NewsOnlyFragmentSubcomponentImpl(NewsOnlyFragment seedInstance) {
      }

      @Override
      public void inject(NewsOnlyFragment arg0) {
        injectNewsOnlyFragment(arg0);
      }

      /**
       * Sets three fields: the base pair and injectMNav. Each navigation field receives its own
       * NavigationController.
       */
      private NewsOnlyFragment injectNewsOnlyFragment(NewsOnlyFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewsOnlyFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for NewsFragment subcomponents, following the same seed-then-build rule.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public void seedInstance(NewsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NewsFragment.class);
        return new NewsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * NewsFragment's stateless subcomponent.
     */
    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragment seedInstance) {
      }

      @Override
      public void inject(NewsFragment arg0) {
        injectNewsFragment(arg0);
      }

      /**
       * Makes the same three injections as NewsOnlyFragment. NewsViewModel lookups through the
       * factory combine the article and coin detail repositories.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewsFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for NewPortfolioFragment subcomponents.
     */
    private final class NewPortfolioFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent.Builder {
      private NewPortfolioFragment seedInstance;

      @Override
      public void seedInstance(NewPortfolioFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NewPortfolioFragment.class);
        return new NewPortfolioFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * NewPortfolioFragment's subcomponent.
     */
    private final class NewPortfolioFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent {
      private NewPortfolioFragmentSubcomponentImpl(NewPortfolioFragment seedInstance) {
      }

      @Override
      public void inject(NewPortfolioFragment arg0) {
        injectNewPortfolioFragment(arg0);
      }

      /**
       * Sets four fields: the base pair, then the fragment's own factory and navigation
       * controller. The factory is the same object both times.
       */
      private NewPortfolioFragment injectNewPortfolioFragment(NewPortfolioFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewPortfolioFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        NewPortfolioFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for NewPortfolioExchangeAPIFragment subcomponents.
     */
    private final class NewPortfolioExchangeAPIFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment.NewPortfolioExchangeAPIFragmentSubcomponent.Builder {
      private NewPortfolioExchangeAPIFragment seedInstance;

      @Override
      public void seedInstance(NewPortfolioExchangeAPIFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment.NewPortfolioExchangeAPIFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NewPortfolioExchangeAPIFragment.class);
        return new NewPortfolioExchangeAPIFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * NewPortfolioExchangeAPIFragment's subcomponent.
     */
    private final class NewPortfolioExchangeAPIFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment.NewPortfolioExchangeAPIFragmentSubcomponent {
      private NewPortfolioExchangeAPIFragmentSubcomponentImpl(NewPortfolioExchangeAPIFragment seedInstance) {
      }

      @Override
      public void inject(NewPortfolioExchangeAPIFragment arg0) {
        injectNewPortfolioExchangeAPIFragment(arg0);
      }

      /**
       * Sets the base pair plus the fragment's own navigation controller. The view model factory
       * is set only on the base field.
       */
      private NewPortfolioExchangeAPIFragment injectNewPortfolioExchangeAPIFragment(
          NewPortfolioExchangeAPIFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewPortfolioExchangeAPIFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for NewCoinDetailFragment subcomponents.
     */
    private final class NewCoinDetailFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent.Builder {
      private NewCoinDetailFragment seedInstance;

      @Override
      public void seedInstance(NewCoinDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, NewCoinDetailFragment.class);
        return new NewCoinDetailFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * NewCoinDetailFragment's subcomponent.
     */
    private final class NewCoinDetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent {
      private NewCoinDetailFragmentSubcomponentImpl(NewCoinDetailFragment seedInstance) {
      }

      @Override
      public void inject(NewCoinDetailFragment arg0) {
        injectNewCoinDetailFragment(arg0);
      }

      /**
       * Sets the base pair plus injectMNav, which gets a separately created controller.
       */
      private NewCoinDetailFragment injectNewCoinDetailFragment(NewCoinDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewCoinDetailFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * Unlike most fragment builders here, this one also supplies a MoreFragmentModule. It creates
     * a default module because no setter exists.
     */
    private final class MoreFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Builder {
      private MoreFragmentModule moreFragmentModule;

      private MoreFragment seedInstance;

      @Override
      public void seedInstance(MoreFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent build() {
        // The default keeps moreFragmentModule non-null for getMoreViewModel() in the built
        // subcomponent.
        if (moreFragmentModule == null) {
          this.moreFragmentModule = new MoreFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MoreFragment.class);
        return new MoreFragmentSubcomponentImpl(moreFragmentModule, seedInstance);
      }
    }

    /**
     * MoreFragment's subcomponent. It keeps the module so each injection can ask it for a view
     * model.
     */
    private final class MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
      private final MoreFragmentModule moreFragmentModule;

      private MoreFragmentSubcomponentImpl(MoreFragmentModule moreFragmentModuleParam, MoreFragment seedInstance) {
        this.moreFragmentModule = moreFragmentModuleParam;
      }

      /**
       * Builds a MoreViewModel from the module and the cached BitService on each call. This view
       * model is not in the factory map.
       */
      private MoreViewModel getMoreViewModel() {
        return MoreFragmentModule_ContributeViewModelFactory.proxyContributeViewModel(moreFragmentModule, DaggerAppComponent.this.provideBitServiceProvider.get());
      }

      @Override
      public void inject(MoreFragment arg0) {
        injectMoreFragment(arg0);
      }

      /**
       * Sets five fields: the base pair, the fragment's own navigation controller, the module-made
       * MoreViewModel, and the shared factory again on the fragment's own field.
       */
      private MoreFragment injectMoreFragment(MoreFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        MoreFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        MoreFragment_MembersInjector.injectViewModel(instance, getMoreViewModel());
        MoreFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for MarketsFragment subcomponents.
     */
    private final class MarketsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Builder {
      private MarketsFragment seedInstance;

      @Override
      public void seedInstance(MarketsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MarketsFragment.class);
        return new MarketsFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * MarketsFragment's subcomponent.
     */
    private final class MarketsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent {
      private MarketsFragmentSubcomponentImpl(MarketsFragment seedInstance) {
      }

      @Override
      public void inject(MarketsFragment arg0) {
        injectMarketsFragment(arg0);
      }

      /**
       * Sets only the base pair. MarketViewModel is reachable through the factory's map entry,
       * which wraps CoinDetailRepository.
       */
      private MarketsFragment injectMarketsFragment(MarketsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for ListCoinFragment subcomponents.
     */
    private final class ListCoinFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent.Builder {
      private ListCoinFragment seedInstance;

      @Override
      public void seedInstance(ListCoinFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ListCoinFragment.class);
        return new ListCoinFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * ListCoinFragment's subcomponent.
     */
    private final class ListCoinFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent {
      private ListCoinFragmentSubcomponentImpl(ListCoinFragment seedInstance) {
      }

      @Override
      public void inject(ListCoinFragment arg0) {
        injectListCoinFragment(arg0);
      }

      /**
       * Sets the base pair plus injectMNav, so the fragment holds two separate controllers around
       * one activity.
       */
      private ListCoinFragment injectListCoinFragment(ListCoinFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        ListCoinFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for HomeLayoutFragment subcomponents.
     */
    private final class HomeLayoutFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent.Builder {
      private HomeLayoutFragment seedInstance;

      @Override
      public void seedInstance(HomeLayoutFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeLayoutFragment.class);
        return new HomeLayoutFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * HomeLayoutFragment's subcomponent.
     */
    private final class HomeLayoutFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent {
      private HomeLayoutFragmentSubcomponentImpl(HomeLayoutFragment seedInstance) {
      }

      @Override
      public void inject(HomeLayoutFragment arg0) {
        injectHomeLayoutFragment(arg0);
      }

      /**
       * Sets the base pair plus injectMNav, giving the fragment two separate controllers.
       */
      private HomeLayoutFragment injectHomeLayoutFragment(HomeLayoutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        HomeLayoutFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * HoldingFragment's subcomponent.
     */
    private final class HoldingFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent {
      private HoldingFragmentSubcomponentImpl(HoldingFragment seedInstance) {}

      @Override
      public void inject(HoldingFragment arg0) {
        injectHoldingFragment(arg0);
      }

      /**
       * Sets the base pair plus the fragment's own navigation controller. HoldingViewModel lookups
       * through the factory build a new view model around the cached HoldingRepository.
       */
      private HoldingFragment injectHoldingFragment(HoldingFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        HoldingFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for HoldingFragment subcomponents, with the same null and missing-seed checks as the
     * others.
     */
    private final class HoldingFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent
            .Builder {
      private HoldingFragment seedInstance;

      @Override
      public void seedInstance(HoldingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, HoldingFragment.class);
        return new HoldingFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * HeatmapsFragment's subcomponent.
     */
    private final class HeatmapsFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent {
      private HeatmapsFragmentSubcomponentImpl(HeatmapsFragment seedInstance) {}

      @Override
      public void inject(HeatmapsFragment instance) {
        injectHeatmapsFragment(instance);
      }

      /**
       * Sets the base pair and injectMNav.
       */
      private HeatmapsFragment injectHeatmapsFragment(HeatmapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        HeatmapsFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for HeatmapsFragment subcomponents.
     */
    private final class HeatmapsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent
            .Builder {
      private HeatmapsFragment seedInstance;

      @Override
      public void seedInstance(HeatmapsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, HeatmapsFragment.class);
        return new HeatmapsFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * GreedAndFearFragment's subcomponent.
     */
    private final class GreedAndFearFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent {
      private GreedAndFearFragmentSubcomponentImpl(GreedAndFearFragment seedInstance) {}

      @Override
      public void inject(GreedAndFearFragment instance) {
        injectGreedAndFearFragment(instance);
      }

      /**
       * Sets the base pair and injectMNav, each navigation field with its own controller.
       */
      private GreedAndFearFragment injectGreedAndFearFragment(
          GreedAndFearFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        GreedAndFearFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for GreedAndFearFragment subcomponents.
     */
    private final class GreedAndFearFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent
                .Builder {
      private GreedAndFearFragment seedInstance;

      @Override
      public void seedInstance(GreedAndFearFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeGreedAndFearFragment
              .GreedAndFearFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, GreedAndFearFragment.class);
        return new GreedAndFearFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * ExchangeRankingFragment's subcomponent.
     */
    private final class ExchangeRankingFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeExchangeRankingFragment
            .ExchangeRankingFragmentSubcomponent {
      private ExchangeRankingFragmentSubcomponentImpl(ExchangeRankingFragment seedInstance) {}

      @Override
      public void inject(ExchangeRankingFragment instance) {
        injectExchangeRankingFragment(instance);
      }

      /**
       * Sets the base pair and injectMNav.
       */
      private ExchangeRankingFragment injectExchangeRankingFragment(
          ExchangeRankingFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        ExchangeRankingFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for ExchangeRankingFragment subcomponents.
     */
    private final class ExchangeRankingFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeExchangeRankingFragment
                .ExchangeRankingFragmentSubcomponent
                .Builder {
      private ExchangeRankingFragment seedInstance;

      @Override
      public void seedInstance(ExchangeRankingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeExchangeRankingFragment
              .ExchangeRankingFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, ExchangeRankingFragment.class);
        return new ExchangeRankingFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * EditPortfolioFragment's subcomponent.
     */
    private final class EditPortfolioFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeEditPortfolioFragment
            .EditPortfolioFragmentSubcomponent {
      private EditPortfolioFragmentSubcomponentImpl(EditPortfolioFragment seedInstance) {}

      @Override
      public void inject(EditPortfolioFragment instance) {
        injectEditPortfolioFragment(instance);
      }

      /**
       * Sets only the base pair. EditPortfolioViewModel lookups through the factory create a new
       * view model around the cached PortfolioRepository.
       */
      private EditPortfolioFragment injectEditPortfolioFragment(
          EditPortfolioFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for EditPortfolioFragment subcomponents.
     */
    private final class EditPortfolioFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeEditPortfolioFragment
                .EditPortfolioFragmentSubcomponent
                .Builder {
      private EditPortfolioFragment seedInstance;

      @Override
      public void seedInstance(EditPortfolioFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeEditPortfolioFragment
              .EditPortfolioFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, EditPortfolioFragment.class);
        return new EditPortfolioFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * EditNamePortfolioFragment's subcomponent.
     */
    private final class EditNamePortfolioFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeEditNamePortfolioFragment
            .EditNamePortfolioFragmentSubcomponent {
      private EditNamePortfolioFragmentSubcomponentImpl(EditNamePortfolioFragment seedInstance) {}

      @Override
      public void inject(EditNamePortfolioFragment instance) {
        injectEditNamePortfolioFragment(instance);
      }

      /**
       * Sets the base pair plus the fragment's own navigation controller.
       */
      private EditNamePortfolioFragment injectEditNamePortfolioFragment(
          EditNamePortfolioFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        EditNamePortfolioFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for EditNamePortfolioFragment subcomponents.
     */
    private final class EditNamePortfolioFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeEditNamePortfolioFragment
                .EditNamePortfolioFragmentSubcomponent
                .Builder {
      private EditNamePortfolioFragment seedInstance;

      @Override
      public void seedInstance(EditNamePortfolioFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeEditNamePortfolioFragment
              .EditNamePortfolioFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, EditNamePortfolioFragment.class);
        return new EditNamePortfolioFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * DiscussionFragment's subcomponent.
     */
    private final class DiscussionFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeDiscussionFragment
            .DiscussionFragmentSubcomponent {
      private DiscussionFragmentSubcomponentImpl(DiscussionFragment seedInstance) {}

      @Override
      public void inject(DiscussionFragment instance) {
        injectDiscussionFragment(instance);
      }

      /**
       * Sets only the base pair.
       */
      private DiscussionFragment injectDiscussionFragment(DiscussionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for DiscussionFragment subcomponents.
     */
    private final class DiscussionFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeDiscussionFragment
                .DiscussionFragmentSubcomponent
                .Builder {
      private DiscussionFragment seedInstance;

      @Override
      public void seedInstance(DiscussionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeDiscussionFragment
              .DiscussionFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, DiscussionFragment.class);
        return new DiscussionFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * CurrencyFragment's subcomponent.
     */
    private final class CurrencyFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent {
      private CurrencyFragmentSubcomponentImpl(CurrencyFragment seedInstance) {}

      @Override
      public void inject(CurrencyFragment instance) {
        injectCurrencyFragment(instance);
      }

      /**
       * Sets three fields. The fragment-level factory is the same shared object, and through it
       * CurrencyViewModel resolves to the single cached instance that CurrencyActivity also sees.
       */
      private CurrencyFragment injectCurrencyFragment(CurrencyFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        CurrencyFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for CurrencyFragment subcomponents.
     */
    private final class CurrencyFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent
                .Builder {
      private CurrencyFragment seedInstance;

      @Override
      public void seedInstance(CurrencyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeConcurrencyFragment
              .CurrencyFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, CurrencyFragment.class);
        return new CurrencyFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * CryptoTransactionFragment's subcomponent injects view models directly instead of relying on
     * the factory.
     */
    private final class CryptoTransactionFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeCryptoTransactionFragment
            .CryptoTransactionFragmentSubcomponent {
      private CryptoTransactionFragmentSubcomponentImpl(CryptoTransactionFragment seedInstance) {}

      @Override
      public void inject(CryptoTransactionFragment instance) {
        injectCryptoTransactionFragment(instance);
      }

      /**
       * Sets the fragment's navigation controller, then a new CryptoTransactionViewModel and a new
       * CoinDetailViewModel from the outer component's helper methods. BaseFragment's fields are
       * not set by this method.
       */
      private CryptoTransactionFragment injectCryptoTransactionFragment(
          CryptoTransactionFragment instance) {
        CryptoTransactionFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        CryptoTransactionFragment_MembersInjector.injectViewModel(
            instance, DaggerAppComponent.this.getCryptoTransactionViewModel());
        CryptoTransactionFragment_MembersInjector.injectCoinDetailViewModel(
            instance, DaggerAppComponent.this.getCoinDetailViewModel());
        return instance;
      }
    }

    /**
     * Builder for CryptoTransactionFragment subcomponents.
     */
    private final class CryptoTransactionFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeCryptoTransactionFragment
                .CryptoTransactionFragmentSubcomponent
                .Builder {
      private CryptoTransactionFragment seedInstance;

      @Override
      public void seedInstance(CryptoTransactionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCryptoTransactionFragment
              .CryptoTransactionFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, CryptoTransactionFragment.class);
        return new CryptoTransactionFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * CryptoScreenFragment's subcomponent.
     */
    private final class CryptoScreenFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeCryptoScreenFragment
            .CryptoScreenFragmentSubcomponent {
      private CryptoScreenFragmentSubcomponentImpl(CryptoScreenFragment seedInstance) {}

      @Override
      public void inject(CryptoScreenFragment instance) {
        injectCryptoScreenFragment(instance);
      }

      /**
       * Sets only the base pair. A CryptoScreenViewModel obtained through that factory comes with
       * its own new CryptoScreenRepository.
       */
      private CryptoScreenFragment injectCryptoScreenFragment(
          CryptoScreenFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for CryptoScreenFragment subcomponents.
     */
    private final class CryptoScreenFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeCryptoScreenFragment
                .CryptoScreenFragmentSubcomponent
                .Builder {
      private CryptoScreenFragment seedInstance;

      @Override
      public void seedInstance(CryptoScreenFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeCryptoScreenFragment
              .CryptoScreenFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, CryptoScreenFragment.class);
        return new CryptoScreenFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * ConverterFragment's subcomponent.
     */
    private final class ConverterFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeConverterFragment
            .ConverterFragmentSubcomponent {
      private ConverterFragmentSubcomponentImpl(ConverterFragment seedInstance) {}

      @Override
      public void inject(ConverterFragment instance) {
        injectConverterFragment(instance);
      }

      /**
       * Sets only the base pair. ConvertViewModel lookups pair the converter and search
       * repositories.
       */
      private ConverterFragment injectConverterFragment(ConverterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Builder for ConverterFragment subcomponents.
     */
    private final class ConverterFragmentSubcomponentBuilder
        extends
            FragmentBuildersModule_ContributeConverterFragment
                .ConverterFragmentSubcomponent
                .Builder {
      private ConverterFragment seedInstance;

      @Override
      public void seedInstance(ConverterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeConverterFragment
              .ConverterFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(
          this.seedInstance, ConverterFragment.class);
        return new ConverterFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * CoinDetailFragment's subcomponent.
     */
    private final class CoinDetailFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeCoinDetailFragment
            .CoinDetailFragmentSubcomponent {

            private CoinDetailFragmentSubcomponentImpl(CoinDetailFragment instance) {
            }

      @Override
      public void inject(CoinDetailFragment instance) {
        injectCoinDetailFragment(instance);
      }


            /**
             * The unqualified bitViewModelFactoryProvider is the outer component's field, and
             * getNavigationController() is the enclosing activity subcomponent's method.
             */
            private CoinDetailFragment injectCoinDetailFragment(CoinDetailFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
    }

        /**
         * Builder for CoinDetailFragment subcomponents.
         */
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

        /**
         * Builder for ChartSchoolFragment subcomponents.
         */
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

        /**
         * ChartSchoolFragment's subcomponent, which stores nothing.
         */
        private final class ChartSchoolFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent {

            private ChartSchoolFragmentSubcomponentImpl(ChartSchoolFragment instance) {
            }

            @Override
            public void inject(ChartSchoolFragment arg0) {
                injectChartSchoolFragment(arg0);
            }


            /**
             * Sets only the base pair.
             */
            private ChartSchoolFragment injectChartSchoolFragment(ChartSchoolFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        /**
         * Builder for AlertSearchFragment subcomponents.
         */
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

        /**
         * AlertSearchFragment's subcomponent.
         */
        private final class AlertSearchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent {

            private AlertSearchFragmentSubcomponentImpl(AlertSearchFragment instance) {
            }

            @Override
            public void inject(AlertSearchFragment arg0) {
                injectAlertSearchFragment(arg0);
            }


            /**
             * Sets only the base pair.
             */
            private AlertSearchFragment injectAlertSearchFragment(AlertSearchFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        /**
         * Builder for AlertFragment2 subcomponents.
         */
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

        /**
         * AlertFragment2's subcomponent.
         */
        private final class AlertFragment2SubcomponentImpl implements FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent {

            private AlertFragment2SubcomponentImpl(AlertFragment2 instance) {
            }

            @Override
            public void inject(AlertFragment2 arg0) {
                injectAlertFragment2(arg0);
            }


            /**
             * Sets only the base pair. AlertViewModel2 lookups through the factory wrap the cached
             * AlertRepository.
             */
            private AlertFragment2 injectAlertFragment2(AlertFragment2 instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        /**
         * Builder for AddPortfolioFragment subcomponents.
         */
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

        /**
         * AddPortfolioFragment's subcomponent.
         */
        private final class AddPortfolioFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent {

            private AddPortfolioFragmentSubcomponentImpl(AddPortfolioFragment instance) {
            }

            @Override
            public void inject(AddPortfolioFragment arg0) {
                injectAddPortfolioFragment(arg0);
            }


            /**
             * Both navigation fields receive separate NavigationController objects wrapping the
             * same MainActivity.
             */
            private AddPortfolioFragment injectAddPortfolioFragment(AddPortfolioFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                // The base field is set first, then this fragment's
                // own navigation controller field.
                AddPortfolioFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }

        /**
         * Builder for AddAlertFragment subcomponents.
         */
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

        /**
         * AddAlertFragment's subcomponent.
         */
        private final class AddAlertFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent {

            private AddAlertFragmentSubcomponentImpl(AddAlertFragment instance) {
            }

            @Override
            public void inject(AddAlertFragment arg0) {
                injectAddAlertFragment(arg0);
            }


            /**
             * Sets only the base pair.
             */
            private AddAlertFragment injectAddAlertFragment(AddAlertFragment instance) {
                BaseFragment_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
                BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
                return instance;
            }
        }
  }

    /**
     * The builder for MainActivity. It takes no module, only the seeded activity, which the
     * subcomponent keeps for navigation.
     */
    private final class MainActivitySubcomponentBuilder extends ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
        private MainActivity seedInstance;

        @Override
        public void seedInstance(MainActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
            return new MainActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Creates a default LoginActivityModule when built, since the module has no setter.
     */
    private final class LoginActivitySubcomponentBuilder extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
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

    /**
     * LoginActivity's subcomponent. Unlike most activity subcomponents, it keeps the seeded
     * activity because the Google sign-in client is built from it.
     */
    private final class LoginActivitySubcomponentImpl implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
        private final LoginActivityModule loginActivityModule;

        private final LoginActivity seedInstance;

        private LoginActivitySubcomponentImpl(LoginActivityModule loginActivityModuleParam, LoginActivity instance) {
            this.loginActivityModule = loginActivityModuleParam;
            this.seedInstance = instance;
        }

        /**
         * Builds a new client on each call from the module and the seed activity.
         */
        private GoogleSignInClient getGoogleSignInClient() {
            return LoginActivityModule_ProvideGoogleSignInClientFactory.proxyProvideGoogleSignInClient(loginActivityModule, seedInstance);
        }


        @Override
        public void inject(LoginActivity arg0) {
            injectLoginActivity(arg0);
        }

        /**
         * Sets five fields, each from the shared factory or a module method: the view model, the
         * Google sign-in client, then the values for injectFbCallbackManager and
         * injectTwitterAuthClient. Only the sign-in client needs the activity.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
            LoginActivity_MembersInjector.injectViewModel(instance, LoginActivityModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(loginActivityModule));
            LoginActivity_MembersInjector.injectMGoogleSignInClient(instance, getGoogleSignInClient());
            LoginActivity_MembersInjector.injectFbCallbackManager(instance, LoginActivityModule_ProvideFBCallbackManagerFactory.proxyProvideFBCallbackManager(loginActivityModule));
            LoginActivity_MembersInjector.injectTwitterAuthClient(instance, LoginActivityModule_ProvideTwitterAuthClientFactory.proxyProvideTwitterAuthClient(loginActivityModule));
            return instance;
        }
    }

    /**
     * Creates a default LoginEmailModule when built.
     */
    private final class LoginEmailActivitySubcomponentBuilder extends ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.Builder {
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

    /**
     * LoginEmailActivity's subcomponent. It keeps only the module.
     */
    private final class LoginEmailActivitySubcomponentImpl implements ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent {
        private final LoginEmailModule loginEmailModule;


        private LoginEmailActivitySubcomponentImpl(LoginEmailModule loginEmailModuleParam, LoginEmailActivity instance) {
            this.loginEmailModule = loginEmailModuleParam;
        }

        @Override
        public void inject(LoginEmailActivity arg0) {
            injectLoginEmailActivity(arg0);
        }

        /**
         * Sets the shared factory and a module-made view model.
         */
        private LoginEmailActivity injectLoginEmailActivity(LoginEmailActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
            LoginEmailActivity_MembersInjector.injectViewModel(instance, LoginEmailModule_ProvideViewModelFactory.proxyProvideViewModel(loginEmailModule));

            return instance;
        }
    }

    /**
     * ICOFreeTokenActivity's subcomponent.
     */
    private final class ICOFreeTokenActivitySubcomponentImpl implements ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent {
        private final ICOFreeTokenModule iCOFreeTokenModule;


        private ICOFreeTokenActivitySubcomponentImpl(ICOFreeTokenModule iCOFreeTokenModuleParam, ICOFreeTokenActivity instance) {
            this.iCOFreeTokenModule = iCOFreeTokenModuleParam;
        }

        /**
         * Builds a new ICOFreeTokenViewModel on each call from the module and the cached
         * BitService.
         */
        private ICOFreeTokenViewModel getICOFreeTokenViewModel() {
            return ICOFreeTokenModule_ContributeViewModelFactory.proxyContributeViewModel(iCOFreeTokenModule, provideBitServiceProvider.get());
        }


        @Override
        public void inject(ICOFreeTokenActivity arg0) {
            injectICOFreeTokenActivity(arg0);
        }

        /**
         * Sets the shared factory and the module-made view model.
         */
        private ICOFreeTokenActivity injectICOFreeTokenActivity(ICOFreeTokenActivity instance) {
            BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
            ICOFreeTokenActivity_MembersInjector.injectViewModel(instance, getICOFreeTokenViewModel());

            return instance;
        }
    }

  /**
   * Creates a default ICOFreeTokenModule, then requires the seeded activity.
   */
  private final class ICOFreeTokenActivitySubcomponentBuilder
      extends ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.Builder {
    private ICOFreeTokenModule iCOFreeTokenModule;

    private ICOFreeTokenActivity seedInstance;

    @Override
    public void seedInstance(ICOFreeTokenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent build() {
      if (iCOFreeTokenModule == null) {
        this.iCOFreeTokenModule = new ICOFreeTokenModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ICOFreeTokenActivity.class);
      return new ICOFreeTokenActivitySubcomponentImpl(iCOFreeTokenModule, seedInstance);
    }
  }

  /**
   * FullChartActivity's subcomponent. It stores nothing.
   */
  private final class FullChartActivitySubcomponentImpl implements ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent {
    private FullChartActivitySubcomponentImpl(FullChartActivity seedInstance) {}


    @Override
    public void inject(FullChartActivity activity) {
      injectFullChartActivity(activity);
    }

    /**
     * Sets only the shared factory. FullChartViewModel lookups through it use the cached
     * FullChartRepository.
     */
    private FullChartActivity injectFullChartActivity(FullChartActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Needs no module, only the seeded activity.
   */
  private final class FullChartActivitySubcomponentBuilder
      extends ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.Builder {
    private FullChartActivity seedInstance;

    @Override
    public void seedInstance(FullChartActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FullChartActivity.class);
      return new FullChartActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * ForgetPasswordActivity's subcomponent. It keeps only its module.
   */
  private final class ForgetPasswordActivitySubcomponentImpl implements ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent {
    private final ForgetPasswordModule forgetPasswordModule;

    private ForgetPasswordActivitySubcomponentImpl(ForgetPasswordModule forgetPasswordModuleParam,
        ForgetPasswordActivity seedInstance) {
      this.forgetPasswordModule = forgetPasswordModuleParam;

    }


    @Override
    public void inject(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    /**
     * Sets the shared factory and the view model from the module's provideViewModel.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      ForgetPasswordActivity_MembersInjector.injectViewModel(instance, ForgetPasswordModule_ProvideViewModelFactory.proxyProvideViewModel(forgetPasswordModule));
      return instance;
    }
  }

  /**
   * Creates a default ForgetPasswordModule, then checks the seed.
   */
  private final class ForgetPasswordActivitySubcomponentBuilder
      extends ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder {
    private ForgetPasswordModule forgetPasswordModule;

    private ForgetPasswordActivity seedInstance;

    @Override
    public void seedInstance(ForgetPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent build() {
      if (forgetPasswordModule == null) {
        this.forgetPasswordModule = new ForgetPasswordModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ForgetPasswordActivity.class);
      return new ForgetPasswordActivitySubcomponentImpl(forgetPasswordModule, seedInstance);
    }
  }

  /**
   * ExchangeActivity's subcomponent.
   */
  private final class ExchangeActivitySubcomponentImpl implements ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent {
    private final ExchangeActivityModule exchangeActivityModule;

    private ExchangeActivitySubcomponentImpl(ExchangeActivityModule exchangeActivityModuleParam,
        ExchangeActivity seedInstance) {
      this.exchangeActivityModule = exchangeActivityModuleParam;

    }

    /**
     * Builds a new ExchangeViewModel per call from the module, the cached BitService and the
     * cached executors.
     */
    private ExchangeViewModel getExchangeViewModel() {
      return ExchangeActivityModule_ContributeViewModelFactory.proxyContributeViewModel(exchangeActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(ExchangeActivity activity) {
      injectExchangeActivity(activity);
    }

    /**
     * Sets the shared factory and the module-made view model.
     */
    private ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      ExchangeActivity_MembersInjector.injectViewModel(instance, getExchangeViewModel());
      return instance;
    }
  }

  /**
   * Creates a default ExchangeActivityModule when built.
   */
  private final class ExchangeActivitySubcomponentBuilder
      extends ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent.Builder {
    private ExchangeActivityModule exchangeActivityModule;

    private ExchangeActivity seedInstance;

    @Override
    public void seedInstance(ExchangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent build() {
      if (exchangeActivityModule == null) {
        this.exchangeActivityModule = new ExchangeActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ExchangeActivity.class);
      return new ExchangeActivitySubcomponentImpl(exchangeActivityModule, seedInstance);
    }
  }

  /**
   * ExchangeActivity2 reuses ExchangeActivityModule and the same view model method as
   * ExchangeActivity, so both activities get ExchangeViewModel instances built the same way.
   */
  private final class ExchangeActivity2SubcomponentImpl implements ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent {
    private final ExchangeActivityModule exchangeActivityModule;

    private ExchangeActivity2SubcomponentImpl(ExchangeActivityModule exchangeActivityModuleParam,
        ExchangeActivity2 seedInstance) {
      this.exchangeActivityModule = exchangeActivityModuleParam;

    }

    /**
     * Builds a new ExchangeViewModel per call, exactly as ExchangeActivity's subcomponent does.
     */
    private ExchangeViewModel getExchangeViewModel() {
      return ExchangeActivityModule_ContributeViewModelFactory.proxyContributeViewModel(exchangeActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(ExchangeActivity2 activity) {
      injectExchangeActivity2(activity);
    }

    /**
     * Sets the shared factory and the view model.
     */
    private ExchangeActivity2 injectExchangeActivity2(ExchangeActivity2 instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      ExchangeActivity2_MembersInjector.injectViewModel(instance, getExchangeViewModel());
      return instance;
    }
  }

  /**
   * Creates a default ExchangeActivityModule, then checks the seed.
   */
  private final class ExchangeActivity2SubcomponentBuilder
      extends ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent.Builder {
    private ExchangeActivityModule exchangeActivityModule;

    private ExchangeActivity2 seedInstance;

    @Override
    public void seedInstance(ExchangeActivity2 instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent build() {
      if (exchangeActivityModule == null) {
        this.exchangeActivityModule = new ExchangeActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ExchangeActivity2.class);
      return new ExchangeActivity2SubcomponentImpl(exchangeActivityModule, seedInstance);
    }
  }

  /**
   * BackupRestoreActivity's subcomponent.
   */
  private final class BackupRestoreActivitySubcomponentImpl implements ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent {
    private final BackupRestoreActivityModule backupRestoreActivityModule;

    private BackupRestoreActivitySubcomponentImpl(
        BackupRestoreActivityModule backupRestoreActivityModuleParam,
        BackupRestoreActivity seedInstance) {
      this.backupRestoreActivityModule = backupRestoreActivityModuleParam;

    }

    /**
     * Builds a new BackupRestoreViewModel per call from the module, the BitService and the
     * executors.
     */
    private BackupRestoreViewModel getBackupRestoreViewModel() {
      return BackupRestoreActivityModule_ProvideViewModelFactory.proxyProvideViewModel(backupRestoreActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(BackupRestoreActivity activity) {
      injectBackupRestoreActivity(activity);
    }

    /**
     * Sets the shared factory and the module-made view model.
     */
    private BackupRestoreActivity injectBackupRestoreActivity(BackupRestoreActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      BackupRestoreActivity_MembersInjector.injectViewModel(instance, getBackupRestoreViewModel());
      return instance;
    }
  }

  /**
   * Creates a default BackupRestoreActivityModule when built.
   */
  private final class BackupRestoreActivitySubcomponentBuilder
      extends ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.Builder {
    private BackupRestoreActivityModule backupRestoreActivityModule;

    private BackupRestoreActivity seedInstance;

    @Override
    public void seedInstance(BackupRestoreActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent build() {
      if (backupRestoreActivityModule == null) {
        this.backupRestoreActivityModule = new BackupRestoreActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, BackupRestoreActivity.class);
      return new BackupRestoreActivitySubcomponentImpl(backupRestoreActivityModule, seedInstance);
    }
  }

  /**
   * AddAlertActivity2's subcomponent.
   */
  private final class AddAlertActivity2SubcomponentImpl implements ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent {
    private final AddAlertActivityModule addAlertActivityModule;

    private AddAlertActivity2SubcomponentImpl(AddAlertActivityModule addAlertActivityModuleParam,
        AddAlertActivity2 seedInstance) {
      this.addAlertActivityModule = addAlertActivityModuleParam;

    }

    /**
     * Evaluated again on every call.
     */
    private AddAlertViewModel getAddAlertViewModel() {
      // Passes the module, the cached BitService and the cached executors to the module's view
      // model method.
      return AddAlertActivityModule_ContributeViewModelFactory.proxyContributeViewModel(addAlertActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(AddAlertActivity2 activity) {
      injectAddAlertActivity2(activity);
    }

    /**
     * Sets the shared factory and the module-made AddAlertViewModel.
     */
    private AddAlertActivity2 injectAddAlertActivity2(AddAlertActivity2 instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      AddAlertActivity2_MembersInjector.injectViewModel(instance, getAddAlertViewModel());
      return instance;
    }
  }

  /**
   * Creates a default AddAlertActivityModule, then checks the seed.
   */
  private final class AddAlertActivity2SubcomponentBuilder
      extends ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.Builder {
    private AddAlertActivityModule addAlertActivityModule;

    private AddAlertActivity2 seedInstance;

    @Override
    public void seedInstance(AddAlertActivity2 instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent build() {
      if (addAlertActivityModule == null) {
        this.addAlertActivityModule = new AddAlertActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AddAlertActivity2.class);
      return new AddAlertActivity2SubcomponentImpl(addAlertActivityModule, seedInstance);
    }
  }

  /**
   * CurrencyActivity's subcomponent. It stores nothing.
   */
  private final class CurrencyActivitySubcomponentImpl implements ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent {
    private CurrencyActivitySubcomponentImpl(CurrencyActivity seedInstance) {}


    @Override
    public void inject(CurrencyActivity activity) {
      injectCurrencyActivity(activity);
    }

    /**
     * Sets only the shared factory. A CurrencyViewModel obtained through it is the single cached
     * instance shared with CurrencyFragment.
     */
    private CurrencyActivity injectCurrencyActivity(CurrencyActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Needs no module. build() requires the seeded CurrencyActivity.
   */
  private final class CurrencyActivitySubcomponentBuilder
      extends ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder {
    private CurrencyActivity seedInstance;

    @Override
    public void seedInstance(CurrencyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CurrencyActivity.class);
      return new CurrencyActivitySubcomponentImpl(seedInstance);
    }
  }

}
