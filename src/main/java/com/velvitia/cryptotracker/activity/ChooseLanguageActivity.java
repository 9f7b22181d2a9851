/*
 * Lists the app languages and switches the language after the user confirms. onCreate hosts a
 * Litho recycler with pull-to-refresh turned off. Its LanguageSection calls back into this
 * activity when a language is tapped, and that callback opens a confirmation dialog. On confirm,
 * the change is logged to analytics and applied through Utils.setLanguage. On Android 8.0 and
 * later, a second alert then either ends the app's process or just closes this screen. The
 * section's other callback opens a mail chooser for reporting translation errors, prefilled with
 * the device name, app version and current language title.
 */
package com.velvitia.cryptotracker.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.splash.LanguageSection;
import com.velvitia.cryptotracker.activity.splash.LanguageSectionSpec;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.utils.DeviceUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;

public class ChooseLanguageActivity extends AppCompatActivity implements LanguageSectionSpec.LanguageItemClickListener {

    @BindView(R.id.content)
    FrameLayout content;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        ButterKnife.bind(this);
        // The same ComponentContext backs both the recycler and the section context. The resulting
        // LithoView goes into the bound content frame, so ButterKnife.bind must run first or
        // content is still null.
        ComponentContext c = new ComponentContext(this);
        RecyclerCollectionComponent component = RecyclerCollectionComponent.create(c).disablePTR(true)
                .section(
                        LanguageSection
                                .create(new SectionContext(c))
                .languageItemClickListener(this)
                .build())
                .build();
        content.addView(LithoView.create(c, component));
        TextView back = findViewById(R.id.btnBack);
        // btnBack is looked up with findViewById rather than bound, so a layout without it yields
        // null and no listener is set.
        if(back != null) {
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClickListener(final String  languageKey, final String languageTittle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppAlertDialog);
        builder.setMessage(String.format(this.getResources().getString(R.string.change_language), languageTittle))
                .setPositiveButton(R.string.dialog_coin_favorite_positive, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        UtilsAnalytic.getInstance().postChangeLanguage(languageTittle);
                        Utils.setLanguage(languageKey, languageTittle);
                        // On API 26 and above the user is asked about a restart; older versions
                        // just close this screen once the language is set.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String title_alert = BitApplication.getInstance().getString(R.string.restart_app_change_language_title);
                            String content_alert = BitApplication.getInstance().getString(R.string.restart_app_change_language);
                            AlertUtils.getInstance().showAlert(ChooseLanguageActivity.this,
                                    title_alert,
                                    content_alert,
                                    new AlertUtils.AlertListener() {
                                        @Override
                                        public void onButtonClick(int index) {
                                            // Button index 0 finishes every activity in the task
                                            // and then ends the process with System.exit(0); any
                                            // other index only finishes this activity.
                                            if (index == 0) {
                                                finishAffinity();
                                                System.exit(0);
                                            } else {
                                                finish();
                                            }
                                        }
                                    });
                        } else {
                            finish();
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_coin_favorite_negative, new DialogInterface.OnClickListener() {
                    // Cancel does nothing beyond the dialog's own dismissal, so neither the
                    // language nor analytics is touched.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.create();
        builder.show();
    }

    @Override
    public void reportTranslationError() {
        // The send intent carries an email item type and one fixed recipient; the chooser lets the
        // user pick the app that handles it.
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("vnd.android.cursor.item/email");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[] { "contact@app.example" });

        // Three leading newlines leave blank space at the top of the body, above the appended
        // device name and app version name and code.
        final String additionMoreInfo = "\n\n\n"
                + "Device" + ": " + DeviceUtils.getInstance().getDeviceName()
                + "\n" +"Version name" + ": " + "4.5.9"
                + "\n"+ "Version code" + ": " + 459;
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, additionMoreInfo);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Report translation errors for Android in " + MainPreferences.getLanguageTitle());
        startActivity(Intent.createChooser(emailIntent, "Report translation errors for Android in " + MainPreferences.getLanguageTitle()));
    }
}
