/*
 * Shows the exchanges and pairs for the coin in the "slug" extra and lets the user filter them.
 * The screen starts in LOADING. When the LiveData from getExchangeData2 emits, the full list is
 * stored on the view model, the status becomes SUCCESS and the adapter is filled. Typing refilters
 * that stored list. Tapping a pair finishes with the same result intent that ExchangeActivity
 * builds.
 */
package com.velvitia.cryptotracker.activity.exchange;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.adapter.ExchangesAdapter2;
import com.velvitia.cryptotracker.databinding.ActivityExchange2Binding;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.viewmodel.ExchangeViewModel;
import com.velvitia.cryptotracker.widget.SearchBarView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Picks the exchange and pair of an alert; same extras and result as ExchangeActivity.
 */
public class ExchangeActivity2 extends BaseActivity implements ExchangesAdapter2.ExchangeCallback, SearchBarView.OnSearchBarListener {

    @Inject
    ExchangeViewModel viewModel;

    private ActivityExchange2Binding binding;
    private ExchangesAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange2);
        binding.setStatus(Status.LOADING);
        adapter = new ExchangesAdapter2(new ArrayList<>(), this, this);
        binding.recycleList.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleList.setAdapter(adapter);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.search.updateTextLanguage(getString(R.string.search_exchange_hint));
        binding.search.setSearchBarListener(this);
        viewModel.slug = getIntent().getStringExtra("slug");
        viewModel.getExchangeData2(viewModel.slug, getIntent().getDoubleExtra("price", 0)).observe(this, exchanges -> {
            // Stored so that later searches filter the last loaded list instead of loading it
            // again.
            viewModel.exchangeList = exchanges;
            binding.setStatus(Status.SUCCESS);
            adapter.updateData(viewModel.searchExchange("", exchanges));
        });
    }

    @Override
    public void clickExchange(ExchangePair exchangePair) {
        // Reuses ExchangeActivity's static result() so both pickers send identical "name" and
        // "pair" extras.
        setResult(RESULT_OK, ExchangeActivity.result(exchangePair));
        finish();
    }

    @Override
    public void onWordChange(String word) {
        // This only trims the word and filters locally. ExchangeActivity, by contrast, also
        // lower-cases it and sends it to the view model's search.
        adapter.updateData(viewModel.searchExchange(word.trim(), viewModel.exchangeList));
    }

    @Override
    public void onShowSearchBar() {
    }

    @Override
    public void onHideSearchBar() {
    }

    @Override
    public void onSearchFocus(boolean hasFocus) {
    }

    @Override
    public boolean backedNecessary() {
        return false;
    }
}
