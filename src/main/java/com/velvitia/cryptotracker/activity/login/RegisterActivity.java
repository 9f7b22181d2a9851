/*
 * Registration runs in two stages, each driven by a stream that observe subscribes to. The Litho
 * form's listeners keep the view model's trimmed email and its password current, and the register
 * button calls registerByEmail. When RegisterTask completes, loginByEmail runs with the same
 * fields. When LoginTask completes, the screen returns RESULT_OK and closes. Both streams share
 * one progress view and the same error toasts.
 */
package com.velvitia.cryptotracker.activity.login;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.viewmodel.RegisterViewModel;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import dagger.android.AndroidInjection;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Email registration on the Litho RegisterLayout. After the account is created the user is signed
 * in with the same credentials, and the screen returns RESULT_OK.
 */
public class RegisterActivity extends BaseActivity {

    @Inject
    RegisterViewModel viewModel;

    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        progress = findViewById(R.id.progress);
        // Both subscriptions are made before the form is added, so no request can start before its
        // completion is being observed.
        observe(viewModel.RegisterTask, () -> viewModel.loginByEmail());
        // This second stage only closes the screen. LoginActivity then sees RESULT_OK for
        // RC_REGISTER_EMAIL.
        observe(viewModel.LoginTask, () -> {
            setResult(RESULT_OK);
            finish();
        });
        // The Litho context wraps this activity. The builder comes from RegisterLayout's pool and
        // goes back to it in build(). The text listeners fire on every change, so the view model
        // always holds the latest input.
        ComponentContext c = new ComponentContext(this);
        ((FrameLayout) findViewById(R.id.content)).addView(LithoView.create(c, RegisterLayout.create(c)
                .emailTextChangedListener(text -> viewModel.emailContent = text.trim())
                .passwordTextChangedListener(text -> viewModel.passContent = text)
                .onRegisterListener(() -> viewModel.registerByEmail())
                .build()));
    }

    /**
     * Shows the progress while a request runs and its error as a toast; onDone runs on success.
     */
    private void observe(PublishSubject<Pair<Boolean, String>> task, Runnable onDone) {
        // Each call creates its own subscription. Items are handled on the main thread because
        // they change view visibility and show toasts.
        task.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Pair<Boolean, String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Pair<Boolean, String> state) {
                // (true, x) shows the progress view. (false, message) hides it and shows the
                // message as a toast.
                progress.setVisibility(state.first ? View.VISIBLE : View.GONE);
                if (!state.first) {
                    AlertUtils.getInstance().customToast(RegisterActivity.this, state.second, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                // onDone runs only from onComplete. An onNext item with first false does not
                // trigger it.
                onDone.run();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
