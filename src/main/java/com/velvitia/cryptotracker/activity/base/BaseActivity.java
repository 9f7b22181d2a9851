/*
 * Base activity that applies the saved locale, logs app activation and, on resume, may show a
 * rate-app dialog whose buttons open the store page or a feedback email. Subclasses also get an
 * injected ViewModel factory and a helper that hides the soft keyboard.
 */
package com.velvitia.cryptotracker.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.splash.SplashActivity;
import com.velvitia.cryptotracker.common.LocaleManager;
import com.velvitia.cryptotracker.utils.DeviceUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Filled in by dependency injection; it stays null until injection has run.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is applied to the base context only on Android 8.0 (API 26) and later; older
        // versions keep the context unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.attachBaseContext(LocaleManager.setLocale(base));
        } else {
            super.attachBaseContext(base);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale after a configuration change, on the same API levels only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocaleManager.setLocale(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppEventsLogger.activateApp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The splash screen never shows the dialog; other activities show it on each resume for as
        // long as MainPreferences.isShowPopup returns true.
        if (!(BaseActivity.this instanceof SplashActivity) && MainPreferences.isShowPopup()) {
            AlertUtils.getInstance().showAlertRateApp(BaseActivity.this, new AlertUtils.AlertListener() {
                @Override
                public void onButtonClick(int buttonIndex) {
                    // Index 0 opens the store listing and index 2 opens the email chooser; index 1
                    // and any other index take no action here.
                    if (buttonIndex == 0) {
                        Utils.redirect("https://play.google.com/store/apps/details?id=com.velvitia.cryptotracker");
                    } else if (buttonIndex == 1) {
                    } else if (buttonIndex == 2) {
                        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        emailIntent.setType("vnd.android.cursor.item/email");
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"contact@example.com"});
                        // The body starts with blank lines, followed by the device name and the
                        // app's version name and code.
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n\nDevice: "
                                + DeviceUtils.getInstance().getDeviceName()
                                + "\nVersion name: 4.5.9"
                                + "\nVersion code: 459");
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Send feedback for VelviTia Android");
                        startActivity(Intent.createChooser(emailIntent, "Send feedback for VelviTia Android"));
                    }
                }
            });
        }
    }

    public void hiddenKeyboard(EditText etTextSearch) {
        // Flags of 0 hide the keyboard with no extra conditions; the window token comes from the
        // given text field.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etTextSearch.getWindowToken(), 0);
    }
}
