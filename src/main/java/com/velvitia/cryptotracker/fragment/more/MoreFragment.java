/*
 * Lists the More entries from the view model and routes each tap. onCreateView keeps the binding;
 * onActivityCreated then attaches the adapter and observes the entry list, replacing all rows and
 * marking success on each update. onClickItem switches on the entry's id. Some ids start
 * activities or share and email choosers, others go through the navigation controller, and the
 * link ids pass item.url to Utils.redirect. Ids with no case do nothing.
 */
package com.velvitia.cryptotracker.fragment.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.adapter.MoreAdapter;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.More;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.fragment.BaseFragment;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.MoreViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.google.firebase.auth.FirebaseAuth;

import javax.inject.Inject;

/**
 * Tab 4: settings and links read from more.json. Each entry opens the screen, page or intent its
 * id stands for.
 */
public class MoreFragment extends BaseFragment implements Injectable, MoreAdapter.OnMoreClickListener {

    /**
     * viewModelFactory and navigationController hide the BaseFragment fields of the same name.
     * Code in this class reads these, BaseFragment code reads its own, and the injector fills
     * both.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    NavigationController navigationController;

    /**
     * The view model is injected as it is, not obtained from viewModelFactory through
     * ViewModelProviders.
     */
    @Inject
    MoreViewModel viewModel;

    /**
     * Declared here, so it hides the inherited binding field; only this class's code reads this
     * one.
     */
    private AutoClearedValue<FragmentRecycleBinding> binding;

    private AutoClearedValue<MoreAdapter> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecycleBinding dataBinding = createDataBinding(inflater, container);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = binding.get().recycleList;
        MoreAdapter moreAdapter = new MoreAdapter(dataBindingComponent, this);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setAdapter(moreAdapter);
        adapter = new AutoClearedValue<>(this, moreAdapter);

        viewModel.getListMore().observe(this, list -> {
            adapter.get().replace(list);
            binding.get().setStatus(Status.SUCCESS);
        });
    }

    @Override
    public void onClickItem(More item) {
        switch (item.id) {
            case More.MORE_LOGIN:
                // Signed-in users go to backup and restore, everyone else to login first.
                Class<?> screen = FirebaseAuth.getInstance().getCurrentUser() != null
                        ? BackupRestoreActivity.class : LoginActivity.class;
                startActivity(new Intent(getActivity(), screen));
                break;
            case More.MORE_UPGRADE:
                navigationController.gotoPurchaseScreen();
                break;
            case More.MORE_CRYPTO:
                navigationController.goToCryptoScreen();
                break;
            case More.MORE_CHART_SCHOOL:
                navigationController.gotoShortcutAtId(0L);
                break;
            case More.MORE_ARTICLE:
                // The entry's text resource doubles as the page title.
                navigationController.gotoWebView(getString(item.textId), item.url);
                break;
            case More.MORE_CURRENCY:
                // Reached through the controller's activity field rather than through a controller
                // method.
                navigationController.mActivity.gotoPopUpFavorite();
                break;
            case More.MORE_WATCH_LIST_LAYOUT:
                navigationController.gotoHomeLayoutFragment();
                break;
            case More.MORE_FREQ:
                navigationController.gotoNotificationCenter();
                break;
            case More.MORE_BUGS:
                // The subject and the chooser title both use the more_bugs string.
                Intent email = Utils.emailIntent("");
                email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.more_bugs));
                startActivity(Intent.createChooser(email, getString(R.string.more_bugs)));
                break;
            case More.MORE_RATE:
                // Rating sends the user to the app's own link, the same one the share text
                // carries.
                Utils.redirect(Utils.URL_APP);
                break;
            case More.MORE_SHARE:
                // ACTION_SEND with text/plain lets any app that accepts plain text receive the app
                // link, and the chooser asks for a pick each time.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, Utils.URL_APP);
                startActivity(Intent.createChooser(share, getString(R.string.more_share)));
                break;
            // These ids share one path: each opens whatever url its entry carries.
            case More.MORE_SECURITY:
            case More.MORE_PRIVACY:
            case More.MORE_TELEGRAM:
            case More.MORE_TWEET:
            case More.MORE_FACEBOOK:
            case More.MORE_DESKTOP:
            case More.MORE_PRODUCT_ROAD:
                Utils.redirect(item.url);
                break;
        }
    }

    @Override
    public int getScreenTitle() {
        return R.string.tab_more;
    }
}
