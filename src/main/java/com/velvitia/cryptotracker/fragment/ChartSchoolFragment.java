/*
 * Screen that shows a fixed list of chart-school links in the shared recycler layout and opens a
 * tapped link in a web view. The list comes straight from a locally created ChartSchoolViewModel
 * rather than the injected factory, so the screen goes to SUCCESS as soon as the adapter is
 * filled.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.ChartSchoolAdapter;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.ChartSchoolViewModel;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;

public class ChartSchoolFragment extends BaseFragment implements LifecycleOwner, ChartSchoolAdapter.CallBack, Injectable, ITitle {
    public ChartSchoolFragment() {

    }

    /**
     * Returns a fragment whose argument bundle is empty; neither parameter is stored in it.
     */
    public static ChartSchoolFragment newInstance(String param1, String param2) {
        ChartSchoolFragment fragment = new ChartSchoolFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getScreenTitle() {
        // This non-zero id makes BaseFragment.onResume set the toolbar title.
        return R.string.chart_school;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecycleBinding fr = createDataBinding(inflater, container);
        // Must be assigned here because onActivityCreated, which runs after onCreateView, calls
        // binding.get() without a null check.
        binding = new AutoClearedValue<>(this, fr);
        return fr.getRoot();
    }

    ChartSchoolViewModel viewModel;
    ChartSchoolAdapter chartSchoolAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Must run first, because the base method sets up any real-time socket before this
        // fragment fills its list.
        super.onActivityCreated(savedInstanceState);
        viewModel = new ChartSchoolViewModel();
        chartSchoolAdapter = new ChartSchoolAdapter(dataBindingComponent, this);
        binding.get().recycleList.setAdapter(chartSchoolAdapter);
        // The wiki list is read synchronously on the next line, so LOADING is replaced right away
        // instead of waiting on a network result.
        binding.get().setStatus(Status.SUCCESS);
        chartSchoolAdapter.replace(viewModel.getListWikis());
    }

    @Override
    public void clickLink(String title, String link) {
        navigationController.gotoWebView(title, link);
    }
}
