/*
 * Shows exchanges in the order ExchangeListViewModel delivers them, dropping any with a 24-hour
 * volume below 1. Each update renumbers the kept exchanges from 1 and replaces the adapter list.
 * Tapping an exchange opens the coin list for that exchange by name.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.ExchangeListAdapter;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.ExchangeData;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.ExchangeListViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExchangeRankingFragment extends BaseFragment implements LifecycleOwner, Injectable, ExchangeListAdapter.Exchange_Callback   , ITitle {
    AutoClearedValue<ExchangeListAdapter> adapter;
    @Inject
    NavigationController mNav;

    ExchangeListViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentRecycleBinding dataBinding = createDataBinding(inflater, container);
        binding = new AutoClearedValue<>(this, dataBinding);
        // A zero change duration stops the cross-fade on rows whose content changes when the list
        // is replaced.
        dataBinding.recycleList.getItemAnimator().setChangeDuration(0);

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExchangeListViewModel.class);
        ExchangeListAdapter exchangeListAdapter = new ExchangeListAdapter(dataBindingComponent, this);
        adapter= new AutoClearedValue<>(this,exchangeListAdapter);
        binding.get().recycleList.setAdapter(exchangeListAdapter);
        binding.get().recycleList.addItemDecoration(new DividerItemDecoration(getActivity()));
        // Observed with the fragment as owner; every emission rebuilds the filtered list from
        // scratch.
        viewModel.getExchangeData().observe(this, exchangeData -> {

            List<ExchangeData> exchangeFilters = new ArrayList<>();
            for(ExchangeData exchangeDatum: exchangeData){
                // The negated test also drops NaN volumes, since NaN >= 1 is false. For example,
                // volumes 5, 0.5 and 3 keep the first and third.
                if(!(exchangeDatum.getVlm24h()>=1))
                    continue;
                // The index is the 1-based position among kept items, so in that example the third
                // exchange gets index 2.
                exchangeDatum.setIndex(exchangeFilters.size()+1);
                exchangeFilters.add(exchangeDatum);
            }
            binding.get().setStatus(Status.SUCCESS);
            adapter.get().replace(exchangeFilters);
        });
    }

    @Override
    public void clickExchange(ExchangeData value) {
        String slug = value.getSlug();
        String name = value.getName();
        String title = "Coins On " + name;
        // Lists coins filtered by the exchange's name; for an exchange named X the title reads
        // Coins On X.
        navigationController.goToListCoinV2("exchange", name, title, false,0);
    }

    @Override
    public int getScreenTitle() {
        return R.string.list_exchanges;
    }
}
