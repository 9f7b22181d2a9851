package com.velvitia.cryptotracker.activity.exchange;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.adapter.ExchangesAdapter2;
import com.velvitia.cryptotracker.databinding.ActivityRecycleBinding;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.viewmodel.ExchangeViewModel;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.facebook.litho.EventHandler;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Picks the exchange and pair of a transaction for the coin in the "slug" extra ("price" is the
 * global average price). The choice goes back as the "name" (exchange, or "MarketAverage") and
 * "pair" (BASE/QUOTE) extras.
 */
public class ExchangeActivity extends BaseActivity implements ExchangesAdapter2.ExchangeCallback, SearchBarView.OnSearchBarListener {

    @Inject
    ExchangeViewModel viewModel;

    private ActivityRecycleBinding binding;
    private ExchangesAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycle);
        binding.setStatus(Status.LOADING);
        adapter = new ExchangesAdapter2(new ArrayList<>(), this, this);
        binding.recycleList.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleList.setAdapter(adapter);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.search.updateTextLanguage(getString(R.string.search_exchange_hint));
        binding.search.setSearchBarListener(this);
        // Every loaded or filtered list arrives as an ExchangeEvent and is shown as titles and pairs.
        // The event may come on the network callback's thread; the list changes on the UI thread.
        viewModel.setEventHandler(new EventHandler<>((handler, event) -> {
            runOnUiThread(() -> {
                binding.setStatus(Status.SUCCESS);
                adapter.updateData(viewModel.searchExchange("", ((ExchangeEvent) event).exchanges));
            });
            return null;
        }, 0, null));
        viewModel.slug = getIntent().getStringExtra("slug");
        viewModel.getExchangeData(viewModel.slug, getIntent().getDoubleExtra("price", 0));
    }

    @Override
    public void clickExchange(ExchangePair exchangePair) {
        setResult(RESULT_OK, result(exchangePair));
        finish();
    }

    /**
     * The global average has no base symbol, so its pair is empty.
     */
    static Intent result(ExchangePair exchangePair) {
        Intent data = new Intent();
        data.putExtra("name", exchangePair.market);
        data.putExtra("pair", exchangePair.base == null ? "" : exchangePair.base + "/" + exchangePair.quote);
        return data;
    }

    @Override
    public void onWordChange(String word) {
        viewModel.search(word.trim().toLowerCase());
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
