/*
 * Tests ChooseLanguageActivity, which is built directly, and LocaleManager. Tapping a language
 * opens a confirm dialog; OK stores the code and title in MainPreferences, and a later
 * AppDriver.start comes up in that locale, while Cancel stores nothing. The report item starts an
 * email chooser. The third test calls LocaleManager.setLocale directly to check how the device
 * default, a default offered at start and a picked language rank. setLocale also changes the JVM
 * default locale, so restoreLocale puts it back after each test.
 */
package com.velvitia.cryptotracker.activity;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.common.LocaleManager;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 34: ChooseLanguageActivity has no launcher, so it is started directly. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ChangeLanguageJobTest {
    /**
     * Read when JUnit creates the instance, which it does for each test method, so this holds the
     * locale in force before that test ran.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Locale.setDefault is JVM-wide; without this reset, the Japanese default set in
        // languageSettingDecidesTheLocale could carry into later tests.
        Locale.setDefault(before);
    }

    @Test
    public void pickedLanguageIsStoredAndUsedByTheNextScreens() {
        ChooseLanguageActivity screen = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        click(screen, "Deutsch");
        // dialog() always reads the latest dialog, so after OK the same call finds the restart
        // offer that replaced the confirmation.
        assertTrue(texts(dialog()).contains("Change the language to Deutsch?"));
        click(dialog(), "OK");
        assertEquals("de", MainPreferences.getLanguage());
        assertEquals("Deutsch", MainPreferences.getLanguageTitle());

        // The app offers a restart; "Later" only closes the screen.
        click(dialog(), "Later");
        assertTrue(screen.isFinishing());
        // start builds SplashActivity and MainActivity anew, so the German locale here must come
        // from what OK stored, not from the open screen.
        MainActivity main = AppDriver.start();
        assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void cancellingKeepsTheLanguageAndTranslationErrorsGoByEmail() {
        ChooseLanguageActivity screen = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        click(screen, "日本語");
        click(dialog(), "Cancel");
        // Null means no language has been saved at all.
        assertNull(MainPreferences.getLanguage());
        assertFalse(screen.isFinishing());

        click(screen, "Report translation errors");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // getNextStartedActivity removes each intent it returns, so a null here proves the chooser
        // was the only activity started.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Report translation errors"));
        assertEquals("contact@app.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** A saved language wins over the device's and over a default offered at start. */
    @Test
    public void languageSettingDecidesTheLocale() {
        Context app = RuntimeEnvironment.getApplication();
        // With no language saved yet, setLocale follows the JVM default, so FRANCE gives fr.
        Locale.setDefault(Locale.FRANCE);
        assertEquals("fr", language(LocaleManager.setLocale(app)));

        Utils.setupDefaultLanguage("es", "Español");
        // Only the first offered default is kept: es is stored, and this second call leaves it in
        // place.
        Utils.setupDefaultLanguage("it", "Italiano");
        assertEquals("es", MainPreferences.getLanguage());
        assertEquals("es", language(LocaleManager.setLocale(app)));

        // An explicit pick overrides the saved default, unlike the second setupDefaultLanguage
        // call.
        Utils.setLanguage("ja", "日本語");
        assertEquals("ja", language(LocaleManager.setLocale(app)));
        // setLocale changes the JVM default as well as the configuration it returns.
        assertEquals("ja", Locale.getDefault().getLanguage());
    }

    private static View dialog() {
        // The dialog's decor view lets AppDriver's text search and click work inside the dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
