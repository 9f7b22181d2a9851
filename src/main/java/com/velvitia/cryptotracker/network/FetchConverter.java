/*
 * Recomputes the amounts shown in the currently selected converter. It loads the selected
 * Converter and its CoinConverter rows, fetches fresh USD prices for coin rows (type 0) in one
 * watch-list request, derives USD prices for currency rows (type 1) from stored exchange rates,
 * and writes both back to the database. It then converts the entered quantity through USD into
 * every other row. All database writes happen inside one transaction, which also wraps the network
 * call.
 */
package com.velvitia.cryptotracker.network;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.CoinConverter;
import com.velvitia.cryptotracker.entity.Converter;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FetchConverter implements Runnable {

    BitService bitService;
    BitDB bitDB;
    BitExecutors bitExecutors;

    public FetchConverter(
            BitService bitService,
            BitDB bitDB,
            BitExecutors bitExecutors,
            long converterID) {
        this.bitService = bitService;
        this.bitDB = bitDB;
        this.bitExecutors = bitExecutors;
    }

    @Override
    public void run() {
        // When no converter is selected there is nothing to recompute, so the runnable returns
        // without touching the database.
        Converter converterSelected = bitDB.converterDao().getConverterSelectedNormal();

        if (converterSelected == null) {
            return;
        }

        long converterID = converterSelected.getId();
        // rateBase starts as the stored USD price of the selected slug and is replaced below only
        // if a fresh price for that slug is found, while rateData collects slug to USD price for
        // step 3.
        double rateBase = converterSelected.getRateBase();
        double quantity = converterSelected.getQuantity();
        String selectedSlug = converterSelected.getSelectedSlug();
        HashMap<String, Double> rateData = new HashMap<>();

        //first update coin price
        List<CoinConverter> data = bitDB.coinConverterDao().getListCoinConvertByNormal(converterID);

        WatchObjectPost watchObjectPost = new WatchObjectPost();
        ArrayList<WatchPost> watchPostData = new ArrayList<>();

        // Only coin rows go into the request, because currency rows are priced from the local
        // exchange-rate table in step 2.
        for (int i = 0; i < data.size(); i++) {
            CoinConverter coinConverter = data.get(i);
            if (coinConverter.getType() == 0) {
                watchPostData.add(CoinUtils.makeWatchPost(coinConverter.getSlug()));
            }
        }

        watchObjectPost.items = watchPostData;

        // Unless setTransactionSuccessful is reached, endTransaction in the finally block rolls
        // back every write made here, so an IOException from the request leaves the tables
        // unchanged. Exceptions other than IOException, such as a price string that fails to
        // parse, are not caught here but still end the transaction through finally.
        try {
            bitDB.beginTransaction();
            //refresh all coin prices
            Call<WatchResponse> watchListResponseCall = bitService.getWatchListResponse(watchObjectPost);
            Response<WatchResponse> responseWatch = watchListResponseCall.execute();
            // A null body skips the coin updates, and steps 2 and 3 still run with the stored
            // rateBase and with only currency prices in rateData.
            if (responseWatch.body() != null) {
                List<WatchItem> costList = responseWatch.body().items;

                for (int i = 0; i < costList.size(); i++) {
                    WatchItem item = costList.get(i);
                    String slug = item.getSlug();
                    double usd_price = Double.parseDouble(item.getUsd_price());
                    if (selectedSlug.equals(slug)) {
                        rateBase = usd_price;
                    }

                    rateData.put(slug, usd_price);

                    bitDB.converterDao().updateRateBaseBySlug(slug, usd_price);
                    bitDB.coinConverterDao().updateCoinPrice(slug, usd_price);
                }
            }

            //2 update currency price i onda sve updateujemo
            for (int i = 0; i < data.size(); i++) {
                CoinConverter coinConverter = data.get(i);

                if (coinConverter.getType() == 1) {
                    String slug = coinConverter.getSlug();

                    //uzme cijenu iz baze te valute
                    ExchangeRate parity = bitDB.currencyDao().getExchangeRateBySlug(slug);
                    // The stored rate is inverted to get a USD price, so a rate of 0.8 gives 1.25.
                    // If no rate is stored for the slug, the null dereference is caught and the
                    // price stays 1.
                    double usd_price = 1;
                    try {
                        usd_price = 1.0f / parity.rate;
                    } catch (Exception e) {
                    }

                    rateData.put(slug, usd_price);

                    if (selectedSlug.equals(slug)) {
                        rateBase = usd_price;
                    }

                    bitDB.converterDao().updateRateBaseBySlug(slug, usd_price);
                    coinConverter.setUsd_price(usd_price);
                    bitDB.coinConverterDao().updateCoinConverterBySlug(slug, usd_price);
                }
            }


            //3 update coin preview
            for (int i = 0; i < data.size(); i++) {
                CoinConverter coinConverter = data.get(i);

                // The selected row shows exactly the entered quantity, and 0 is passed in place of
                // a previous value.
                if (coinConverter.getSlug().equals(selectedSlug)) {
                    long itemID = coinConverter.getId();
                    bitDB.coinConverterDao().updateCoinConverter(itemID, quantity, 0);
                } else {
                    long itemID = coinConverter.getId();
                    double oldVal, newVal;

                    try {
                        oldVal = coinConverter.getDisplay();
                    } catch (Exception e) {
                        oldVal = 1;
                    }

                    // Example: quantity 2 of a selected coin at 30000 USD gives usdVal 60000, and
                    // a row priced at 1500 USD gets newVal 40. If a row's slug is missing from
                    // rateData, get returns null, the unboxing throws, and newVal falls back to 1.
                    double usdVal = quantity * rateBase;

                    try {
                        newVal = usdVal / rateData.get(coinConverter.getSlug());
                    } catch (Exception e) {
                        newVal = 1;
                    }

                    // Rows whose value has not changed are skipped, so only changed displays are
                    // written, each together with its previous value.
                    if (Double.compare(oldVal, newVal) != 0) {
                        bitDB.coinConverterDao().updateCoinConverter(itemID, newVal, oldVal);
                    }
                }
            }

            bitDB.setTransactionSuccessful();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitDB.endTransaction();
        }
    }
}
