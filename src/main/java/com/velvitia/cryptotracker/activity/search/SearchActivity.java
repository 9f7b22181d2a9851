/*
 * Shows the coin list for a new alert, narrows it as the user types, and hands the tapped coin to
 * AddAlertActivity2. onCreate injects the view model, records the alert type and registers an
 * event handler with it. The view model answers search calls with SearchEvents, and each event's
 * list replaces both results and the adapter's rows, so a row's position is its index in results.
 * onCreate runs the first search with an empty query, and onWordChange sends each later query.
 */
package com.velvitia.cryptotracker.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;
import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.facebook.litho.EventHandler;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks the coin of a new alert of the type named by the "ALERT_TYPE" extra, then opens
 * AddAlertActivity2 for it.
 */
public class SearchActivity extends BaseActivity implements SearchBarView.OnSearchBarListener {

    @Inject
    SearchViewModel viewModel;

    /**
     * Coins behind the visible rows, index for index; only the UI thread changes it, so the click
     * handler reads the same list the adapter shows.
     */
    private final List<SearchModel> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets viewModel and BaseActivity's factory (see SearchActivity_MembersInjector) before
        // super.onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        String type = getIntent().getStringExtra("ALERT_TYPE");
        // A missing extra gives NONE; a name that is no ALERT_TYPE constant makes valueOf throw
        // IllegalArgumentException.
        viewModel.setAlertType(type == null ? AddAlertListSpec.ALERT_TYPE.NONE : AddAlertListSpec.ALERT_TYPE.valueOf(type));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, AddAlertActivity2.class);
            intent.putExtra("SearchModel", results.get(position));
            // The type goes on as a string extra under the same key it arrived with.
            intent.putExtra("ALERT_TYPE", viewModel.getAlertType().toString());
            startActivity(intent);
            // Finishing takes the search screen off the back stack, so going back from the alert
            // form skips it.
            finish();
        });
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((SearchBarView) findViewById(R.id.search)).setSearchBarListener(this);
        // Results arrive as SearchEvents: the full list once loaded, then each filtered list. The
        // event may come on the network callback's thread; the list changes on the UI thread.
        viewModel.setEventHandler(new EventHandler<>((handler, event) -> {
            runOnUiThread(() -> {
                // The list is replaced, not merged, so an emptier result drops the old rows.
                results.clear();
                results.addAll(((SearchEvent) event).searchData);
                adapter.clear();
                for (SearchModel model : results) {
                    // Each row reads as the name followed by the symbol in brackets.
                    adapter.add(model.getName() + " (" + model.getSymbol() + ")");
                }
            });
            return null;
        }, 0, null));
        viewModel.search("");
    }

    @Override
    public void onWordChange(String word) {
        // Queries are trimmed and lower-cased, so "  BTC " is sent as "btc".
        viewModel.search(word.trim().toLowerCase());
    }

    /**
     * Showing, hiding and focusing the search bar need no action on this screen.
     */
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
