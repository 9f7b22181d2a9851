/*
 * Runs a screener screen that shows one RecyclerView and switches it between three adapters. The
 * first is a list of criteria (WatchTopAdapter), the second a list of criteria topics, and the
 * third a list of choices within one topic; the last two are both ScreenBuilderAdapter. The view
 * model feeds all three through LiveData observed in onActivityCreated, and setKey picks which
 * topic's choices load. The depth field counts steps away from the criteria list and backStack
 * walks it back down. The goToListCoin field decides whether tapping a choice opens a coin list or
 * fills in the criterion being edited. Building a screen needs canBuild, and for non-premium users
 * it also checks a daily build count kept in MainPreferences.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.ScreenBuilderAdapter;
import com.velvitia.cryptotracker.adapter.WatchTopAdapter;
import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.common.NewFeatureManager;
import com.velvitia.cryptotracker.common.TimeFrameCallBack;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.entity.WatchTopScreen;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.TimePerformance;
import com.velvitia.cryptotracker.utils.TimePerformanceConverter;
import com.velvitia.cryptotracker.viewmodel.CryptoScreenViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.google.android.material.snackbar.Snackbar;

public class CryptoScreenFragment extends BaseFragment implements LifecycleOwner, Injectable, ScreenBuilderAdapter.ScreenBuilderCallback, TimeFrameCallBack {


    /**
     * Count of list levels above the criteria list. initCriteriaTopic and initCriteria raise it by
     * one, initCryptoScreen resets it to 0, and backStack lowers it.
     */
    private int depth;
    @SuppressWarnings("NullableProblems")
    private CryptoScreenViewModel cryptoScreenViewModel;

    /**
     * The criterion being edited. onClickCriteriaItem sets it to an existing item and
     * onAddCriteria sets it to a new WatchTop. It stays unset until one of them runs, and the
     * non-coin branch of onItemClickListener writes into it.
     */
    @SuppressWarnings("NullableProblems")
    private WatchTop currentCriteria;

    /**
     * Adapter for the criteria list, shown at depth 0. It is held in AutoClearedValue tied to this
     * fragment, like the two adapters below.
     */
    @SuppressWarnings("NullableProblems")
    AutoClearedValue<WatchTopAdapter> watchTopAdapter;

    /**
     * Adapter for the choices of the topic chosen by setKey, shown by initCriteria.
     */
    @SuppressWarnings("NullableProblems")
    AutoClearedValue<ScreenBuilderAdapter> screenBuilderAdapter;
    /**
     * Adapter for the criteria topics, shown by initCriteriaTopic and by backStack at depth 1.
     */
    @SuppressWarnings("NullableProblems")
    AutoClearedValue<ScreenBuilderAdapter> criteriaTopicAdapter;



    /**
     * When true, tapping a choice opens a coin list. When false, the tap becomes part of
     * currentCriteria. initCriteria's callers set it true, and initCryptoScreen and backStack at
     * depth 0 clear it.
     */
    private boolean goToListCoin = false;


    @Override
    public int getScreenTitle() {
        return R.string.crypto_screener;
    }

    @Override
    public void onChangeTimeFrame(CoinTimeFrame coinTimeFrame) {

    }

    @Override
    public void onClickTitleTimeFrame(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecycleBinding dataBinding = createDataBinding(inflater, container);
        // Kept so onActivityCreated and the list-switching methods can reach recycleList after the
        // view exists.
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the screener-builder alert only while NewFeatureManager allows it, then records it
        // in preferences. The text comes from index 6 of the configured feature list, so that list
        // needs at least seven entries.
        if (NewFeatureManager.shouldShow(NewFeatureManager.TYPE_NEW_FEATURE.SCREENER_BUILDER)) {
            NewFeature newFeature =  BitApplication.getInstance().getAppConfig().getListNewFeatures().get(6);
            String title = newFeature.getTitle();
            String message = newFeature.getText();
            AlertUtils.getInstance().showAlertCenterTitle(getContext(), title, message, getActivity());
            MainPreferences.setListNewFeaturesEnable(NewFeatureManager.TYPE_NEW_FEATURE.SCREENER_BUILDER);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here because viewModelFactory is injected before this callback runs. Every
        // method below that uses cryptoScreenViewModel needs this first.
        cryptoScreenViewModel = ViewModelProviders.of(this, viewModelFactory).get(CryptoScreenViewModel.class);
        binding.get().recycleList.addItemDecoration(new DividerItemDecoration(getContext()));


        WatchTopAdapter adapter = new WatchTopAdapter(dataBindingComponent, this, this, MainPreferences.getAllCoinTimeFrame(),null, null, null);
        watchTopAdapter = new AutoClearedValue<>(this, adapter);

        // Must follow the line above, since initCryptoScreen reads watchTopAdapter to attach it
        // and also resets depth and goToListCoin.
        initCryptoScreen();

        ScreenBuilderAdapter screenbuilderAdapter = new ScreenBuilderAdapter(dataBindingComponent, this);
        screenBuilderAdapter = new AutoClearedValue<>(this, screenbuilderAdapter);
        ScreenBuilderAdapter criteriaAdapter = new ScreenBuilderAdapter(dataBindingComponent, this);
        criteriaTopicAdapter = new AutoClearedValue<>(this, criteriaAdapter);

        // Starts the load whose result the observer below puts into the criteria list, then marks
        // the screen as successful.
        cryptoScreenViewModel.getData();

        cryptoScreenViewModel.getCryptoScreenRepositories().observe(this, data -> {
            watchTopAdapter.get().replace(data);
            updateStatus(Status.SUCCESS);
        });

        // Any arguments at all open the exchange choices at once. The bundle's entries are not
        // read; initCriteria gets the same literals that getInstanceExchange stores.
        if (getArguments() != null ) {
            initCriteria("exchange", "Exchange");
            goToListCoin = true;
        } else {
            cryptoScreenViewModel.setKey(null, null);

        }
        // Registered after setKey, and each observer replaces the full contents of its adapter on
        // every emission.
        cryptoScreenViewModel.getCriteriaTopicRepositories().observe(this, data -> criteriaTopicAdapter.get().replace(data));
        cryptoScreenViewModel.getScreenBuilderRepositories().observe(this, data -> screenBuilderAdapter.get().replace(data));

    }

    private void initCryptoScreen() {
        goToListCoin = false;
        depth = 0;
        binding.get().recycleList.setAdapter(watchTopAdapter.get());
    }

    /**
     * Raises depth even if showing the adapter throws, because the catch swallows the error.
     */
    private void initCriteriaTopic() {
        depth ++ ;
        try {
            binding.get().recycleList.setAdapter(criteriaTopicAdapter.get());
        } catch (Exception ignored) {

        }
    }




    /**
     * Clears the previous topic's choices before setKey asks for new ones, so the old rows are not
     * shown meanwhile. Each step has its own catch, so a failure in one does not stop the others.
     */
    private void initCriteria(String key, String title) {
        depth = depth + 1;
        try {
            screenBuilderAdapter.get().replace(null);
        } catch (Exception ignored) {

        }
        try {
            cryptoScreenViewModel.setKey(key, title);
        } catch (Exception ignored) {

        }
        try {
            binding.get().recycleList.setAdapter(screenBuilderAdapter.get());
        } catch (Exception ignored) {

        }
    }

    public static CryptoScreenFragment getInstance() {
        return new CryptoScreenFragment();
    }

    /**
     * Arguments are only tested for presence in onActivityCreated, where they lead straight to the
     * exchange choices with goToListCoin set.
     */
    public static CryptoScreenFragment getInstanceExchange() {
        CryptoScreenFragment cryptoScreenFragment = new CryptoScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", "exchange");
        bundle.putString("value", "Exchange");
        cryptoScreenFragment.setArguments(bundle);
        return cryptoScreenFragment;
    }

    @Override
    public void onDeleteCriteriaItem(WatchTop item) {
        watchTopAdapter.get().deleteItem(item);
    }

    /**
     * Opens the topic list to edit an existing criterion. onItemClickListener later overwrites the
     * key, value and name of the same object.
     */
    @Override
    public void onClickCriteriaItem(WatchTop item) {
        currentCriteria = item;
        initCriteriaTopic();
    }

    /**
     * Premium users can always add a criterion. Others are limited by the criteria count minus the
     * topic count minus 3 default entries. For example, 6 criteria and 2 topics give 6-2-3=1,
     * which leads to the purchase screen, while 5 criteria give 0 and the add goes ahead.
     */
    @Override
    public void onAddCriteria() {
        boolean isPremium = InAppPurchaseUtils.isPremiumUser();
        if (isPremium) {
            currentCriteria = new WatchTop();
            initCriteriaTopic();
        } else {
            int defaultCriteria = 3;
            int countCustom = watchTopAdapter.get().getItemCount() - criteriaTopicAdapter.get().getItemCount() - defaultCriteria;
            if (countCustom > 0) {
                navigationController.gotoPurchaseScreen();
            } else {
                currentCriteria = new WatchTop();
                initCriteriaTopic();
            }
        }
    }

    /**
     * Opens the saved screen's choices directly, and choosing one then goes to a coin list.
     */
    @Override
    public void onClickSavedScreenItem(WatchTop item) {
        initCriteria(item.key, item.value);
        goToListCoin = true;
    }

    @Override
    public void onBuildCriteria() {
        WatchTopAdapter adapter = watchTopAdapter.get();
        // Stops with a snackbar when the adapter reports that the current criteria cannot form a
        // screen.
        if (!adapter.canBuild()) {
            Snackbar.make(binding.get().getRoot(), R.string.can_not_build_screen, Snackbar.LENGTH_SHORT).show();
            return;
        }

        // 86400 seconds is one day. Once a day has passed since the stored time, the stored time
        // is set again and the daily count is reset. The current time is divided by 1000 so it is
        // compared in seconds.
        int timeBuild = 3600 * 24;
        if (((System.currentTimeMillis() / 1000) - MainPreferences.getLastTimeBuildScreener()) >= timeBuild) {
            MainPreferences.setLastTimeBuildScreener(); // new day
            MainPreferences.resetTimeBuildScreener(); // reset time
        }

        // Non-premium users may build while the count is below 2, so counts 0 and 1 navigate and
        // the third build that day shows the alert. The count goes up by one after either branch,
        // including when the alert is shown.
        if (!InAppPurchaseUtils.isPremiumUser()) {
            int maxScreener = 2;
            if (MainPreferences.getTimeBuildScreener() < maxScreener) {
                Pair<String, String> keyValue = adapter.getBuilderKeyValue();
                String name = adapter.getBuilderDefaultName();
                navigationController.goToListCoinV2(keyValue.first, keyValue.second, name, false, 0);
            } else {
                AlertUtils.getInstance().showAlert(getContext(), "Upgrade to Premium",
                        "Upgrade to Premium to build more than 2 screeners per day", new AlertUtils.AlertListener() {
                    @Override
                    public void onButtonClick(int index) {
                        // Button index 0 opens the purchase screen, and any other button only
                        // closes the alert.
                        if (index == 0) {
                            navigationController.gotoPurchaseScreen();
                        }
                    }
                });
            }
            MainPreferences.setTimeBuildScreener(MainPreferences.getTimeBuildScreener() + 1);
        } else {
            Pair<String, String> keyValue = adapter.getBuilderKeyValue();
            String name = adapter.getBuilderDefaultName();
            navigationController.goToListCoinV2(keyValue.first, keyValue.second, name, false, 0);
        }

    }

    @Override
    public void onItemClickListener(WatchTopScreen watchTopScreen) {

        // Coin-list path. The screen name joins the topic's current value and the choice, so topic
        // "A" with choice "B" gives "A: B". The choice's key is passed as the value to filter on.
        if (goToListCoin) {


            String key = cryptoScreenViewModel.getKey();
            String name = cryptoScreenViewModel.getCurrentValue() + ": " + watchTopScreen.value;
            String value = watchTopScreen.value;

            // A "per_" key gets the suffix of the first TimePerformance whose text appears in the
            // choice's value. If none matches, the key stays "per_".
            if (key.equals("per_")) {
                for (TimePerformance timePerformance : TimePerformance.values()) {
                    if (value.contains(timePerformance.toString())) {
                        String keyTime = TimePerformanceConverter.getKeyTime(timePerformance);
                        key = key + keyTime;
                        break;
                    }
                }
            }

            navigationController.goToListCoinV2(key, watchTopScreen.key, name, false, 0);

        } else {
            // A choice whose key has its own entry in the app config's screeners is a nested
            // topic, so the code goes down into its choices rather than finishing the criterion.
            if (BitApplication.getInstance().getAppConfig().screeners.get(watchTopScreen.key) != null) {
                initCriteria(watchTopScreen.key, watchTopScreen.value);
            } else {

                String key = cryptoScreenViewModel.getKey();

                if (key.equals("per_")) {
                    for (TimePerformance timePerformance : TimePerformance.values()) {
                        if (watchTopScreen.value.contains(timePerformance.toString())) {
                            String keyTime = TimePerformanceConverter.getKeyTime(timePerformance);
                            key = key + keyTime;
                            break;
                        }
                    }
                }

                // The same "per_" suffix rule as above, applied to the criterion being edited.
                currentCriteria.key = key;

                currentCriteria.value = watchTopScreen.key;
                currentCriteria.name = cryptoScreenViewModel.getCurrentValue() + ": " + watchTopScreen.value;
                // Type 0 marks a criterion that has not been added yet, such as a new WatchTop
                // from onAddCriteria. It gets type 5 and is added once, while an existing
                // criterion is changed in place.
                if (currentCriteria.type == 0) {
                    currentCriteria.type = 5;
                    watchTopAdapter.get().addNewCriteria(currentCriteria);
                }
                // Returns to the criteria list and resets depth to 0, however deep the user went.
                initCryptoScreen();
            }

        }
    }



    /**
     * Returns false at depth 0 so the caller can handle back itself. Otherwise it lowers depth and
     * shows the topic list at 1 or the criteria list at 0, and other depths only lower the count.
     * It returns true even if switching adapters threw.
     */
    public boolean backStack() {
        if (depth == 0) {
            return false;
        } else {
            depth = depth -1;
            try {
                if (depth == 1) {
                    binding.get().recycleList.setAdapter(criteriaTopicAdapter.get());
                } else if (depth == 0 ) {
                    goToListCoin = false;
                    binding.get().recycleList.setAdapter(watchTopAdapter.get());
                }
            } catch (Exception ignored) {

            }
            return true;
        }
    }





}
