/*
 * Lists up to 100 trading pairs for the coin whose slug the parent fragment publishes through a
 * shared CoinDetailViewModel. Each slug emission builds a new MarketsAdapter, applies that slug's
 * stored sort type and subscribes to the slug's market list. Each result is then copied from
 * MarketNormalize into Market objects and sorted. Tapping a market opens a coin list filtered by
 * exchange.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.MarketsAdapter;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Market;
import com.velvitia.cryptotracker.entity.MarketNormalize;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.MarketViewModel;

import java.util.ArrayList;
import java.util.List;

public class MarketsFragment extends BaseFragment implements LifecycleOwner, Injectable, MarketsAdapter.OnClickMarket {

    MarketsAdapter marketsAdapter;
    private MarketViewModel mMarketViewModel;
    private AutoClearedValue<FragmentRecycleBinding> mDataBinding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        FragmentRecycleBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_recycle, container, false, dataBindingComponent);
        mDataBinding = new AutoClearedValue<>(this, binding);
        mDataBinding.get().recycleList.setNestedScrollingEnabled(false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mMarketViewModel = ViewModelProviders.of(this, viewModelFactory).get(MarketViewModel.class);
        // Scoped to the parent fragment so it shares slugParameter with it; getParentFragment()
        // must be non-null, so this fragment has to be hosted as a child fragment.
        final CoinDetailViewModel globalViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(CoinDetailViewModel.class);
        globalViewModel.clickMarketTabTask.observe(this, isClickTab -> {
            if (isClickTab) {
                boolean syncing = mMarketViewModel.isLoadingMore;
            }
        });

        globalViewModel.slugParameter.observe(this, slug -> {
            // Sort changes picked in the adapter are saved in the view model under the current
            // slug, which getSortType reads back when the adapter is next rebuilt.
            marketsAdapter = new MarketsAdapter(dataBindingComponent, sort -> {
                mMarketViewModel.updateSortType(slug, sort);
            }, this);
            mDataBinding.get().recycleList.setAdapter(marketsAdapter);
            marketsAdapter.mSortType = mMarketViewModel.getSortType(slug);
            // When getMarketList returns the same LiveData for a slug, this keeps a repeated slug
            // emission from stacking a second observer on it.
            mMarketViewModel.getMarketList(slug).removeObservers(this);
            mMarketViewModel.getMarketList(slug).observe(this, response -> {
                mDataBinding.get().setStatus(Status.LOADING);
                if (response.body != null) {

                    List<MarketNormalize> pairsTemp = response.body.getPairs();
                    List<Market> newPairs = new ArrayList<>();
                    //avoid pair.get(index) out of index length
                    int length = Math.min(100, pairsTemp.size());
                    List<MarketNormalize> pairs = pairsTemp.subList(0, length);
                    for (int i = 0, size = pairs.size(); i < size; i++) {
                        MarketNormalize marketNormalize = pairs.get(i);
                        Market market = new Market();
                        market.setSource(marketNormalize.getSource());
                        market.setPair(marketNormalize.getPair());
                        market.setLink(marketNormalize.getLink());
                        market.setVolumeInUSD(marketNormalize.getVolumeInUSD());
                        market.setPrice(marketNormalize.getPrice());
                        market.setVolumeInPercent(marketNormalize.getVolumeInPercent());
                        newPairs.add(market);
                    }
                    marketsAdapter.replace(newPairs);
                    // Applies the stored sort after the replacement so new data appears in the
                    // order the user chose.
                    marketsAdapter.sortBy(marketsAdapter.mSortType);
                    mDataBinding.get().setStatus(Status.SUCCESS);
                } else {
                    mDataBinding.get().setStatus(Status.ERROR);
                }

            });
        });
    }

    @Override
    public void onClickMarket( String title, String url) {
        // Passes the arguments in the same order as getInstanceV2 takes them: criteria "exchange",
        // the market title as the value, a heading built from the title, not saved, and id 0.
        navigationController.goToListCoinV2("exchange", title, "Coins on "+title, false, 0);
    }
}
