/*
 * Email sign-in screen. onCreate looks up the two fields and the progress view once, subscribes to
 * the view model's LoginTask stream, and then wires the buttons. The login button copies the
 * trimmed email and the password as typed into the view model before calling loginByEmail. Stream
 * items toggle the progress view and show errors as toasts. When the stream completes, the screen
 * returns RESULT_OK, which LoginActivity checks in onActivityResult.
 */
package com.velvitia.cryptotracker.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.viewmodel.LoginEmailViewModel;

import dagger.android.AndroidInjection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Email and password sign-in. A successful sign-in returns RESULT_OK; "Forgot password" opens
 * ForgetPasswordActivity.
 */
public class LoginEmailActivity extends BaseActivity {

    @Inject
    LoginEmailViewModel viewModel;

    /**
     * These are assigned once in onCreate and are null before it runs.
     */
    private EditText etEmail;
    private EditText etPassword;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_email);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        etEmail = findViewById(R.id.etEmail);
        etPassword = findViewById(R.id.etPassword);
        progress = findViewById(R.id.progress);
        // Subscribed before any login call, because the subject does not replay events.
        viewModel.LoginTask.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pair<Boolean, String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Pair<Boolean, String> state) {
                // Pair here is android.util.Pair, not the androidx Pair used by
                // ForgetPasswordActivity. first marks a running request, and second holds the
                // message for a finished, failed one.
                progress.setVisibility(state.first ? View.VISIBLE : View.GONE);
                if (!state.first) {
                    AlertUtils.getInstance().customToast(LoginEmailActivity.this, state.second, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // RESULT_OK is set before finish(), so LoginActivity receives it for
                // RC_SIGN_IN_EMAIL and starts the portfolio sync.
                setResult(RESULT_OK);
                finish();
            }
        });
        findViewById(R.id.btLogin).setOnClickListener(v -> {
            hiddenKeyboard(etPassword);
            // Only the email is trimmed. The password is sent exactly as typed, so spaces in it
            // count.
            viewModel.emailContent = etEmail.getText().toString().trim();
            viewModel.passContent = etPassword.getText().toString();
            viewModel.loginByEmail();
        });
        // The reset screen is started without asking for a result, so coming back from it leaves
        // this screen open.
        findViewById(R.id.tvForgetPassword).setOnClickListener(v ->
                startActivity(new Intent(this, ForgetPasswordActivity.class)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
