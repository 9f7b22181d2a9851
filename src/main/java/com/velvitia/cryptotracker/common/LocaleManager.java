/*
 * Applies a language code to the default Locale and to a Context's resources, taking the code
 * either from stored preferences or from the caller. On API 26 and later a new configuration
 * Context is returned and must be used by the caller. Earlier versions change the shared Resources
 * in place and return the same Context.
 */
package com.velvitia.cryptotracker.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.Locale;

public class LocaleManager {
    public static Context setLocale(Context c) {
        return updateResources(c, MainPreferences.getLanguage());
    }

    public static Context initAppSetLocale(Context context) {
        SharedPreferences preferences = MainPreferences.getSharedPreferences(context);
        String lang = preferences.getString("LANGUAGE_SETTING", "");
        return updateResources(context, lang);
    }

    public static Context setNewLocale(Context c, String language) {
        return updateResources(c, language);
    }

    private static Context updateResources(Context context, String language) {
        // An empty or null code falls back to the current default language.
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().getLanguage();
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Configuration config = new Configuration(res.getConfiguration());
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        } else {
            Configuration config = res.getConfiguration();
            config.locale = locale;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return context;
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        // Reads the primary locale; from API 24 the configuration holds a list of locales.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }
}
