/*
 * Shows coins as a heatmap tree and decides what a tap on a coin does. onActivityCreated gets the
 * fragment-scoped view model, calls setData(200) and observes the coin list. Each response with a
 * body becomes a new TreeModel root with one child per coin, and this tree goes to the heatmap
 * view with this fragment as its click listener. The isClick flag is given to the constructor and
 * restored from the arguments, and it sends taps either to the coin detail screen or to the
 * heatmaps screen.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentHeatmapsBinding;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.heatmap.AndroidMapItem;
import com.velvitia.cryptotracker.heatmap.ClickItemTree;
import com.velvitia.cryptotracker.heatmap.TreeModel;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.HeatmapsViewModel;

import javax.inject.Inject;

public class HeatmapsFragment extends BaseFragment implements LifecycleOwner, Injectable, ITitle, ClickItemTree {

    private HeatmapsViewModel heatmapsViewModel;

    private TreeModel treeModel;

    @Inject
    NavigationController mNav;
    FragmentHeatmapsBinding dataBinding;
    /**
     * Wraps the same binding as dataBinding. The status updates and the observer go through
     * binding.get().
     */
    AutoClearedValue<FragmentHeatmapsBinding> binding;
    /**
     * Defaults to false, so a fragment made with the no-argument constructor and no arguments
     * opens the heatmaps screen on a tap.
     */
    boolean isClick = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_heatmaps, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A bundle that lacks the key makes getBoolean return false.
        if (getArguments() != null) isClick = getArguments().getBoolean("isClick");

        heatmapsViewModel = ViewModelProviders.of(this, viewModelFactory).get(HeatmapsViewModel.class);
        heatmapsViewModel.setData(200);
        binding.get().setStatus(Status.LOADING);
        heatmapsViewModel.getListCoinHeatmaps().removeObservers(this);
        heatmapsViewModel.getListCoinHeatmaps().observe(this, response -> {
            // A null response keeps the loading state. A response without a body, as from a failed
            // call, switches to ERROR. An empty body still builds an empty tree and switches to
            // SUCCESS.
            if(response!=null && response.body==null){
                binding.get().setStatus(Status.ERROR);
            } else if(response!=null){
                // A fresh root is built for each response, so new data replaces the whole tree
                // instead of adding to the previous one.
                treeModel = new TreeModel();
                for(Coin coin: response.body){
                    AndroidMapItem item = new AndroidMapItem(coin);
                    TreeModel coinTree= new TreeModel(item);
                    treeModel.addChild(coinTree);
                }
                // Passing this registers the fragment as the ClickItemTree, so a tap on a cell
                // reaches onClick below.
                binding.get().viewHeatmaps.setData(treeModel, this);

                binding.get().setStatus(Status.SUCCESS);
            }
        });

    }

    /**
     * isClick decides what onClick does. It is kept in the arguments, so a fragment that the
     * system recreates with the no-argument constructor gets it back.
     */
    public HeatmapsFragment(boolean isClick) {
        this.isClick = isClick;
        Bundle args = new Bundle();
        args.putBoolean("isClick", isClick);
        setArguments(args);
    }

    public HeatmapsFragment() {
    }

    @Override
    public int getScreenTitle() {
        return R.string.heatmap;
    }

    @Override
    public void onClick(Coin coin) {
        if (isClick) {
            // Opens coin detail using the tapped coin's slug, name and symbol.
            mNav.showCoinDetail(coin.getSlug(),coin.getName(),coin.getSymbol());
        } else {
            mNav.gotoHeatmapsFragment();
        }

    }
}
