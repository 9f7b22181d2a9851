package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;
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
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment;
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application component. The only state shown is the view model factory provider,
 * which the nested fragment subcomponents reach through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every fragment injection in this file that uses the view model factory calls get() on this
   * provider at that moment. Whether those calls share one factory depends on how the provider was
   * bound.
   */
  private Provider<BitViewModelFactory> bitViewModelFactoryProvider;

  // Fragment subcomponents nested in the main activity subcomponent; each injects
  // view model factories, navigation and view models into its fragment.
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * Builds nothing itself. It assigns fields of a HoldingFragment passed to inject, using the
     * outer component and the enclosing activity subcomponent.
     */
    private final class HoldingFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent {
      /**
       * The seed passed by the builder is not kept. inject receives the fragment whose fields are
       * filled.
       */
      private HoldingFragmentSubcomponentImpl(HoldingFragment seedInstance) {}

      @Override
      public void inject(HoldingFragment instance) {
        injectHoldingFragment(instance);
      }

      /**
       * Base class members are injected before subclass members, so a subclass field always ends
       * up with the value from its own assignment. The returned fragment is the same object that
       * was passed in.
       */
      private HoldingFragment injectHoldingFragment(HoldingFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        // HoldingFragment has a navigation controller field of its own besides the base field.
        // Both are filled from the activity subcomponent by separate getNavigationController()
        // calls, and the base field is set first.
        HoldingFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

    /**
     * Follows the seed-then-build protocol: call seedInstance with the fragment, then build. Every
     * builder below works the same way for its fragment type.
     */
    private final class HoldingFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent
            .Builder {
      private HoldingFragment seedInstance;

      @Override
      public void seedInstance(HoldingFragment instance) {
        // A null fragment fails here with a NullPointerException, not later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent
          build() {
        // build() throws an IllegalStateException naming HoldingFragment when seedInstance was
        // never called. A subcomponent is therefore always built with a non-null seed.
        Preconditions.checkBuilderRequirement(
          this.seedInstance, HoldingFragment.class);
        return new HoldingFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * Same layout as the holding fragment: the two base fields, then one subclass navigation
     * field.
     */
    private final class HeatmapsFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent {
      private HeatmapsFragmentSubcomponentImpl(HeatmapsFragment seedInstance) {}

      @Override
      public void inject(HeatmapsFragment instance) {
        injectHeatmapsFragment(instance);
      }

      private HeatmapsFragment injectHeatmapsFragment(HeatmapsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        // The subclass field is named mNav. It is set after the base fields from a separate
        // getNavigationController() call.
        HeatmapsFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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
        // Same requirement as the other builders: build without a prior seedInstance call throws
        // IllegalStateException.
        Preconditions.checkBuilderRequirement(
          this.seedInstance, HeatmapsFragment.class);
        return new HeatmapsFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * Same shape as the heatmaps subcomponent, with the subclass field mNav filled after the base
     * fields.
     */
    private final class GreedAndFearFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent {
      private GreedAndFearFragmentSubcomponentImpl(GreedAndFearFragment seedInstance) {}

      @Override
      public void inject(GreedAndFearFragment instance) {
        injectGreedAndFearFragment(instance);
      }

      private GreedAndFearFragment injectGreedAndFearFragment(
          GreedAndFearFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        // Each getNavigationController() call here is separate from the one for the base field
        // above.
        GreedAndFearFragment_MembersInjector.injectMNav(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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
     * Injects the base factory and navigation controller, then the subclass mNav field.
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
        // A missing seed is reported with the ExchangeRankingFragment class name in the exception
        // message.
        Preconditions.checkBuilderRequirement(
          this.seedInstance, ExchangeRankingFragment.class);
        return new ExchangeRankingFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * Only the two base fields are injected. EditPortfolioFragment has no injector of its own in
     * this file.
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

      private EditPortfolioFragment injectEditPortfolioFragment(
          EditPortfolioFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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
     * The subclass navigation field is filled after the base navigation field, each by its own
     * getNavigationController() call.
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
     * Base fields only. The discussion fragment gets the shared factory and navigation controller
     * and nothing else.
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

      private DiscussionFragment injectDiscussionFragment(DiscussionFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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
     * The module method is named ContributeConcurrencyFragment but produces the CurrencyFragment
     * subcomponent. Both names must stay as they are to match the module.
     */
    private final class CurrencyFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent {
      private CurrencyFragmentSubcomponentImpl(CurrencyFragment seedInstance) {}

      @Override
      public void inject(CurrencyFragment instance) {
        injectCurrencyFragment(instance);
      }

      private CurrencyFragment injectCurrencyFragment(CurrencyFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        // CurrencyFragment declares its own view model factory field besides the base one. Each of
        // the two assignments calls get() separately, and dropping either one leaves that field
        // unset.
        CurrencyFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Build order matters only through the checks: seedInstance must run before build, or build
     * throws.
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
     * This is the one fragment shown that gets view model instances directly rather than building
     * them through the factory.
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

      private CryptoTransactionFragment injectCryptoTransactionFragment(
          CryptoTransactionFragment instance) {
        // This fragment skips BaseFragment_MembersInjector entirely. It receives two ready view
        // models from the outer component instead of the shared factory. If it is ever moved onto
        // the base injectors, its own fields here still have to be filled.
        CryptoTransactionFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        // Both view models are fetched from the outer component each time inject runs, so a new
        // fragment instance triggers new getter calls.
        CryptoTransactionFragment_MembersInjector.injectViewModel(
            instance, DaggerAppComponent.this.getCryptoTransactionViewModel());
        // A coin detail view model is injected alongside the transaction view model, both from the
        // outer component.
        CryptoTransactionFragment_MembersInjector.injectCoinDetailViewModel(
            instance, DaggerAppComponent.this.getCoinDetailViewModel());
        return instance;
      }
    }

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
        // Same seed check as the other builders. The transaction subcomponent is never created
        // without a fragment.
        Preconditions.checkBuilderRequirement(
          this.seedInstance, CryptoTransactionFragment.class);
        return new CryptoTransactionFragmentSubcomponentImpl(this.seedInstance);
      }
    }

    /**
     * Base fields only, filled from the same providers as the other screens.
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

      private CryptoScreenFragment injectCryptoScreenFragment(
          CryptoScreenFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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
     * Base fields only. The converter fragment gets the shared factory and navigation controller.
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

      private ConverterFragment injectConverterFragment(ConverterFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }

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
     * Base fields only. The view model factory comes from the outer component and the navigation
     * controller from the enclosing activity subcomponent.
     */
    private final class CoinDetailFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeCoinDetailFragment
            .CoinDetailFragmentSubcomponent {
      private CoinDetailFragmentSubcomponentImpl(CoinDetailFragment seedInstance) {}

      @Override
      public void inject(CoinDetailFragment instance) {
        injectCoinDetailFragment(instance);
      }

      private CoinDetailFragment injectCoinDetailFragment(CoinDetailFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.bitViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(
            instance, MainActivitySubcomponentImpl.this.getNavigationController());
        return instance;
      }
    }
  }
}
