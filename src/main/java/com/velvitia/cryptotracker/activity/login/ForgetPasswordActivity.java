/*
 * Password reset screen. The send button copies the trimmed email into the view model and calls
 * forgetPasswordPress, and one observer of the view model's forgetPasswordTask stream drives the
 * UI. In each Pair item, first says whether a request is running and second carries the message
 * for a finished, failed one. When the stream completes, the screen shows the sent notice and
 * closes. The subscription is made in onCreate, before the button can be pressed.
 */
package com.velvitia.cryptotracker.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.viewmodel.ForgetPasswordViewModel;

import dagger.android.AndroidInjection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Asks for the account email and sends the password reset mail; closes once it is sent.
 */
public class ForgetPasswordActivity extends BaseActivity {

    @Inject
    ForgetPasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModel and BaseActivity's factory are set
        // before the base class or the rest of onCreate touch them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        EditText etEmail = findViewById(R.id.etEmail);
        View progress = findViewById(R.id.progress);
        // Items are moved to the main thread because the observer changes view visibility and
        // shows toasts.
        viewModel.forgetPasswordTask.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pair<Boolean, String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Pair<Boolean, String> state) {
                // An item with first true shows the spinner. An item such as (false, message)
                // hides it and shows the message as a toast.
                progress.setVisibility(state.first ? View.VISIBLE : View.GONE);
                if (!state.first) {
                    AlertUtils.getInstance().customToast(ForgetPasswordActivity.this, state.second, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // The toast is shown before finish(), and LENGTH_LONG keeps the confirmation
                // readable after this screen has closed.
                AlertUtils.getInstance().customToast(ForgetPasswordActivity.this, getString(R.string.reset_password_sent), Toast.LENGTH_LONG).show();
                finish();
            }
        });
        findViewById(R.id.btSend).setOnClickListener(v -> {
            hiddenKeyboard(etEmail);
            // The email is trimmed, so leading or trailing spaces typed in the field are not sent.
            viewModel.emailContent = etEmail.getText().toString().trim();
            viewModel.forgetPasswordPress();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button and returns to the previous screen.
        onBackPressed();
        return true;
    }
}
