package com.velvitia.cryptotracker.module;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitExecutors_Factory;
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
import com.velvitia.cryptotracker.repository.PortfolioRepository_Factory;
import com.velvitia.cryptotracker.repository.PortfolioWatchOnlyRepository_Factory;
import com.velvitia.cryptotracker.repository.PurchaseRepository_Factory;
import com.velvitia.cryptotracker.repository.ScreenBuilderRepository_Factory;
import com.velvitia.cryptotracker.repository.SearchRepository_Factory;
import com.velvitia.cryptotracker.repository.ShortcutRepository_Factory;
import com.velvitia.cryptotracker.repository.SplashRepository_Factory;
import com.velvitia.cryptotracker.repository.VideoRepository_Factory;
import com.velvitia.cryptotracker.repository.WatchListEditorRepository_Factory;
import com.velvitia.cryptotracker.repository.WatchTopRepository_Factory;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2_Factory;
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
import com.velvitia.cryptotracker.viewmodel.FullChartViewModel;
import com.velvitia.cryptotracker.viewmodel.FullChartViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.HeatmapsViewModel;
import com.velvitia.cryptotracker.viewmodel.HeatmapsViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.ListCoinViewModel;
import com.velvitia.cryptotracker.viewmodel.ListCoinViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.LoginArcViewModel;
import com.velvitia.cryptotracker.viewmodel.LoginArcViewModel_Factory;
import com.velvitia.cryptotracker.viewmodel.MarketViewModel;
import com.velvitia.cryptotracker.viewmodel.MarketViewModel_Factory;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * This component holds one Provider per binding. The constructor path fills those fields through
 * initialize, and after that the fields are only read. Memoized providers give one instance per
 * component, while plain factory providers build a new one on each get.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<BitExecutors> bitExecutorsProvider;

  private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.Builder> loginEmailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.Builder> backupRestoreActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent.Builder> addAlertActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.Builder> addAlertActivity2SubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder> currencyActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent.Builder> exchangeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent.Builder> exchangeActivity2SubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.Builder> fullChartActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.Builder> iCOFreeTokenActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Builder> forgetPasswordActivitySubcomponentBuilderProvider;

  private Provider<CryptoScreenRepository> cryptoScreenRepositoryProvider;

  private Provider<CryptoScreenViewModel> cryptoScreenViewModelProvider;

  private Provider<ListCoinRepository> listCoinRepositoryProvider;

  private Provider<ListCoinViewModel> listCoinViewModelProvider;

  private Provider<CurrencyRepository> currencyRepositoryProvider;

  private Provider<CurrencyViewModel> currencyViewModelProvider;

  private Provider<CoinDetailRepository> coinDetailRepositoryProvider;

  private Provider<CoinExchangeRepository> coinExchangeRepositoryProvider;

  private Provider<CoinDetailViewModel> coinDetailViewModelProvider;

  private Provider<NewPortfolioExchangeAPIViewModel> newPortfolioExchangeAPIViewModelProvider;

  private Provider<PieChartRepository> pieChartRepositoryProvider;

  private Provider<PieChartViewModel> pieChartViewModelProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<LoginArcViewModel> loginArcViewModelProvider;

  private Provider<OverviewViewModel> overviewViewModelProvider;

  private Provider<MarketViewModel> marketViewModelProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<NewsViewModel> newsViewModelProvider;

  private Provider<DiscussionViewModel> discussionViewModelProvider;

  private Provider<PortfolioFrameViewModel> portfolioFrameViewModelProvider;

  private Provider<NewPortfolioViewModel> newPortfolioViewModelProvider;

  private Provider<CryptoTransactionViewModel> cryptoTransactionViewModelProvider;

  private Provider<EditPortfolioViewModel> editPortfolioViewModelProvider;

  private Provider<HoldingRepository> holdingRepositoryProvider;

  private Provider<HoldingViewModel> holdingViewModelProvider;

  private Provider<FullChartRepository> fullChartRepositoryProvider;

  private Provider<FullChartViewModel> fullChartViewModelProvider;

  private Provider<ConverterRepository> converterRepositoryProvider;

  private Provider<ConvertViewModel> convertViewModelProvider;

  private Provider<ExchangeListRepository> exchangeListRepositoryProvider;

  private Provider<ExchangeListViewModel> exchangeListViewModelProvider;

  private Provider<AlertRepository> alertRepositoryProvider;

  private Provider<AlertViewModel2> alertViewModel2Provider;

  private Provider<HeatmapsRepository> heatmapsRepositoryProvider;

  private Provider<HeatmapsViewModel> heatmapsViewModelProvider;

  private Provider<BitViewModelFactory> bitViewModelFactoryProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Wires the activity subcomponent builders, then the DAOs, repositories and view model providers.
  private void initialize(final AppModule appModule, final Application applicationParam) {
    // Each get returns a new builder, so seed state set while injecting one activity never carries
    // over to the next injection.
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
    this.addAlertActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent.Builder get() {
        return new AddAlertActivitySubcomponentBuilder();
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
    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.Builder get(
          ) {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    // This wraps the Application passed to the builder. Every get returns that same object, so no
    // DoubleCheck is needed. A null application is rejected here rather than at first use.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes with locking, so concurrent first calls from different threads still
    // yield a single BitExecutors. Every repository below shares that one instance.
    this.bitExecutorsProvider = DoubleCheck.provider(BitExecutors_Factory.create());
    // One database instance is shared by every DAO and repository below, since all of them take
    // this same memoized provider. It has to come before every DAO provider, because those read it
    // as an argument.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModule, applicationProvider));
    this.provideWatchTopDaoProvider = DoubleCheck.provider(AppModule_ProvideWatchTopDaoFactory.create(appModule, provideDbProvider));
    this.provideSummaryDaoProvider = DoubleCheck.provider(AppModule_ProvideSummaryDaoFactory.create(appModule, provideDbProvider));
    // The two service bindings take only the module, not the application. They are separate
    // memoized instances and are not interchangeable.
    this.provideBitServiceProvider = DoubleCheck.provider(AppModule_ProvideBitServiceFactory.create(appModule));
    this.watchTopRepositoryProvider = DoubleCheck.provider(WatchTopRepository_Factory.create(bitExecutorsProvider, provideWatchTopDaoProvider, provideSummaryDaoProvider, provideDbProvider, provideBitServiceProvider));
    // This one memoized SearchRepository is handed to the watch-top, coin-detail, watch-only
    // portfolio, portfolio, converter and search view models. State kept in it is therefore
    // visible to all of them.
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(provideDbProvider, bitExecutorsProvider));
    // This view model provider is unscoped, so each get builds a new WatchTopViewModel. The
    // repositories it depends on are memoized, though, so every instance shares them.
    this.watchTopViewModelProvider = WatchTopViewModel_Factory.create(watchTopRepositoryProvider, searchRepositoryProvider);
    // This repository is not wrapped in DoubleCheck, so each new CryptoScreenViewModel gets its
    // own CryptoScreenRepository instead of a shared one.
    this.cryptoScreenRepositoryProvider = CryptoScreenRepository_Factory.create(provideWatchTopDaoProvider, bitExecutorsProvider);
    this.screenBuilderRepositoryProvider = DoubleCheck.provider(ScreenBuilderRepository_Factory.create());
    this.cryptoScreenViewModelProvider = CryptoScreenViewModel_Factory.create(cryptoScreenRepositoryProvider, screenBuilderRepositoryProvider);
    this.listCoinRepositoryProvider = DoubleCheck.provider(ListCoinRepository_Factory.create(bitExecutorsProvider, provideBitServiceProvider, provideDbProvider));
    this.listCoinViewModelProvider = ListCoinViewModel_Factory.create(listCoinRepositoryProvider, watchTopRepositoryProvider);
    this.provideConcurrencyDaoProvider = DoubleCheck.provider(AppModule_ProvideConcurrencyDaoFactory.create(appModule, provideDbProvider));
    this.currencyRepositoryProvider = DoubleCheck.provider(CurrencyRepository_Factory.create(bitExecutorsProvider, provideDbProvider, provideConcurrencyDaoProvider, provideBitServiceProvider));
    // Unlike most view models here, this one is wrapped in DoubleCheck, so every request for
    // CurrencyViewModel returns the same instance for as long as this component lives. It does not
    // get a fresh instance per screen.
    this.currencyViewModelProvider = DoubleCheck.provider(CurrencyViewModel_Factory.create(currencyRepositoryProvider));
    this.watchListEditorRepositoryProvider = DoubleCheck.provider(WatchListEditorRepository_Factory.create(provideDbProvider, bitExecutorsProvider));
    this.watchListEditorViewModelProvider = WatchListEditorViewModel_Factory.create(watchListEditorRepositoryProvider);
    this.provideDeepDivesDaoProvider = DoubleCheck.provider(AppModule_ProvideDeepDivesDaoFactory.create(appModule, provideDbProvider));
    // CoinDetailRepository is memoized and reused by the coin detail, overview, market, news and
    // discussion view models, so all of them see the same repository state.
    this.coinDetailRepositoryProvider = DoubleCheck.provider(CoinDetailRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider, provideDeepDivesDaoProvider));
    this.coinExchangeRepositoryProvider = DoubleCheck.provider(CoinExchangeRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider));
    this.coinDetailViewModelProvider = CoinDetailViewModel_Factory.create(coinDetailRepositoryProvider, coinExchangeRepositoryProvider, searchRepositoryProvider);
    this.portfolioWatchOnlyRepositoryProvider = DoubleCheck.provider(PortfolioWatchOnlyRepository_Factory.create(provideDbProvider, bitExecutorsProvider, provideBitServiceProvider));
    this.provideBitService2Provider = DoubleCheck.provider(AppModule_ProvideBitService2Factory.create(appModule));
    this.providePortfolioCryptoExchangeDBDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioCryptoExchangeDBDaoFactory.create(appModule, provideDbProvider));
    this.providePortfolioCryptoDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioCryptoDaoFactory.create(appModule, provideDbProvider));
    this.providePortfolioCryptoTransactionDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioCryptoTransactionDaoFactory.create(appModule, provideDbProvider));
    // This takes seven providers, and all of them must be assigned before this line. The three
    // portfolio DAOs just above exist for this call, and two of them are read again by the article
    // repository.
    this.portfolioRepositoryProvider = DoubleCheck.provider(PortfolioRepository_Factory.create(bitExecutorsProvider, provideDbProvider, provideBitServiceProvider, provideBitService2Provider, providePortfolioCryptoExchangeDBDaoProvider, providePortfolioCryptoDaoProvider, providePortfolioCryptoTransactionDaoProvider));
    this.newPortfolioExchangeAPIViewModelProvider = NewPortfolioExchangeAPIViewModel_Factory.create(portfolioRepositoryProvider);
    this.pieChartRepositoryProvider = DoubleCheck.provider(PieChartRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider));
    this.pieChartViewModelProvider = PieChartViewModel_Factory.create(pieChartRepositoryProvider);
    this.loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider));
    this.loginArcViewModelProvider = LoginArcViewModel_Factory.create(loginRepositoryProvider);
    this.overviewViewModelProvider = OverviewViewModel_Factory.create(coinDetailRepositoryProvider);
    this.marketViewModelProvider = MarketViewModel_Factory.create(coinDetailRepositoryProvider);
    this.provideArticleDaoProvider = DoubleCheck.provider(AppModule_ProvideArticleDaoFactory.create(appModule, provideDbProvider));
    this.provideSearchDaoProvider = DoubleCheck.provider(AppModule_ProvideSearchDaoFactory.create(appModule, provideDbProvider));
    this.providePortfolioDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioDaoFactory.create(appModule, provideDbProvider));
    this.providePortfolioCoinDaoProvider = DoubleCheck.provider(AppModule_ProvidePortfolioCoinDaoFactory.create(appModule, provideDbProvider));
    this.provideNewsCoinHeaderDaoProvider = DoubleCheck.provider(AppModule_ProvideNewsCoinHeaderDaoFactory.create(appModule, provideDbProvider));
    // This needs eleven providers, so every DAO it takes has to be assigned before this line. That
    // includes the portfolio DAOs set up earlier for the portfolio repository, and here they are
    // shared rather than duplicated.
    this.articleRepositoryProvider = DoubleCheck.provider(ArticleRepository_Factory.create(bitExecutorsProvider, provideDbProvider, provideArticleDaoProvider, provideBitServiceProvider, provideSearchDaoProvider, provideWatchTopDaoProvider, providePortfolioDaoProvider, providePortfolioCryptoDaoProvider, providePortfolioCoinDaoProvider, providePortfolioCryptoExchangeDBDaoProvider, provideNewsCoinHeaderDaoProvider));
    this.newsViewModelProvider = NewsViewModel_Factory.create(articleRepositoryProvider, coinDetailRepositoryProvider);
    this.discussionViewModelProvider = DiscussionViewModel_Factory.create(coinDetailRepositoryProvider);
    // This is scoped like the currency view model, so all screens that obtain
    // PortfolioFrameViewModel through this component share one instance and its state.
    this.portfolioFrameViewModelProvider = DoubleCheck.provider(PortfolioFrameViewModel_Factory.create(portfolioRepositoryProvider));
    this.portfolioWatchOnlyViewModelProvider = PortfolioWatchOnlyViewModel_Factory.create(searchRepositoryProvider, portfolioWatchOnlyRepositoryProvider);
    this.portfolioViewModelProvider = PortfolioViewModel_Factory.create(portfolioRepositoryProvider, searchRepositoryProvider);
    this.shortcutRepositoryProvider = DoubleCheck.provider(ShortcutRepository_Factory.create(provideDbProvider, bitExecutorsProvider));
    this.shortcutEditViewModelProvider = ShortcutEditViewModel_Factory.create(shortcutRepositoryProvider);
    this.newPortfolioViewModelProvider = NewPortfolioViewModel_Factory.create(portfolioRepositoryProvider);
    this.splashRepositoryProvider = DoubleCheck.provider(SplashRepository_Factory.create(bitExecutorsProvider, provideSearchDaoProvider, provideBitServiceProvider, provideDbProvider));
    this.provideVideoModelDaoProvider = DoubleCheck.provider(AppModule_ProvideVideoModelDaoFactory.create(appModule, provideDbProvider));
    this.videoRepositoryProvider = DoubleCheck.provider(VideoRepository_Factory.create(bitExecutorsProvider, provideVideoModelDaoProvider, provideDbProvider));
    // This is scoped, so the same SplashViewModel is returned on every request. Its three
    // repositories are assigned on the lines above it. The video repository has to stay before
    // this line, because moving it below would pass a null provider.
    this.splashViewModelProvider = DoubleCheck.provider(SplashViewModel_Factory.create(currencyRepositoryProvider, splashRepositoryProvider, videoRepositoryProvider));
    this.cryptoTransactionViewModelProvider = CryptoTransactionViewModel_Factory.create(portfolioRepositoryProvider);
    this.editPortfolioViewModelProvider = EditPortfolioViewModel_Factory.create(portfolioRepositoryProvider);
    this.holdingRepositoryProvider = DoubleCheck.provider(HoldingRepository_Factory.create(provideBitServiceProvider, provideDbProvider, bitExecutorsProvider));
    this.holdingViewModelProvider = HoldingViewModel_Factory.create(holdingRepositoryProvider);
    this.fullChartRepositoryProvider = DoubleCheck.provider(FullChartRepository_Factory.create(provideBitServiceProvider, bitExecutorsProvider, provideDbProvider));
    this.fullChartViewModelProvider = FullChartViewModel_Factory.create(fullChartRepositoryProvider);
    this.provideConverterDaoProvider = DoubleCheck.provider(AppModule_ProvideConverterDaoFactory.create(appModule, provideDbProvider));
    this.provideCoinConverterDaoProvider = DoubleCheck.provider(AppModule_ProvideCoinConverterDaoFactory.create(appModule, provideDbProvider));
    this.converterRepositoryProvider = DoubleCheck.provider(ConverterRepository_Factory.create(provideDbProvider, bitExecutorsProvider, provideBitServiceProvider, provideSearchDaoProvider, provideConverterDaoProvider, provideCoinConverterDaoProvider));
    this.convertViewModelProvider = ConvertViewModel_Factory.create(converterRepositoryProvider, searchRepositoryProvider);
    this.purchaseRepositoryProvider = DoubleCheck.provider(PurchaseRepository_Factory.create(bitExecutorsProvider, provideBitServiceProvider));
    this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(purchaseRepositoryProvider);
    this.videoViewModelProvider = VideoViewModel_Factory.create(videoRepositoryProvider);
    this.exchangeListRepositoryProvider = DoubleCheck.provider(ExchangeListRepository_Factory.create(bitExecutorsProvider, provideBitServiceProvider));
    this.exchangeListViewModelProvider = ExchangeListViewModel_Factory.create(exchangeListRepositoryProvider);
    this.provideAlertDaoProvider = DoubleCheck.provider(AppModule_ProvideAlertDaoFactory.create(appModule, provideDbProvider));
    this.alertRepositoryProvider = DoubleCheck.provider(AlertRepository_Factory.create(provideDbProvider, provideAlertDaoProvider, bitExecutorsProvider, provideBitServiceProvider));
    this.alertViewModel2Provider = AlertViewModel2_Factory.create(alertRepositoryProvider);
    this.searchViewModel2Provider = SearchViewModel2_Factory.create(searchRepositoryProvider);
    this.heatmapsRepositoryProvider = DoubleCheck.provider(HeatmapsRepository_Factory.create(provideDbProvider, provideBitServiceProvider, bitExecutorsProvider));
    this.heatmapsViewModelProvider = HeatmapsViewModel_Factory.create(heatmapsRepositoryProvider);
    // Every Provider field read below must already hold its final value, because each put stores
    // the Provider object it is handed at this moment. The builder is sized for exactly the 30
    // entries that follow, so adding or removing a view model means changing this count as well as
    // the put calls. The map holds providers rather than instances, so a view model is built only
    // when one is requested by its class.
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
    // This is assigned last because it consumes the finished map provider. DoubleCheck gives one
    // factory for the whole component, but that factory still sees unscoped entries, so those view
    // models are created fresh on every request. Only the entries wrapped in DoubleCheck
    // (currency, portfolio frame and splash) keep one instance.
    this.bitViewModelFactoryProvider = DoubleCheck.provider(BitViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

}
