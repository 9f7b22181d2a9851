/*
 * Shows the favourite currencies in a RecyclerView and returns the tapped one to the caller. The
 * list observes the currency view model's favourites. Each emission rebuilds the shared items
 * list, appends a placeholder row labelled with the "more" string, and redraws. Tapping a currency
 * copies its fields into the result intent's extras, while tapping the last row returns an empty
 * intent.
 */
package com.velvitia.cryptotracker.activity.currency;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.adapter.FavoriteCurrencyAdapter;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.viewmodel.CurrencyViewModel;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick pick of the display currency among the favourites. A picked currency goes back to the
 * caller in the result extras; the last row returns a result without a label, which asks the
 * caller to open the full currency list.
 */
public class CurrencyActivity extends BaseActivity implements FavoriteCurrencyAdapter.FavoriteCurrencyCallback {

    /**
     * The adapter receives this same list, so it must be changed in place and followed by a notify
     * call.
     */
    private final List<ExchangeRate> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory is ready for the
        // ViewModelProviders call below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.recycle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        FavoriteCurrencyAdapter adapter = new FavoriteCurrencyAdapter(items, this, this);
        recyclerView.setAdapter(adapter);
        CurrencyViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(CurrencyViewModel.class);
        viewModel.getCurrencyFavorite().observe(this, favorites -> {
            // Clearing first makes each emission replace the list; a null emission leaves only the
            // "more" row.
            items.clear();
            if (favorites != null) items.addAll(favorites);
            // The "more" row: a null slug.
            ExchangeRate more = new ExchangeRate();
            more.label = getString(R.string.currency_more);
            // Appended last, so it is always the final row, even when there are no favourites.
            items.add(more);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void clickExchange(ExchangeRate exchange) {
        // Each ExchangeRate field goes out as a separate extra, so the caller reads every field by
        // its extra name.
        Intent data = new Intent();
        data.putExtra("label", exchange.label);
        data.putExtra("pair", exchange.pair);
        data.putExtra("slug", exchange.slug);
        data.putExtra("rate", exchange.rate);
        data.putExtra("favorite", exchange.favorite);
        data.putExtra("indexFavorite", exchange.indexFavorite);
        data.putExtra("sort", exchange.sort);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void clickMore() {
        // Returns RESULT_OK rather than a cancel, so the caller still handles this result.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
