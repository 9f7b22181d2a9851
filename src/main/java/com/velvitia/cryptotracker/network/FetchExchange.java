/*
 * Fetches the exchanges that list a coin, tags each pair with its exchange name and marks the last
 * pair of every exchange. It then puts a Global Average entry first, whose single pair carries the
 * price passed in and the user's currency slug. The list is posted to liveData at the end of every
 * run.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangeList;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.ArrayList;
import java.util.List;

public class FetchExchange implements Runnable{
    MutableLiveData<List<Exchange>> liveData = new MutableLiveData<>();
    private List<Exchange> exchanges = new ArrayList<>();
    private final BitService bitService;
    private String slug;
    private double priceGlobal;

    public FetchExchange(BitService bitService, String slug, double priceGlobal){
        this.bitService = bitService;
        this.slug = slug;
        this.priceGlobal = priceGlobal;
    }

    @Override
    public void run() {
        try {
            ExchangeList body2 = bitService.getCoinExchanges(slug).execute().body();
            exchanges = body2.exchanges;



            for(Exchange exchange : exchanges){
                for(int i = 0; i < exchange.pairs.size();i++){
                    // isLastItem is set only on the final pair of each exchange, and no pair is
                    // reset to false here.
                    if(i == exchange.pairs.size() - 1){
                        exchange.pairs.get(i).isLastItem = true;
                    }
                    exchange.pairs.get(i).market = exchange.name;
                }
            }

            ExchangePair exchangePair = new ExchangePair();
            exchangePair.price = priceGlobal;
            exchangePair.quote = MainPreferences.getCurrencySlug();
            exchangePair.market = "MarketAverage";
            List<ExchangePair> prices = new ArrayList<>();
            prices.add(exchangePair);

            Exchange market = new Exchange();
            market.name = "Global Average";
            market.slug = MainPreferences.getCurrencySlug();
            market.pairs = prices;

            //onda dodati na prvo mjesto global average
            exchanges.add(0, market);

        } catch (Exception e) {
            // Any exception, including a null body, is only printed. The list posted below is
            // whatever exchanges held at that point, which is the initial empty list if the fetch
            // itself failed.
            e.printStackTrace();
        }

        liveData.postValue(exchanges);
    }

    public LiveData<List<Exchange>> liveData() {
        return liveData;
    }
}
