/*
 * Needs a slug argument, so build it with newInstance. onCreateView reads the slug and shows the
 * loading state. onActivityCreated creates the view model, attaches an adapter that starts empty
 * and observes the coin's exchanges for that slug. Each result is flattened into one mixed list
 * before it replaces the adapter's rows and ends the refresh. A picked pair is written back
 * through the view model with the slug, then the activity's back action closes the screen.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.ExchangesAdapter2;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentRecyclePullToRefreshBinding;
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.fragment.BaseFragment;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The exchanges that trade one coin, each followed by its pairs. Picking a pair makes it the
 * coin's market and goes back.
 */
public class ListExchangeFragment extends BaseFragment implements Injectable, ExchangesAdapter2.ExchangeCallback {
    private static final String ARG_SLUG = "slug";

    /**
     * These injected fields share names with BaseFragment's and hide them; this class reads only
     * its own.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    NavigationController navigationController;

    private CoinDetailViewModel viewModel;

    private String slug;

    private AutoClearedValue<FragmentRecyclePullToRefreshBinding> binding;

    private AutoClearedValue<ExchangesAdapter2> adapter;

    public static ListExchangeFragment newInstance(String slug) {
        ListExchangeFragment fragment = new ListExchangeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SLUG, slug);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here, before onActivityCreated, so the slug is set by the time the observer and
        // refresh listener use it.
        slug = getArguments().getString(ARG_SLUG);
        FragmentRecyclePullToRefreshBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_recycle_pull_to_refresh, container, false, dataBindingComponent);
        dataBinding.setStatus(Status.LOADING);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CoinDetailViewModel.class);

        ExchangesAdapter2 exchangesAdapter = new ExchangesAdapter2(new ArrayList<>(), getContext(), this);
        binding.get().recycleList.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.get().recycleList.setAdapter(exchangesAdapter);
        adapter = new AutoClearedValue<>(this, exchangesAdapter);
        // A pull to refresh asks the view model again for the same slug's exchanges.
        binding.get().swipeContainer.setOnRefreshListener(() -> viewModel.getCoinExchangesLiveData(slug));

        viewModel.getCoinExchangesLiveData(slug).observe(this, resource -> {
            // Returns while no data has arrived, so the loading state and the refresh spinner stay
            // as they are.
            if (resource == null || resource.data == null) {
                return;
            }
            // Example: exchange A with pairs p1 and p2, then B with p3, gives rows A, p1, p2, B,
            // p3.
            List<Object> rows = new ArrayList<>();
            for (Exchange exchange : resource.data) {
                rows.add(exchange);
                for (ExchangePair pair : exchange.pairs) {
                    // Each pair is stamped with its exchange's name, which clickExchange later
                    // passes on as the market. This changes the pair objects inside the result
                    // itself.
                    pair.market = exchange.name;
                    rows.add(pair);
                }
            }
            adapter.get().updateData(rows);
            binding.get().swipeContainer.setRefreshing(false);
            binding.get().setStatus(Status.SUCCESS);
        });
    }

    @Override
    public void clickExchange(ExchangePair exchangePair) {
        viewModel.updateCoinExchange(slug, exchangePair.market, exchangePair.base, exchangePair.quote);
        // Runs after the update is requested, closing this list.
        getActivity().onBackPressed();
    }
}
