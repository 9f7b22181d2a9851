/*
 * Holds the coin list from BitService, sorted by rank with unranked coins last. Each search
 * filters it by substring match on name, symbol or slug, and the result goes out as a SearchEvent
 * through the Litho handler. A failed initial request is kept in failedCall and failedCallback and
 * re-enqueued by the next search. The alert type is only stored for callers to read back.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec;
import com.velvitia.cryptotracker.activity.search.SearchEvent;
import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.network.BitService;
import com.facebook.litho.EventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the full coin list, fetched at construction (and again on the next search if that request
 * fails), and a filtered list that is pushed to
 * the Litho event handler.
 */
public class SearchViewModel {
    private BitService bitService;
    private EventHandler<SearchEvent> eventHandler;
    private List<SearchModel> originalData = new ArrayList<>();
    private List<SearchModel> filteredData = new ArrayList<>();
    private AddAlertListSpec.ALERT_TYPE alertType;
    private Call<List<SearchModel>> failedCall;
    private Callback<List<SearchModel>> failedCallback;

    public SearchViewModel(BitService bitService) {
        this.bitService = bitService;
        this.bitService.searchData().enqueue(new Callback<List<SearchModel>>() {
            @Override
            public void onResponse(Call<List<SearchModel>> call, Response<List<SearchModel>> response) {
                // Retrofit gives a null body for unsuccessful HTTP statuses; it becomes an empty
                // list so search never iterates null.
                originalData = response.body();
                if (originalData == null) {
                    originalData = new ArrayList<>();
                }
                if (originalData.size() != 0) {
                    // Ascending rank with nulls at the end: ranks 3, null, 1 come out as 1, 3,
                    // null.
                    Collections.sort(originalData, (model, model1) -> {
                        if (model.getRank() == null && model1.getRank() == null) {
                            return 0;
                        } else if (model.getRank() == null) {
                            return 1; //null is always bigger
                        } else if (model1.getRank() == null) {
                            return -1;//null is always bigger
                        }
                        return model.getRank().compareTo(model1.getRank());
                    });
                }
                // Resets the visible list to every coin, so a query typed before this response
                // arrives is replaced by the full list.
                filteredData.clear();
                filteredData.addAll(originalData);
                updateData();
            }

            @Override
            public void onFailure(Call<List<SearchModel>> call, Throwable t) {
                // A Retrofit Call runs only once, so the call and this callback are kept for
                // search to enqueue a clone later.
                call.cancel();
                failedCall = call;
                failedCallback = this;
            }
        });
    }

    public void setAlertType(AddAlertListSpec.ALERT_TYPE alertType) {
        this.alertType = alertType;
    }

    public void setEventHandler(EventHandler<SearchEvent> eventHandler) {
        this.eventHandler = eventHandler;
    }


    public void search(String stringSearch) {
        if (failedCall != null) {
            Call<List<SearchModel>> retry = failedCall.clone();
            // Cleared before enqueuing so a second search during the retry starts no extra
            // request; if the retry fails too, onFailure stores it again.
            failedCall = null;
            retry.enqueue(failedCallback);
        }
        filteredData.clear();
        for (SearchModel model : originalData) {
            // Only the coin fields are lowercased, so the query must already be lowercase to
            // match; an empty query matches every coin.
            if (model.getName().toLowerCase().contains(stringSearch)
                    || model.getSymbol().toLowerCase().contains(stringSearch)
                    || model.getSlug().toLowerCase().contains(stringSearch)) {
                filteredData.add(model);
            }
        }
        updateData();
    }


    private void updateData() {
        if (eventHandler != null) {
            SearchEvent event = new SearchEvent();
            // The event carries the filteredData list itself, so a later search changes the list
            // the handler already received.
            event.searchData = filteredData;
            eventHandler.dispatchEvent(event);
        }
    }

    public AddAlertListSpec.ALERT_TYPE getAlertType() {
        return alertType;
    }
}
