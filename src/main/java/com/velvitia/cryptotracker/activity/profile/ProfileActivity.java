/*
 * Screen for editing a profile with an email, ETH address and Telegram ID, with each field kept in
 * a public field of the injected ProfileViewModel. RxBinding streams copy every edit into the view
 * model. updateUIObs copies the view model's values back into the fields, and msgObs either
 * finishes the screen with RESULT_OK or shows a toast. Save calls saveUserProfile, and the stored
 * profile is loaded through getUserProfile once all wiring is done.
 */
package com.velvitia.cryptotracker.activity.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.ProfileViewModel;
import com.google.firebase.auth.FirebaseAuth;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    ProfileViewModel viewModel;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etETH)
    EditText etETH;
    @BindView(R.id.etTelegram)
    EditText etTelegram;
    @BindView(R.id.btSave)
    Button btSave;
    @BindView(R.id.tvJoinTeleGram)
    TextView tvJoinTeleGram;
    @BindView(R.id.tvFooter)
    TextView tvFooter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before any use of viewModel below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_profile);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated activity_profile layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Profile");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvFooter.setText(Html.fromHtml("<font color=\"#47a842\">[Important!]</font> " +
                "All participants must be an active member of VelviTia’s Telegram group " +
                "to receive tokens later."));
        tvJoinTeleGram.setText(Html.fromHtml("Not a member yet? <font color=\"#C79B04\"><u>Join Telegram now</u></font>"));
        // The caller sets the "isStep2" extra. When it is missing, the default of false leaves the
        // title blank.
        if (getIntent().getBooleanExtra("isStep2", false)) {
            tvTitle.setText("Step 2: Enter your information to receive tokens later");
        } else {
            tvTitle.setText("");
        }
        // textChanges emits the field's current text as soon as it is subscribed, then again after
        // each edit. Each value is turned into a String.
        Observable<String> emailChangeObservable = RxTextView.textChanges(etEmail)
                .filter(s -> s.length() >= 0)
                .debounce(0, TimeUnit.MILLISECONDS, Schedulers.trampoline())
                .map(CharSequence::toString);

        Observable<String> telegramChangeObservable = RxTextView.textChanges(etTelegram)
                .filter(s -> s.length() >= 0)
                .debounce(0, TimeUnit.MILLISECONDS, Schedulers.trampoline())
                .map(CharSequence::toString);

        Observable<String> ethChangeObservable = RxTextView.textChanges(etETH)
                .filter(s -> s.length() >= 0)
                .debounce(0, TimeUnit.MILLISECONDS, Schedulers.trampoline())
                .map(CharSequence::toString);
        // These subscriptions come before the Firebase check on purpose. The first emission
        // overwrites viewModel.email with the field's text, which is what the equals("") test then
        // reads.
        emailChangeObservable.subscribe(email -> viewModel.email = email);
        telegramChangeObservable.subscribe(telegramID -> viewModel.telegramID = telegramID);
        ethChangeObservable.subscribe(ethAddress -> viewModel.ethAddress = ethAddress);
        // The email is filled in from the signed-in Firebase user only if the field is still empty
        // and that user has an email. Calling setText fires the email stream again, which writes
        // the same value back.
        if (viewModel.email.equals("") &&
                FirebaseAuth.getInstance().getCurrentUser() != null &&
                FirebaseAuth.getInstance().getCurrentUser().getEmail() != null) {
            viewModel.email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
            etEmail.setText(viewModel.email);
        }
        viewModel.msgObs.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                // The view model sends SAVED_STATE to mark a successful save, which returns
                // RESULT_OK to the caller and closes the screen. Any other string is taken as a
                // message for the user.
                if (s.equals(viewModel.SAVED_STATE)) {
                    ProfileActivity.this.setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    AlertUtils.getInstance().customToast(ProfileActivity.this, s, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        viewModel.updateUIObs.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Each setText fires its textChanges stream, which writes the same value back into
                // the view model field it came from.
                ProfileActivity.this.etEmail.setText(viewModel.email);
                ProfileActivity.this.etETH.setText(viewModel.ethAddress);
                ProfileActivity.this.etTelegram.setText(viewModel.telegramID);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // A single listener serves both views, and onClick tells them apart by reference.
        btSave.setOnClickListener(this);
        tvJoinTeleGram.setOnClickListener(this);
        // This is called last, so the observers and field bindings are already in place for any
        // profile data or message it publishes.
        viewModel.getUserProfile();
    }

    @Override
    public boolean onNavigateUp() {
        // The toolbar's up arrow acts like the back button and never opens a parent activity.
        this.onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        // Any click other than tvJoinTeleGram is treated as Save, since btSave is the only other
        // view registered.
        if (v == tvJoinTeleGram) {
            Utils.redirect("https://t.me/velvitia");
        } else {
            viewModel.saveUserProfile();
        }
    }
}
