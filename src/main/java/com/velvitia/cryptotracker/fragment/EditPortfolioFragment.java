/*
 * Lists the user's portfolios for editing. A drag helper lets rows be reordered, and the adapter
 * reports deletes, new orders and edit taps back here. Each change is passed to
 * EditPortfolioViewModel, whose portfolio list is observed to refill the adapter, while an edit
 * tap opens the rename screen.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.EditPortfolioAdapter;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.EditPortfolioViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.velvitia.cryptotracker.widget.dragdrop.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class EditPortfolioFragment extends BaseFragment implements LifecycleOwner, Injectable, EditPortfolioAdapter.OnPortfolioEditorListener {
    private AutoClearedValue<EditPortfolioAdapter> adapter;
    private EditPortfolioViewModel viewModel;


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentRecycleBinding recycleBinding = createDataBinding(inflater, container);
        // binding is the field inherited from BaseFragment, built here by its createDataBinding.
        binding = new AutoClearedValue<>(this, recycleBinding);
        return recycleBinding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, not to the activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EditPortfolioViewModel.class);

        EditPortfolioAdapter portfolioAdapter = new EditPortfolioAdapter(dataBindingComponent,this);

        adapter = new AutoClearedValue<>(this, portfolioAdapter);
        binding.get().recycleList.addItemDecoration(new DividerItemDecoration(getContext()));

        binding.get().recycleList.setAdapter(portfolioAdapter);

        // The callback is built around the adapter, so drag and swipe gestures on the list are
        // reported to the adapter.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(portfolioAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.get().recycleList);

        portfolioAdapter.setTouchHelper(mItemTouchHelper);
        // SUCCESS is set before any data arrives and again on each update.
        binding.get().setStatus(Status.SUCCESS);


        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // a new one is added if the view is recreated.
        viewModel.getPortfolios().observe(getViewLifecycleOwner(), portfolios -> {
            List<Portfolio> items = new ArrayList<>(portfolios);
            // The copy leaves the list held by the LiveData untouched. A null is then appended as
            // the last item, so three portfolios reach the adapter as four entries.
            items.add(null);
            adapter.get().replace(items);
            binding.get().setStatus(Status.SUCCESS);
        });

    }

    @Override
    public void onDeletePortfolio(Portfolio portfolio) {
        viewModel.deletePortfolio(portfolio);
    }


    @Override
    public void onOrderPortfolios(List<Portfolio> inputList) {
            viewModel.orderPortfolios(inputList);
    }

    @Override
    public void onEditPortfolios(Portfolio portfolio) {
        navigationController.gotoEditNamePortfolio(portfolio);
    }

    @Override
    public int getScreenTitle() {
        return R.string.edit_portfolio_title;
    }
}
