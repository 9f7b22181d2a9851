package com.velvitia.cryptotracker.module;
import android.app.Application;

import com.velvitia.cryptotracker.activity.FullChartActivity;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2_MembersInjector;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity;
import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.currency.CurrencyActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2_MembersInjector;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity_MembersInjector;
import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity;
import com.velvitia.cryptotracker.activity.login.ForgetPasswordActivity;
import com.velvitia.cryptotracker.activity.login.ForgetPasswordActivity_MembersInjector;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;
import com.velvitia.cryptotracker.viewmodel.BackupRestoreViewModel;
import com.velvitia.cryptotracker.viewmodel.BitViewModelFactory;
import com.velvitia.cryptotracker.viewmodel.ExchangeViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that every activity subcomponent below reads
 * while injecting. The subcomponent classes are non-static inner classes so they can reach these
 * fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() on every injection of the exchange, backup/restore and alert screens. Whether
   * each get() hands out a shared or a new executor depends on the binding behind this provider.
   */
  private Provider<BitExecutors> bitExecutorsProvider;

  /**
   * Every activity injected in this component gets its base-class view-model factory from this
   * provider, so a change here affects all of them.
   */
  private Provider<BitViewModelFactory> bitViewModelFactoryProvider;

  private Provider<BitService> provideBitServiceProvider;

  /**
   * seedInstance(...) must be called before build(). The module is optional and defaults to a new
   * instance.
   */
  private final class ICOFreeTokenActivitySubcomponentBuilder
      extends ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.Builder {
    private ICOFreeTokenModule iCOFreeTokenModule;

    private ICOFreeTokenActivity seedInstance;

    @Override
    public void seedInstance(ICOFreeTokenActivity instance) {
      // A null activity fails here with NullPointerException, before build() is ever reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent build() {
      // Supplying a module is optional. Without one a default instance is created, so callers only
      // need to seed the activity.
      if (iCOFreeTokenModule == null) {
        this.iCOFreeTokenModule = new ICOFreeTokenModule();
      }
      // Throws IllegalStateException if seedInstance(...) was never called, since the subcomponent
      // must be tied to one activity.
      Preconditions.checkBuilderRequirement(seedInstance, ICOFreeTokenActivity.class);
      return new ICOFreeTokenActivitySubcomponentImpl(iCOFreeTokenModule, seedInstance);
    }
  }

  /**
   * This screen has no module of its own and only gets the base-class factory. The seed activity
   * is accepted by the constructor but not kept.
   */
  private final class FullChartActivitySubcomponentImpl implements ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent {
    private FullChartActivitySubcomponentImpl(FullChartActivity seedInstance) {}


    @Override
    public void inject(FullChartActivity activity) {
      injectFullChartActivity(activity);
    }

    /**
     * Returns the instance it was given. inject() ignores the result.
     */
    private FullChartActivity injectFullChartActivity(FullChartActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FullChartActivitySubcomponentBuilder
      extends ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.Builder {
    private FullChartActivity seedInstance;

    @Override
    public void seedInstance(FullChartActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent build() {
      // Throws IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, FullChartActivity.class);
      return new FullChartActivitySubcomponentImpl(seedInstance);
    }
  }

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
     * The base-class field is set first, then the screen's own view model.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      // This view model comes from the module alone, with no service or executors, unlike the
      // exchange, backup/restore and alert screens.
      ForgetPasswordActivity_MembersInjector.injectViewModel(instance, ForgetPasswordModule_ProvideViewModelFactory.proxyProvideViewModel(forgetPasswordModule));
      return instance;
    }
  }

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
      // Falls back to a default module when none was supplied.
      if (forgetPasswordModule == null) {
        this.forgetPasswordModule = new ForgetPasswordModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ForgetPasswordActivity.class);
      return new ForgetPasswordActivitySubcomponentImpl(forgetPasswordModule, seedInstance);
    }
  }

  /**
   * The module instance belongs to this subcomponent. ExchangeActivity2 gets its own
   * ExchangeActivityModule from its own builder, so module state is never shared between the two
   * screens.
   */
  private final class ExchangeActivitySubcomponentImpl implements ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent {
    private final ExchangeActivityModule exchangeActivityModule;

    private ExchangeActivitySubcomponentImpl(ExchangeActivityModule exchangeActivityModuleParam,
        ExchangeActivity seedInstance) {
      this.exchangeActivityModule = exchangeActivityModuleParam;

    }

    /**
     * Calls into the module on every call, passing the current service and executors. Nothing here
     * caches the result, so each injection asks the module again.
     */
    private ExchangeViewModel getExchangeViewModel() {
      return ExchangeActivityModule_ContributeViewModelFactory.proxyContributeViewModel(exchangeActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(ExchangeActivity activity) {
      injectExchangeActivity(activity);
    }

    /**
     * The base-class factory is injected first, then the screen-specific view model.
     */
    private ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      ExchangeActivity_MembersInjector.injectViewModel(instance, getExchangeViewModel());
      return instance;
    }
  }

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
      // Each build() without a supplied module gets a new one. The builder keeps it, so a second
      // build() on the same builder reuses it.
      if (exchangeActivityModule == null) {
        this.exchangeActivityModule = new ExchangeActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ExchangeActivity.class);
      return new ExchangeActivitySubcomponentImpl(exchangeActivityModule, seedInstance);
    }
  }

  /**
   * Mirrors the ExchangeActivity subcomponent with the same module type and view-model binding.
   * Keep the two in step when that binding changes.
   */
  private final class ExchangeActivity2SubcomponentImpl implements ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent {
    private final ExchangeActivityModule exchangeActivityModule;

    private ExchangeActivity2SubcomponentImpl(ExchangeActivityModule exchangeActivityModuleParam,
        ExchangeActivity2 seedInstance) {
      this.exchangeActivityModule = exchangeActivityModuleParam;

    }

    /**
     * No caching: every call goes back to the module with fresh get() results from both providers.
     */
    private ExchangeViewModel getExchangeViewModel() {
      return ExchangeActivityModule_ContributeViewModelFactory.proxyContributeViewModel(exchangeActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(ExchangeActivity2 activity) {
      injectExchangeActivity2(activity);
    }

    private ExchangeActivity2 injectExchangeActivity2(ExchangeActivity2 instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      ExchangeActivity2_MembersInjector.injectViewModel(instance, getExchangeViewModel());
      return instance;
    }
  }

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
   * Static because it creates the outer component rather than living inside one. application(...)
   * is required, and the AppModule is optional.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null right away instead of deferring the failure to build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // A default AppModule is used unless one was supplied.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException if application(...) was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }
  }

  /**
   * Needs the service and executors from the root component in addition to its own module.
   */
  private final class BackupRestoreActivitySubcomponentImpl implements ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent {
    private final BackupRestoreActivityModule backupRestoreActivityModule;

    private BackupRestoreActivitySubcomponentImpl(
        BackupRestoreActivityModule backupRestoreActivityModuleParam,
        BackupRestoreActivity seedInstance) {
      this.backupRestoreActivityModule = backupRestoreActivityModuleParam;

    }

    /**
     * Built anew through the module on each call, with no caching in this class.
     */
    private BackupRestoreViewModel getBackupRestoreViewModel() {
      return BackupRestoreActivityModule_ProvideViewModelFactory.proxyProvideViewModel(backupRestoreActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(BackupRestoreActivity activity) {
      injectBackupRestoreActivity(activity);
    }

    /**
     * The base-class factory is set first, then the backup/restore view model.
     */
    private BackupRestoreActivity injectBackupRestoreActivity(BackupRestoreActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      BackupRestoreActivity_MembersInjector.injectViewModel(instance, getBackupRestoreViewModel());
      return instance;
    }
  }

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
   * AddAlertActivity2 uses the same module type and view-model binding, each subcomponent with its
   * own module instance.
   */
  private final class AddAlertActivitySubcomponentImpl implements ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent {
    private final AddAlertActivityModule addAlertActivityModule;

    private AddAlertActivitySubcomponentImpl(AddAlertActivityModule addAlertActivityModuleParam,
        AddAlertActivity seedInstance) {
      this.addAlertActivityModule = addAlertActivityModuleParam;

    }

    /**
     * Each call passes the current service and executors to the module. The result is not kept.
     */
    private AddAlertViewModel getAddAlertViewModel() {
      return AddAlertActivityModule_ContributeViewModelFactory.proxyContributeViewModel(addAlertActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(AddAlertActivity activity) {
      injectAddAlertActivity(activity);
    }

    private AddAlertActivity injectAddAlertActivity(AddAlertActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      AddAlertActivity_MembersInjector.injectViewModel(instance, getAddAlertViewModel());
      return instance;
    }
  }

  private final class AddAlertActivitySubcomponentBuilder
      extends ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent.Builder {
    private AddAlertActivityModule addAlertActivityModule;

    private AddAlertActivity seedInstance;

    @Override
    public void seedInstance(AddAlertActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent build() {
      if (addAlertActivityModule == null) {
        this.addAlertActivityModule = new AddAlertActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AddAlertActivity.class);
      return new AddAlertActivitySubcomponentImpl(addAlertActivityModule, seedInstance);
    }
  }

  /**
   * Counterpart of the AddAlertActivity subcomponent. Changes to the alert view-model wiring need
   * to be made in both.
   */
  private final class AddAlertActivity2SubcomponentImpl implements ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent {
    private final AddAlertActivityModule addAlertActivityModule;

    private AddAlertActivity2SubcomponentImpl(AddAlertActivityModule addAlertActivityModuleParam,
        AddAlertActivity2 seedInstance) {
      this.addAlertActivityModule = addAlertActivityModuleParam;

    }

    /**
     * Same binding as in the AddAlertActivity subcomponent, evaluated again on every call.
     */
    private AddAlertViewModel getAddAlertViewModel() {
      return AddAlertActivityModule_ContributeViewModelFactory.proxyContributeViewModel(addAlertActivityModule, provideBitServiceProvider.get(), bitExecutorsProvider.get());
    }


    @Override
    public void inject(AddAlertActivity2 activity) {
      injectAddAlertActivity2(activity);
    }

    private AddAlertActivity2 injectAddAlertActivity2(AddAlertActivity2 instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      AddAlertActivity2_MembersInjector.injectViewModel(instance, getAddAlertViewModel());
      return instance;
    }
  }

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
   * Like FullChartActivity, this screen only receives the base-class factory, and the seed
   * activity is not stored.
   */
  private final class CurrencyActivitySubcomponentImpl implements ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent {
    private CurrencyActivitySubcomponentImpl(CurrencyActivity seedInstance) {}


    @Override
    public void inject(CurrencyActivity activity) {
      injectCurrencyActivity(activity);
    }

    private CurrencyActivity injectCurrencyActivity(CurrencyActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, bitViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CurrencyActivitySubcomponentBuilder
      extends ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.Builder {
    private CurrencyActivity seedInstance;

    @Override
    public void seedInstance(CurrencyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent build() {
      // Throws IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CurrencyActivity.class);
      return new CurrencyActivitySubcomponentImpl(seedInstance);
    }
  }
}
