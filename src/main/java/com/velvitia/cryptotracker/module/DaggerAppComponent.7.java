package com.velvitia.cryptotracker.module;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;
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
import com.velvitia.cryptotracker.fragment.more.MoreFragment;
import com.velvitia.cryptotracker.fragment.more.MoreFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment;
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment_MembersInjector;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import com.velvitia.cryptotracker.viewmodel.MoreViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * App-level provider shared by every fragment subcomponent. Each injection calls get() again
   * instead of caching the result here.
   */
  private Provider<BitViewModelFactory> bitViewModelFactoryProvider;
  private Provider<BitService> provideBitServiceProvider;

  /**
   * Inner, non-static classes. Every fragment subcomponent below reaches back to this activity
   * subcomponent for getNavigationController and to the enclosing DaggerAppComponent for app-level
   * providers, so it cannot outlive either of them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Builder for the NotificationCenterFragment subcomponent. It holds the one fragment seeded
     * before build(), and each build() returns a new subcomponent.
     */
    private final class NotificationCenterFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent.Builder {
      private NotificationCenterFragment seedInstance;

      @Override
      public void seedInstance(NotificationCenterFragment arg0) {
        // A null fragment fails here with a NullPointerException, so no builder ever holds a null
        // seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent build() {
        // If seedInstance was never called, this throws IllegalStateException naming the fragment
        // class, and no subcomponent is built.
        Preconditions.checkBuilderRequirement(seedInstance, NotificationCenterFragment.class);
        return new NotificationCenterFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class NotificationCenterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent {
      /**
       * The fragment is checked by the builder, but the object to fill is the one later passed to
       * inject.
       */
      private NotificationCenterFragmentSubcomponentImpl(NotificationCenterFragment seedInstance) {
      }

      @Override
      public void inject(NotificationCenterFragment arg0) {
        injectNotificationCenterFragment(arg0);
      }

      /**
       * Sets only the two BaseFragment fields, the view-model factory and the navigation
       * controller, and returns the same instance it was given.
       */
      private NotificationCenterFragment injectNotificationCenterFragment(NotificationCenterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }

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

    private final class NewsOnlyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent {
      private NewsOnlyFragmentSubcomponentImpl(NewsOnlyFragment seedInstance) {
      }

      @Override
      public void inject(NewsOnlyFragment arg0) {
        injectNewsOnlyFragment(arg0);
      }

      /**
       * Base-class fields first, then the fragment's own navigation field. getNavigationController
       * is called separately for each field, so the two hold the same object only if that method
       * returns the same one.
       */
      private NewsOnlyFragment injectNewsOnlyFragment(NewsOnlyFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewsOnlyFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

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

    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragment seedInstance) {
      }

      @Override
      public void inject(NewsFragment arg0) {
        injectNewsFragment(arg0);
      }

      /**
       * Same order as the other news screen: BaseFragment fields, then this fragment's navigation
       * field.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewsFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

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

    private final class NewPortfolioFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent {
      private NewPortfolioFragmentSubcomponentImpl(NewPortfolioFragment seedInstance) {
      }

      @Override
      public void inject(NewPortfolioFragment arg0) {
        injectNewPortfolioFragment(arg0);
      }

      /**
       * Base-class fields are written first and this fragment's own fields second, so where both
       * declare a view-model factory and a navigation controller, the values set by
       * NewPortfolioFragment_MembersInjector are the ones written last. Each field gets its own
       * provider call, so the two factory fields hold the same object only if
       * bitViewModelFactoryProvider hands back the same one.
       */
      private NewPortfolioFragment injectNewPortfolioFragment(NewPortfolioFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewPortfolioFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        NewPortfolioFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }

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

    private final class NewPortfolioExchangeAPIFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment.NewPortfolioExchangeAPIFragmentSubcomponent {
      private NewPortfolioExchangeAPIFragmentSubcomponentImpl(NewPortfolioExchangeAPIFragment seedInstance) {
      }

      @Override
      public void inject(NewPortfolioExchangeAPIFragment arg0) {
        injectNewPortfolioExchangeAPIFragment(arg0);
      }

      /**
       * BaseFragment fields, then this fragment's own navigation controller. This fragment has no
       * view-model field of its own.
       */
      private NewPortfolioExchangeAPIFragment injectNewPortfolioExchangeAPIFragment(
          NewPortfolioExchangeAPIFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewPortfolioExchangeAPIFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }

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

    private final class NewCoinDetailFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent {
      private NewCoinDetailFragmentSubcomponentImpl(NewCoinDetailFragment seedInstance) {
      }

      @Override
      public void inject(NewCoinDetailFragment arg0) {
        injectNewCoinDetailFragment(arg0);
      }

      /**
       * BaseFragment fields, then the fragment's own navigation field.
       */
      private NewCoinDetailFragment injectNewCoinDetailFragment(NewCoinDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        NewCoinDetailFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    private final class MoreFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.Builder {
      private MoreFragmentModule moreFragmentModule;

      private MoreFragment seedInstance;

      @Override
      public void seedInstance(MoreFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent build() {
        // A module supplied earlier is kept. Otherwise a default MoreFragmentModule is made here,
        // and a second build() on the same builder reuses it.
        if (moreFragmentModule == null) {
          this.moreFragmentModule = new MoreFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MoreFragment.class);
        return new MoreFragmentSubcomponentImpl(moreFragmentModule, seedInstance);
      }
    }

    /**
     * The only subcomponent here that holds state, namely the module it uses to create
     * MoreViewModel.
     */
    private final class MoreFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent {
      private final MoreFragmentModule moreFragmentModule;

      private MoreFragmentSubcomponentImpl(MoreFragmentModule moreFragmentModuleParam, MoreFragment seedInstance) {
        this.moreFragmentModule = moreFragmentModuleParam;
      }

      /**
       * Builds a new MoreViewModel on every call from the module held by this subcomponent and a
       * BitService taken from the app-level provider. Calling inject twice therefore asks for the
       * service again and builds a second view model.
       */
      private MoreViewModel getMoreViewModel() {
        return MoreFragmentModule_ContributeViewModelFactory.proxyContributeViewModel(moreFragmentModule, DaggerAppComponent.this.provideBitServiceProvider.get());
      }

      @Override
      public void inject(MoreFragment arg0) {
        injectMoreFragment(arg0);
      }

      /**
       * Fields are filled in this order: base-class factory and navigation, then MoreFragment
       * navigation, view model and factory. The view model comes from getMoreViewModel, not from
       * the factory, so it does not depend on the factory being set first.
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

    private final class MarketsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent {
      private MarketsFragmentSubcomponentImpl(MarketsFragment seedInstance) {
      }

      @Override
      public void inject(MarketsFragment arg0) {
        injectMarketsFragment(arg0);
      }

      /**
       * Only BaseFragment fields are set, because MarketsFragment has no injector of its own here.
       */
      private MarketsFragment injectMarketsFragment(MarketsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }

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

    private final class ListCoinFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent {
      private ListCoinFragmentSubcomponentImpl(ListCoinFragment seedInstance) {
      }

      @Override
      public void inject(ListCoinFragment arg0) {
        injectListCoinFragment(arg0);
      }

      /**
       * BaseFragment fields, then the list fragment's own navigation field.
       */
      private ListCoinFragment injectListCoinFragment(ListCoinFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        ListCoinFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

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

    private final class HomeLayoutFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent {
      private HomeLayoutFragmentSubcomponentImpl(HomeLayoutFragment seedInstance) {
      }

      @Override
      public void inject(HomeLayoutFragment arg0) {
        injectHomeLayoutFragment(arg0);
      }

      /**
       * BaseFragment fields, then the home layout's own navigation field.
       */
      private HomeLayoutFragment injectHomeLayoutFragment(HomeLayoutFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        HomeLayoutFragment_MembersInjector.injectMNav(instance, getNavigationController());
        return instance;
      }
    }

    /**
     * Subcomponent for HoldingFragment. Like the others, it keeps no reference to the fragment it
     * was built for.
     */
    private final class HoldingFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent {
      private HoldingFragmentSubcomponentImpl(HoldingFragment seedInstance) {
      }

      @Override
      public void inject(HoldingFragment arg0) {
        injectHoldingFragment(arg0);
      }

      /**
       * BaseFragment fields, then HoldingFragment's own navigation controller.
       */
      private HoldingFragment injectHoldingFragment(HoldingFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        HoldingFragment_MembersInjector.injectNavigationController(instance, getNavigationController());
        return instance;
      }
    }
  }
}
