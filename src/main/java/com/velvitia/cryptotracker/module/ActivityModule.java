/*
 * Abstract Dagger module listing fourteen activity types, one per package-private abstract method,
 * from the main screen through login, search, exchange and alert screens to backup and currency
 * selection. The methods have no bodies and carry no annotations; each names its activity only
 * through its return type.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.FullChartActivity;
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

import dagger.Module;

/**
 * Being abstract lets the class hold bodiless declaration methods; it cannot be instantiated
 * directly.
 */
@Module
public abstract class ActivityModule {
    /**
     * Package-private, so only code in this package can reference these declarations.
     */
    abstract MainActivity contributeMainActivity();

    abstract FullChartActivity contributeFullChartActivity();

    /**
     * Only the second alert screen is listed here; AddAlertActivity itself does not appear.
     */
    abstract AddAlertActivity2 contributeAddAlertActivity2();

    abstract ProfileActivity contributeProfileActivity();

    abstract LoginActivity contributeLoginActivity();

    abstract LoginEmailActivity contributeLoginEmailActivity();

    abstract RegisterActivity contributeRegisterActivity();

    abstract ForgetPasswordActivity contributeForgetPasswordActivity();

    abstract SearchActivity contributeSearchActivity();

    abstract ExchangeActivity contributeExchangeActivity();

    /**
     * The two exchange screens are listed as separate entries.
     */
    abstract ExchangeActivity2 contributeExchangeActivity2();

    abstract ICOFreeTokenActivity contributeICOFreeTokenActivity();

    abstract BackupRestoreActivity contributeBackupRestoreActivity();

    abstract CurrencyActivity contributeCurrencyActivity();
}
