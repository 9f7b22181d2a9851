/*
 * Lets the user pick a coin for a new alert of a given type, then opens AddAlertActivity2 for that
 * coin, or the purchase screen when the alert limit is reached. newInstance packs the alert type
 * name, a back-stack tag and the current alert count, and onCreateView moves them into
 * SearchViewModel2. onActivityCreated turns the type name into an enum, binds the search results
 * to the adapter and sends typed text back as the query. The action bar is hidden while this
 * screen is up and shown again in onDestroyView. A resume flag in the view model lets the fragment
 * remove itself when the user returns to it after it first appeared.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;
import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec;
import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.adapter.SearchAdapter;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.databinding.FragmentRecycleSearchBinding;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel2;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

public class AlertSearchFragment extends BaseFragment implements LifecycleOwner, Injectable, ITitle, SearchAdapter.OnItemSearchClickListener{

    /**
     * Holds the arguments, the chosen enum type, the search text and the result list that every
     * callback here uses.
     */
    private static SearchViewModel2 searchModel;
    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private static final String ALERT_TYPE_2 = "ALERT_TYPE_SEARCH";
    private static final String TAG = "TAG_ID";
    private static final String COUNT_ALERT = "COUNT_ALERT";

    AutoClearedValue<FragmentRecycleSearchBinding> binding;

    private AutoClearedValue<SearchAdapter> searchAdapter;

    public static AlertSearchFragment newInstance(final String alertType, final String tagId, final int count_alerts) {
        AlertSearchFragment fragment = new AlertSearchFragment();
        Bundle args = new Bundle();
        args.putString(ALERT_TYPE_2, alertType);
        args.putString(TAG, tagId);
        args.putInt(COUNT_ALERT, count_alerts);
        fragment.setArguments(args);
        return fragment;
    }

    public AlertSearchFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final FragmentRecycleSearchBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_recycle_search, container, false
                         , dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.recycleList.getItemAnimator().setChangeDuration(0);


        searchModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel2.class);
        // getArguments is assumed non-null, so the fragment has to be built through newInstance.
        searchModel.alert = this.getArguments().getString(ALERT_TYPE_2);
        searchModel.tagId = this.getArguments().getString(TAG);
        searchModel.count_alert = this.getArguments().getInt(COUNT_ALERT);
        // Reset so the first onResume keeps the screen open; onResume explains the toggle.
        searchModel.resume = false;
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Failures such as a null action bar are swallowed so the screen still loads.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        }catch (Exception ignored){

        }

        // Matches the argument against each enum's name. A name that matches none leaves the view
        // model's type unchanged, and that type later feeds the ALERT_TYPE extra and the purchase
        // check.
        if (AddAlertListSpec.ALERT_TYPE.RECURRING.toString().equals(searchModel.alert)) {
            searchModel.setAlertType(AddAlertListSpec.ALERT_TYPE.RECURRING);
        } else if (AddAlertListSpec.ALERT_TYPE.LIMIT.toString().equals(searchModel.alert)) {
            searchModel.setAlertType(AddAlertListSpec.ALERT_TYPE.LIMIT);
        } else if (AddAlertListSpec.ALERT_TYPE.PERFORMANCE.toString().equals(searchModel.alert)) {
            searchModel.setAlertType(AddAlertListSpec.ALERT_TYPE.PERFORMANCE);
        } else if (AddAlertListSpec.ALERT_TYPE.MARKETCAP.toString().equals(searchModel.alert)) {
            searchModel.setAlertType(AddAlertListSpec.ALERT_TYPE.MARKETCAP);
        } else if (AddAlertListSpec.ALERT_TYPE.VOLUME24h.toString().equals(searchModel.alert)) {
            searchModel.setAlertType(AddAlertListSpec.ALERT_TYPE.VOLUME24h);
        }

        SearchAdapter adapter = new SearchAdapter(dataBindingComponent,this);
        searchAdapter = new AutoClearedValue<>(this, adapter);

        binding.get().recycleList.addItemDecoration(
                new DividerItemDecoration(getContext()));
        binding.get().recycleList.setAdapter(adapter);

        // Starts the search with an empty query before the user types anything.
        searchModel.setTextSearch("");

        searchModel.listSearch.observe(this, listSearch -> {
            searchAdapter.get().replace(listSearch);

            // Each change sends the trimmed field text as the new query; for example, "  btc "
            // becomes "btc".
            binding.get().searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    searchModel.setTextSearch(binding.get().searchEditText.getText().toString().trim());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        // Reverses the hide done in onActivityCreated so the next screen has its action bar.
        super.onDestroyView();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resume flips on every resume. The first resume sees false and only sets it to true; the
        // next one, after returning from a screen such as AddAlertActivity2, sees true and removes
        // this fragment.
        if(searchModel.resume){
            navigationController.removeFragment(this);
        }
        searchModel.resume=!searchModel.resume;

    }

    @Override
    public void onRequestCoinClick() {

    }

    @Override
    public void onItemSearchClickListener(Search search) {

        // Copies the chosen coin's fields into a SearchModel for AddAlertActivity2; the cast
        // narrows rank to int.
        SearchModel searchModel1 = new SearchModel();
        searchModel1.setSlug(search.slug);
        searchModel1.setSymbol(search.symbol);
        searchModel1.setName(search.name);
        searchModel1.setRank((int) search.rank);
        searchModel1.setToken(search.token);

        Intent intent = new Intent(getActivity(), AddAlertActivity2.class);

        intent.putExtra("SearchModel", searchModel1);
        intent.putExtra("ALERT_TYPE", searchModel.getAlertType().toString());

        // The limit check uses the count passed to newInstance, not a fresh count. When creation
        // is allowed, the back-stack entry for tagId is removed first and AddAlertActivity2 then
        // starts with the coin and type extras; on the purchase path the intent goes unused.
        if (!InAppPurchaseUtils.isCreateAlertItem(searchModel.count_alert, searchModel.getAlertType())) {
            navigationController.gotoPurchaseScreen();
        } else {
            navigationController.removeTagBackStack(searchModel.tagId);
            startActivity(intent);
        }
    }
}
