package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity_MembersInjector;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.OverviewFragment;
import com.velvitia.cryptotracker.fragment.OverviewFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.PortfolioFragment;
import com.velvitia.cryptotracker.fragment.PortfolioFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.PortfolioFrameFragment;
import com.velvitia.cryptotracker.fragment.PortfolioFrameFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.PurchaseFragment;
import com.velvitia.cryptotracker.fragment.ShortcutEditFragment;
import com.velvitia.cryptotracker.fragment.ShortcutEditFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.VideoFragment;
import com.velvitia.cryptotracker.fragment.VideoFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.ViewPieChartFragment;
import com.velvitia.cryptotracker.fragment.ViewPieChartFragment_MembersInjector;
import com.velvitia.cryptotracker.fragment.WatchListEditorFragment;
import com.velvitia.cryptotracker.fragment.WatchTopFragment;
import com.velvitia.cryptotracker.fragment.WebViewFragment;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills injected fields on the main activity and its fragments. Every injection
 * below takes the view model factory through the shared provider in this class, calling get() anew
 * each time.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final. It must be assigned before any inject call reaches the nested subcomponents,
   * because every injector here dereferences it with no null check.
   */
  private Provider<BitViewModelFactory> bitViewModelFactoryProvider;

  /**
   * Activity-level subcomponent. The fragment subcomponents are inner (non-static) classes of it
   * so they can reach MainActivitySubcomponentImpl.this.getNavigationController(). A fragment
   * subcomponent can therefore exist only through an instance of this one.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

    @Override
    public void inject(MainActivity activity) {
      // The injected instance returned by the helper is discarded; the activity is modified in
      // place.
      injectMainActivity(activity);
    }

    /**
     * Fields declared through the base activity are filled first, then those specific to
     * MainActivity. The navigation controller comes from this subcomponent's own
     * getNavigationController(), the same source the fragment injectors below use.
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

    private final class WebViewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
      /**
       * The seed fragment is accepted but not kept. inject() works only on the fragment passed to
       * it, which need not be the seeded one.
       */
      private WebViewFragmentSubcomponentImpl(WebViewFragment seedInstance) {}

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }

      /**
       * Fills only the base-fragment fields: the view model factory and the navigation controller.
       * WatchTop, WatchListEditor and Purchase injectors below follow the same two-step pattern.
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
     * Builder contract shared by every fragment builder in this class: call seedInstance with a
     * non-null fragment, then build(). A null argument fails at seedInstance. Calling build()
     * without seeding fails there instead, so no half-built subcomponent is returned.
     */
    private final class WebViewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder {
      private WebViewFragment seedInstance;

      @Override
      public void seedInstance(WebViewFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on null, so a null seed never
        // reaches build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
        // Throws IllegalStateException naming WebViewFragment if seedInstance was never called.
        Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
        return new WebViewFragmentSubcomponentImpl(seedInstance);
      }
    }

    private final class WatchTopFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent {
      private WatchTopFragmentSubcomponentImpl(WatchTopFragment seedInstance) {}

      @Override
      public void inject(WatchTopFragment fragment) {
        // The returned instance is discarded; injection works by mutating the fragment passed in.
        injectWatchTopFragment(fragment);
      }

      private WatchTopFragment injectWatchTopFragment(WatchTopFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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

    private final class WatchListEditorFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeWatchListEditorFragment
            .WatchListEditorFragmentSubcomponent {
      private WatchListEditorFragmentSubcomponentImpl(WatchListEditorFragment seedInstance) {}

      @Override
      public void inject(WatchListEditorFragment fragment) {
        injectWatchListEditorFragment(fragment);
      }

      private WatchListEditorFragment injectWatchListEditorFragment(
          WatchListEditorFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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

    private final class ViewPieChartFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeViewPieChartFragment
            .ViewPieChartFragmentSubcomponent {
      private ViewPieChartFragmentSubcomponentImpl(ViewPieChartFragment seedInstance) {}

      @Override
      public void inject(ViewPieChartFragment fragment) {
        injectViewPieChartFragment(fragment);
      }

      /**
       * ViewPieChartFragment has its own injectable fields as well as the base ones. Base-fragment
       * fields are set first, then the subclass fields. The two get() calls may hand out different
       * factory instances unless the provider returns a shared one.
       */
      private ViewPieChartFragment injectViewPieChartFragment(ViewPieChartFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        // Subclass-level factory and navigation controller. Dropping these leaves the fields
        // reached by ViewPieChartFragment_MembersInjector unset even though the base ones are
        // filled.
        ViewPieChartFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        ViewPieChartFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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

    private final class VideoFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent {
      private VideoFragmentSubcomponentImpl(VideoFragment seedInstance) {}

      @Override
      public void inject(VideoFragment fragment) {
        injectVideoFragment(fragment);
      }

      /**
       * VideoFragment takes the navigation controller twice: once into the base-fragment field and
       * once through injectMNav. Both values come from separate getNavigationController() calls.
       * The factory is set only at base level.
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

    private final class ShortcutEditFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeShortcutEditFragment
            .ShortcutEditFragmentSubcomponent {
      private ShortcutEditFragmentSubcomponentImpl(ShortcutEditFragment seedInstance) {}

      @Override
      public void inject(ShortcutEditFragment fragment) {
        injectShortcutEditFragment(fragment);
      }

      /**
       * Same base-then-subclass order as the pie chart fragment. The subclass factory goes through
       * injectViewModelFatory, which is the name the ShortcutEditFragment injector exposes.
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

    private final class PurchaseFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePurchaseFragment
            .PurchaseFragmentSubcomponent {
      private PurchaseFragmentSubcomponentImpl(PurchaseFragment seedInstance) {}

      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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

    private final class PortfolioWatchOnlyFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePortfolioWatchOnlyFragment
            .PortfolioWatchOnlyFragmentSubcomponent {
      /**
       * The seed is ignored here too; inject() fills whatever fragment it is given.
       */
      private PortfolioWatchOnlyFragmentSubcomponentImpl(PortfolioWatchOnlyFragment seedInstance) {}

      @Override
      public void inject(PortfolioWatchOnlyFragment fragment) {
        injectPortfolioWatchOnlyFragment(fragment);
      }

      /**
       * Base-fragment fields first, then those reached by
       * PortfolioWatchOnlyFragment_MembersInjector. Each level gets its own get() and
       * getNavigationController() result.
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

    private final class PortfolioFrameFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePortfolioFrameFragment
            .PortfolioFrameFragmentSubcomponent {
      private PortfolioFrameFragmentSubcomponentImpl(PortfolioFrameFragment seedInstance) {}

      @Override
      public void inject(PortfolioFrameFragment fragment) {
        injectPortfolioFrameFragment(fragment);
      }

      /**
       * Unlike the other fragments, no BaseFragment_MembersInjector call is made here. Only the
       * fields reached by PortfolioFrameFragment_MembersInjector are filled. Adding fields reached
       * only through the base injector would leave them unset for this fragment.
       */
      private PortfolioFrameFragment injectPortfolioFrameFragment(PortfolioFrameFragment instance) {
        PortfolioFrameFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        PortfolioFrameFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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

    private final class PortfolioFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePortfolioFragment
            .PortfolioFragmentSubcomponent {
      private PortfolioFragmentSubcomponentImpl(PortfolioFragment seedInstance) {}

      @Override
      public void inject(PortfolioFragment fragment) {
        injectPortfolioFragment(fragment);
      }

      /**
       * Base-then-subclass order, matching the watch-only portfolio fragment. Four lookups in
       * total: two factory get() calls and two navigation controller calls.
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

    private final class OverviewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeOverviewFragment
            .OverviewFragmentSubcomponent {
      private OverviewFragmentSubcomponentImpl(OverviewFragment seedInstance) {}

      @Override
      public void inject(OverviewFragment fragment) {
        injectOverviewFragment(fragment);
      }

      /**
       * OverviewFragment gets the view model factory only through the base injector. The
       * navigation controller is set at both base and subclass level, from two separate
       * getNavigationController() calls.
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
  }
}
