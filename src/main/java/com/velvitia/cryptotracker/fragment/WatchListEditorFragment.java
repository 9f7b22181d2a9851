/*
 * Wires the watch-list editor screen. onCreateView inflates the shared recycle layout, and
 * onActivityCreated, which needs that binding, builds the view model and adapter and then observes
 * the watch items. Each emission replaces the adapter's rows and marks the screen loaded. The
 * adapter calls back into onDeleteCoin and onOrderChanged, which hand each change to the view
 * model off the main thread.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.WatchListEditorAdapter;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.WatchListEditorViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Watch-list editor: coins are reordered by dragging their handle and removed with their delete
 * button. The repository writes on the calling thread, so writes go to a background thread.
 */
public class WatchListEditorFragment extends BaseFragment implements Injectable, WatchListEditorAdapter.IWatchListEditorListener {

    private WatchListEditorViewModel viewModel;

    private AutoClearedValue<WatchListEditorAdapter> adapter;

    public static WatchListEditorFragment newInstance() {
        return new WatchListEditorFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecycleBinding dataBinding = createDataBinding(inflater, container);
        // Stored in the inherited binding field, which onActivityCreated reads to reach the list.
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WatchListEditorViewModel.class);

        RecyclerView recyclerView = binding.get().recycleList;
        // The adapter is given the RecyclerView itself, and this fragment receives its delete and
        // reorder callbacks.
        WatchListEditorAdapter editorAdapter = new WatchListEditorAdapter(dataBindingComponent, recyclerView, this);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setAdapter(editorAdapter);
        adapter = new AutoClearedValue<>(this, editorAdapter);

        viewModel.getWatchItemLiveData().observe(this, watchTops -> {
            // A copy, so dragging never reorders the list the database handed out.
            adapter.get().replace(new ArrayList<>(watchTops));
            // Any emission, even an empty list, counts as success here.
            updateStatus(Status.SUCCESS);
        });
    }

    @Override
    public void onDeleteCoin(WatchTop watchTop) {
        // The delete runs on AsyncTask's shared executor with the captured entry, not on the main
        // thread.
        AsyncTask.execute(() -> viewModel.deleteCoin(watchTop));
    }

    @Override
    public void onOrderChanged(List<WatchTop> tops) {
        // Copied on the calling thread, so the background write sees this order even if the
        // adapter changes tops afterwards.
        List<WatchTop> order = new ArrayList<>(tops);
        AsyncTask.execute(() -> viewModel.updateCoin(order));
    }

    @Override
    public int getScreenTitle() {
        return R.string.screen_watch_list_editor;
    }
}
