/*
 * Loads a coin's exchange listings from BitService, sorts and annotates their pairs, prepends a
 * synthetic global-average entry, and pushes the visible list to a Litho event handler.
 * exchangeList holds the full loaded data, while filteredExchangeList is what updateData
 * dispatches; search rebuilds the filtered list from the full one. getExchangeData2 is a separate
 * path that hands loading to FetchExchange on the disk executor and returns its LiveData.
 * searchExchange is independent of stored state and flattens a given list into a header-and-pairs
 * list. setEventHandler should be called before data arrives, or updateData delivers nothing.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.activity.exchange.ExchangeEvent;
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangeList;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchExchange;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.facebook.litho.EventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangeViewModel {

    private BitService service;
    /**
     * Replaced wholesale by the response list in getExchangeData, not appended to.
     */
    public List<Exchange> exchangeList = new ArrayList<>();
    /**
     * The list dispatched to the view; search clears it and rebuilds it from exchangeList.
     */
    private List<Exchange> filteredExchangeList = new ArrayList<>();
    public String slug;
    private EventHandler<ExchangeEvent> eventHandler;
    private BitExecutors bitExecutors;

    public void setEventHandler(EventHandler<ExchangeEvent> eventHandler) {
        this.eventHandler = eventHandler;
    }

    public ExchangeViewModel(BitService bitService, BitExecutors bitExecutors) {
        service = bitService;
        this.bitExecutors = bitExecutors;
    }

    public void getExchangeData(String slug, double priceGlobal) {
        service.getCoinExchanges(slug).enqueue(new Callback<ExchangeList>() {
            @Override
            public void onResponse(Call<ExchangeList> call, final Response<ExchangeList> response) {
                if (response.body() != null) {
                    exchangeList = response.body().exchanges;
                    // Sorts by 24h volume in ascending order, so volumes 5, 1, 3 become 1, 3, 5
                    // and the lowest-volume exchange comes first.
                    Collections.sort(exchangeList, new Comparator<Exchange>() {
                        @Override
                        public int compare(Exchange o1, Exchange o2) {
                            if (o1.getVlm24h() > o2.getVlm24h()) {
                                return 1;
                            } else if (o1.getVlm24h() < o2.getVlm24h()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });

                    // Each pair inherits its exchange's name as market, and only the final pair of
                    // each exchange gets isLastItem set, so a view can tell where a group ends.
                    for (Exchange exchange : exchangeList) {
                        for (int i = 0; i < exchange.pairs.size(); i++) {
                            if (i == exchange.pairs.size() - 1) {
                                exchange.pairs.get(i).isLastItem = true;
                            }
                            exchange.pairs.get(i).market = exchange.name;
                        }
                    }

                    // Prepend a synthetic entry carrying the global average price
                    {
                        ExchangePair exchangePair = new ExchangePair();
                        exchangePair.price = priceGlobal;
                        exchangePair.quote = MainPreferences.getCurrencySlug();
                        exchangePair.market = "MarketAverage";
                        List<ExchangePair> pairs = new ArrayList<>();
                        pairs.add(exchangePair);

                        Exchange exchange = new Exchange();
                        exchange.name = "Global Average";
                        exchange.slug = MainPreferences.getCurrencySlug();
                        exchange.pairs = pairs;
                        // Inserted after sorting, so the average entry stays at index 0 regardless
                        // of volume.
                        exchangeList.add(0, exchange);
                    }

                    filteredExchangeList.addAll(exchangeList);
                    // Runs on Retrofit's callback thread and dispatches the filtered list to the
                    // handler, if one is set.
                    updateData();
                }

            }

            @Override
            public void onFailure(Call<ExchangeList> call, Throwable t) {
                call.cancel();
            }
        });
    }

    /**
     * FetchExchange is run on the disk I/O executor and its LiveData is returned at once, so
     * observers receive data only once the task posts it.
     */
    public LiveData<List<Exchange>> getExchangeData2(String slug, double priceGlobal) {
        FetchExchange fetchExchange = new FetchExchange(service, slug, priceGlobal);
        bitExecutors.diskIO().execute(fetchExchange);
        return fetchExchange.liveData();
    }


    /**
     * Builds a flat list where each matching Exchange is followed by its pairs; a name or slug
     * match keeps every pair, otherwise only pairs whose quote matches are kept and the exchange
     * is added once before the first such pair. For example, query "usd" on an exchange named
     * "Alpha" with quotes USD and EUR yields [Alpha, the USD pair].
     */
    public List<Object> searchExchange(String query, List<Exchange> exchangeList) {
        List<Object> objectList = new ArrayList<>();
        for (Exchange exchange : exchangeList) {
            if (exchange.name.toLowerCase().contains(query.toLowerCase())
                    || exchange.slug.toLowerCase().contains(query.toLowerCase())) {
                objectList.add(exchange);
                for (ExchangePair exchangePair : exchange.pairs) {
                    objectList.add(exchangePair);
                }
            } else {
                boolean first = true;
                for (ExchangePair exchangePair : exchange.pairs) {
                    if (exchangePair.quote.toLowerCase().contains(query.toLowerCase())) {
                        if (first) {
                            objectList.add(exchange);
                            first = false;
                        }
                        objectList.add(exchangePair);
                    }
                }
            }
        }
        return objectList;
    }

    /**
     * Unlike searchExchange, this matches the exchange name only, not its slug, before falling
     * back to the pair quotes.
     */
    public void search(String query) {
        filteredExchangeList.clear();
        if (query.equals("")) {
            filteredExchangeList.addAll(exchangeList);
        } else {
            Log.e("aaa", query);
            for (Exchange exchange : exchangeList) {
                // A copy is built so the filtered pairs never overwrite the pairs of the entry in
                // exchangeList.
                Exchange exchange1 = new Exchange();
                exchange1.name = exchange.name;
                exchange1.slug = exchange.slug;
                // Both the fields and the query are lowercased, so matching ignores case.
                if (exchange.name.toLowerCase().contains(query.toLowerCase())) {
                    // On a name match the copy shares the original pair list rather than copying
                    // it.
                    exchange1.pairs = exchange.pairs;
                } else {
                    List<ExchangePair> pairList = new ArrayList<>();
                    for (ExchangePair exchangePair : exchange.pairs) {
                        if (exchangePair.quote.toLowerCase().contains(query.toLowerCase())) {
                            pairList.add(exchangePair);
                        }
                    }
                    exchange1.pairs = pairList;
                }

                // Exchanges left with no pairs are dropped, so an exchange that has no pairs at
                // all never appears in a non-empty search.
                if (exchange1.pairs.size() > 0) {
                    filteredExchangeList.add(exchange1);
                }
            }
        }
        updateData();
    }

    public void updateData() {
        // Without a handler the filtered list is computed but not delivered.
        if (eventHandler != null) {
            ExchangeEvent exchangeEvent = new ExchangeEvent();
            exchangeEvent.exchanges = filteredExchangeList;
            eventHandler.dispatchEvent(exchangeEvent);
        }
    }
}
