/*
 * Builds the account screen: a toolbar with up navigation, a progress view, and a Litho list whose
 * section shows the user name and reports clicks back to this activity. A restore click shows the
 * progress view and asks the login view model to restore. When that view model's restore state
 * emits, the progress view is hidden and a toast confirms. A logout click calls the injected view
 * model, sets RESULT_OK and finishes.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.viewmodel.BackupRestoreViewModel;
import com.velvitia.cryptotracker.viewmodel.LoginArcViewModel;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Account screen of a signed-in user: restores the backed-up data into the local database, or
 * logs out (and returns RESULT_OK).
 */
public class BackupRestoreActivity extends BaseActivity implements BackupRestoreListSectionSpec.LogoutListener {

    @Inject
    BackupRestoreViewModel viewModel;

    private LoginArcViewModel loginViewModel;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate so that viewModel and the inherited
        // viewModelFactory are set before they are read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_restore);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        progress = findViewById(R.id.progress);
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginArcViewModel.class);
        // Any emission, whatever its value, is taken as completion: the state itself is never
        // inspected.
        loginViewModel.getRestoreState().observe(this, state -> {
            progress.setVisibility(View.GONE);
            AlertUtils.getInstance().customToast(this, getString(R.string.restore_done), Toast.LENGTH_SHORT).show();
        });
        ComponentContext c = new ComponentContext(this);
        ((FrameLayout) findViewById(R.id.content)).addView(LithoView.create(c,
                RecyclerCollectionComponent.create(c).disablePTR(true)
                        .section(BackupRestoreListSection.create(new SectionContext(c))
                                .userName(viewModel.getUserName())
                                .listener(this)
                                .build())
                        .build()));
    }

    @Override
    public void onRestoreClick() {
        // The progress view must be shown before the request starts, because only the
        // restore-state observer hides it again.
        progress.setVisibility(View.VISIBLE);
        loginViewModel.restoreData();
    }

    @Override
    public void onLogoutClickListener() {
        viewModel.logout();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
