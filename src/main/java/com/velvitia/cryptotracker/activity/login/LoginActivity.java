/*
 * onCreate reads whether the launch came from the free token program, stores that on the view
 * model and chooses the title from it. It then sends all five buttons to onClick. The email and
 * register buttons start child screens for a result, using request codes from the view model.
 * onActivityResult accepts only RESULT_OK for those two codes, starts the portfolio sync and
 * passes RESULT_OK back to the caller.
 */
package com.velvitia.cryptotracker.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.viewmodel.LoginArcViewModel;
import com.velvitia.cryptotracker.viewmodel.LoginViewModel;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Sign-in choices. Google, Facebook and Twitter sign-in are unavailable here; email sign-in and
 * registration return RESULT_OK, after which the user's data is synced and this screen returns
 * RESULT_OK to its caller.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Inject
    LoginViewModel viewModel;
    @Inject
    GoogleSignInClient mGoogleSignInClient;
    @Inject
    CallbackManager fbCallbackManager;
    @Inject
    TwitterAuthClient twitterAuthClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A missing extra defaults to false, which selects the generic why_login title.
        viewModel.isRequestFromGetFreeTokenProgram = getIntent().getBooleanExtra("RequestLoginFromGetFreeTokenProgram", false);
        ((TextView) findViewById(R.id.tvTitle)).setText(viewModel.isRequestFromGetFreeTokenProgram
                ? R.string.login_step1 : R.string.why_login);
        // The activity is the listener for all five buttons, so onClick tells them apart only by
        // view id.
        for (int id : new int[]{R.id.btGoogle, R.id.btFacebook, R.id.btTwitter, R.id.btEmail, R.id.btRegister}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btEmail) {
            startActivityForResult(new Intent(this, LoginEmailActivity.class), viewModel.RC_SIGN_IN_EMAIL);
        } else if (id == R.id.btRegister) {
            startActivityForResult(new Intent(this, RegisterActivity.class), viewModel.RC_REGISTER_EMAIL);
        } else {
            // Ids are checked for Google, then Facebook. Any other id that reaches this branch is
            // named Twitter.
            String provider = id == R.id.btGoogle ? "Google" : id == R.id.btFacebook ? "Facebook" : "Twitter";
            // The provider name fills the format argument of login_unavailable.
            AlertUtils.getInstance().customToast(this, getString(R.string.login_unavailable, provider), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A cancelled result, or a result for another request code,
        // leaves this screen open.
        if (resultCode == RESULT_OK
                && (requestCode == viewModel.RC_SIGN_IN_EMAIL || requestCode == viewModel.RC_REGISTER_EMAIL)) {
            // The view model is looked up for this activity with the factory injected into
            // BaseActivity. The sync is started before finish(), and the caller then receives
            // RESULT_OK.
            ViewModelProviders.of(this, viewModelFactory).get(LoginArcViewModel.class).syncPortfolio();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
