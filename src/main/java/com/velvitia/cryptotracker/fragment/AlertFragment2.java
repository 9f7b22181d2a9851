/*
 * Shows the alert list for one coin or for all coins, and sends the user on to create, edit,
 * toggle, delete or buy more alerts. onCreateView copies the slug, symbol and name arguments into
 * AlertViewModel2. onActivityCreated then wires two observers: one stores the alert list in the
 * view model and asks for an update, and the other flattens the stored alerts and their matching
 * AlertModels into a single adapter list while counting models per alert type. onAddAlert later
 * reads those per-type counts to choose between the create flow and the purchase screen. The view
 * model's resume flag is set before leaving for another screen, so the next onResume asks for one
 * refresh.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.adapter.AlertAdapter;
import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.common.NewFeatureManager;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Alert;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the AlertAdapter callback and as the popup menu listener, so row menus, add buttons
 * and menu choices all arrive here.
 */
public class AlertFragment2 extends BaseFragment implements LifecycleOwner, Injectable,
        PopupMenu.OnMenuItemClickListener, ITitle, AlertAdapter.AlertCallback {

    /**
     * Shared by every callback here; it holds the coin arguments, the stored alert list, the
     * per-type counts, the selected AlertModel and the resume flag.
     */
    AlertViewModel2 viewModel;

    private AutoClearedValue<AlertAdapter> adapter;

    /**
     * Argument keys; newInstance writes them and onCreateView reads them back under the same
     * names.
     */
    private static final String SLUG = "slug";
    private static final String NAME = "name";
    private static final String SYMBOL = "symbol";

    public static AlertFragment2 newInstance(final String slug, final String name, final String symbol) {
        AlertFragment2 fragment = new AlertFragment2();
        Bundle args = new Bundle();
        args.putString(SLUG, slug);
        args.putString(NAME, name);
        args.putString(SYMBOL, symbol);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The announcement appears only when NewFeatureManager allows it for ALERT, and the ALERT
        // feature is then marked through MainPreferences.
        if (NewFeatureManager.shouldShow(NewFeatureManager.TYPE_NEW_FEATURE.ALERT)) {

            // Takes the feature entry at index 2 of the configured list, so the list needs at
            // least three entries or get throws.
            NewFeature newFeature = BitApplication.getInstance().getAppConfig().getListNewFeatures().get(2);
            String newFeatureNotificationTitle = newFeature.getTitle();
            String newFeatureNotificationText = newFeature.getText();

            AlertUtils.getInstance().showAlertCenterTitle(getContext(),newFeatureNotificationTitle,newFeatureNotificationText,getActivity());

            MainPreferences.setListNewFeaturesEnable(NewFeatureManager.TYPE_NEW_FEATURE.ALERT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentRecycleBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_recycle, container, false,
                        dataBindingComponent);

        // Starts in LOADING; only the live-data observer in onActivityCreated switches it to
        // SUCCESS.
        dataBinding.setStatus(Status.LOADING);

        binding = new AutoClearedValue<>(this, dataBinding);

        // A zero change duration lets rows refreshed by notifyDataSetChanged redraw without the
        // change animation.
        dataBinding.recycleList.getItemAnimator().setChangeDuration(0);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlertViewModel2.class);

        // With no arguments the coin fields keep whatever the view model already holds.
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.slug = bundle.getString(SLUG);
            viewModel.symbol = bundle.getString(SYMBOL);
            viewModel.name = bundle.getString(NAME);
        }

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        // resume is set just before navigating to the add, edit or search screens, so coming back
        // triggers one setUpdateAlert and clears the flag; a first resume without that navigation
        // does nothing here.
        if (viewModel.resume) {
            viewModel.setUpdateAlert();
            viewModel.resume = false;
        }

        // Reports this fragment to analytics under the SCREEN_ALERT screen name on every resume.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        firebaseAnalytics.setCurrentScreen(getActivity(),"SCREEN_ALERT","SCREEN_ALERT");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter has to exist before the observers are registered, because the live-data
        // observer writes through adapter.get().
        AlertAdapter adapter1 = new AlertAdapter(dataBindingComponent,
                this);
        this.adapter = new AutoClearedValue<>(this, adapter1);

        binding.get().recycleList.addItemDecoration(
                new DividerItemDecoration(getContext()));
        binding.get().recycleList.setAdapter(adapter1);
        viewModel.migrationNotification();
        // Stores the latest alerts on the view model first; the live-data observer iterates
        // viewModel.listAlert, so it builds from whatever list this observer last stored.
        viewModel.getAllAlert().observe(this, listAlert -> {
            viewModel.listAlert = listAlert;
            viewModel.setUpdateAlert();
        });

        viewModel.getLiveData().observe(this, resource -> {
            List<Object> newItems = new ArrayList<>();

            // Counts are reset on every emission so they describe only the list being built now;
            // onAddAlert reads them as the current number of alerts per type.
            viewModel.count_recurring_items = 0;
            viewModel.count_price_limit_items = 0;
            viewModel.count_performance_items = 0;
            viewModel.count_market_items = 0;
            viewModel.count_24h_alert_items = 0;

            for (Alert alert: viewModel.listAlert) {

                newItems.add(alert);

                // An alert whose id is -1 is followed by every AlertModel whose type string
                // matches that alert's type, while other alerts are added alone. Example: an alert
                // with id -1 and type 3 maps to PERFORMANCE, so each PERFORMANCE model is appended
                // after it and count_performance_items rises by one for each.
                if(alert.id == -1) {
                    for (AlertModel alertModel : resource) {
                        // Type codes: 2 is LIMIT, 3 PERFORMANCE, 4 MARKETCAP and 5 VOLUME24h; any
                        // other code, 1 included, falls back to RECURRING.
                        String text_alert_type = AlertType.RECURRING.toString();

                        if (alert.type == 2) {
                            text_alert_type = AlertType.LIMIT.toString();
                        } else if (alert.type == 3) {
                            text_alert_type = AlertType.PERFORMANCE.toString();
                        } else if (alert.type == 5) {
                            text_alert_type = AlertType.VOLUME24h.toString();
                        } else if (alert.type == 4) {
                            text_alert_type = AlertType.MARKETCAP.toString();
                        }

                        if (text_alert_type.equals(alertModel.type)) {
                            if (alertModel.type.equals(AlertType.RECURRING.toString())) {
                                viewModel.count_recurring_items++;
                            } else if (alertModel.type.equals(AlertType.LIMIT.toString())) {
                                viewModel.count_price_limit_items++;
                            } else if (alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
                                viewModel.count_performance_items++;
                            } else if (alertModel.type.equals(AlertType.MARKETCAP.toString())) {
                                viewModel.count_market_items++;
                            } else if (alertModel.type.equals(AlertType.VOLUME24h.toString())) {
                                viewModel.count_24h_alert_items++;
                            }
                            newItems.add(alertModel);
                        }
                    }
                }
            }

            // The whole flattened list replaces the adapter contents on each emission, followed by
            // a full redraw.
            adapter.get().replace(newItems);
            adapter.get().notifyDataSetChanged();

            binding.get().setStatus(Status.SUCCESS);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // enableDisableAlert and deleteAlert take no argument, so they rely on the selection that
        // clickMenu stored. Any item other than disable or delete opens the add-alert screen to
        // edit the selected model and sets resume so the list refreshes on return. Returning false
        // reports the click as not consumed.
        if (item.getItemId() == R.id.menu_disable) {
            viewModel.enableDisableAlert();
        } else if (item.getItemId() == R.id.menu_delete) {
            viewModel.deleteAlert();
        } else {
            viewModel.resume = true;
            navigationController.gotoAddAlertFragment(null,viewModel.currentSelectedAlertModel, null);
        }
        return false;
    }

    @Override
    public void onDeleteAlert(long id) {

    }

    @Override
    public void onAddAlert(int type) {
        // Codes follow the same 1 to 5 scheme as the list: each picks its count and enum, and any
        // other code leaves the count at 0 and the type NONE.
        int alertItemCount = 0;
        AddAlertListSpec.ALERT_TYPE alert = AddAlertListSpec.ALERT_TYPE.NONE;
        switch (type) {
            case 1:
                alertItemCount = viewModel.count_recurring_items;
                alert = AddAlertListSpec.ALERT_TYPE.RECURRING;
                break;
            case 2:
                alertItemCount = viewModel.count_price_limit_items;
                alert = AddAlertListSpec.ALERT_TYPE.LIMIT;
                break;
            case 3:
                alertItemCount = viewModel.count_performance_items;
                alert = AddAlertListSpec.ALERT_TYPE.PERFORMANCE;
                break;
            case 4:
                alertItemCount = viewModel.count_market_items;
                alert = AddAlertListSpec.ALERT_TYPE.MARKETCAP;
                break;
            case 5:
                alertItemCount = viewModel.count_24h_alert_items;
                alert = AddAlertListSpec.ALERT_TYPE.VOLUME24h;
                break;
        }

        // Creation goes ahead only when InAppPurchaseUtils allows another alert of that type for
        // the current count and the type is known; otherwise the purchase screen opens. Example:
        // type 6 leaves NONE, so the else branch runs.
        if (InAppPurchaseUtils.isCreateAlertItem(alertItemCount, alert) && alert != AddAlertListSpec.ALERT_TYPE.NONE) {
            viewModel.resume =true;
            // Without a coin slug, the user first picks a coin in the alert search screen, which
            // receives the type and the current count. With a slug, the coin from the arguments
            // goes straight to the add-alert screen with no model to edit.
            if (viewModel.slug.equals("")) {
                navigationController.gotoAlertSearchFragment(alert.toString(), alertItemCount);
            } else {
                SearchModel searchModel = new SearchModel();
                searchModel.setSlug(viewModel.slug);
                searchModel.setSymbol(viewModel.symbol);
                searchModel.setName(viewModel.name);
                navigationController.gotoAddAlertFragment(searchModel, null, alert.toString());
            }
        } else {
            navigationController.gotoPurchaseScreen();
        }
    }

    @Override
    public void onRequestLogin() {
        AlertUtils.getInstance().showAlert(getActivity(), "Login Required", getContext().getString(R.string.why_login), new AlertUtils.AlertListener() {
            @Override
            public void onButtonClick(int position) {
                // Only the button at position 0 opens the login screen; other positions do nothing
                // here.
                if (position==0) {
                    openLoginActivity();
                }
            }
        });
    }

    @Override
    public void clickMenu(AlertModel alertModel, View view) {
        // Stored before the menu is shown because onMenuItemClick reads the selection from the
        // view model, not from the clicked row.
        viewModel.currentSelectedAlertModel = alertModel;
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity(), R.style.AlertMenuStyle);
        PopupMenu menu = new PopupMenu(wrapper, view);
        menu.inflate(R.menu.menu_alert);
        menu.setOnMenuItemClickListener(this);
        // The toggle item's label follows the model's stopped flag: a stopped alert offers Enable
        // and a running one offers Disable.
        if (alertModel.stopped) {
            menu.getMenu().findItem(R.id.menu_disable).setTitle("Enable");
        } else {
            menu.getMenu().findItem(R.id.menu_disable).setTitle("Disable");
        }
        menu.show();
    }

    private void openLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public int getScreenTitle() {
        return R.string.crypto_alert_title;
    }
}
