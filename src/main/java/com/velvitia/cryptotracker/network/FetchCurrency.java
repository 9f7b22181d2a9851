/*
 * Downloads the exchange-rate list, filters and orders it for display, and posts the result
 * wrapped in an ApiResponse. Each rate's pair is split to get its slug. Rates with no slug, or
 * whose slug has no label in Utils.getCurrencyMap, are dropped. The rest are ranked in a fixed
 * order for a few pairs, and all other pairs come after them, ordered by label.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.utils.ExchangeRateUtils;
import com.velvitia.cryptotracker.utils.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class FetchCurrency implements Runnable{
    private final MutableLiveData<ApiResponse<List<ExchangeRate>>> liveData = new MutableLiveData<>();
    private final BitService bitService;
    private final BitDB bitDB;

    public FetchCurrency(BitService bitService, BitDB bitDB){
        this.bitService = bitService;
        this.bitDB = bitDB;
    }

    @Override
    public void run() {
        Map<String, String> currencyMap = Utils.getCurrencyMap();
        Response response = null;
        try {
            response = bitService.getExchangeRate().execute();
            // The raw body is handed over only when the call succeeded, before the filtering below.
            if(response.isSuccessful() && response.body() != null) {
                ExchangeRateUtils.getInstance().setListExchangeRates((List<ExchangeRate>) response.body());
            }

            ApiResponse<List<ExchangeRate>> apiResponse = new ApiResponse<>(response);
            if(apiResponse.isSuccessful() && apiResponse.body != null) {
                List<ExchangeRate> list = apiResponse.body;

                // The loop runs from the end so that list.remove(i) does not shift elements that
                // are still to be visited.
                for(int i = list.size() - 1; i >= 0; i--) {
                    ExchangeRate exchangeRate = list.get(i);
                    // The slug is the part after the slash, so USD/EUR gives EUR, and a pair that
                    // does not split into exactly two parts gives null and is dropped.
                    exchangeRate.slug = getSlug(exchangeRate.pair);
                    if(exchangeRate.slug == null) {
                        list.remove(i);
                        continue;
                    }
                    exchangeRate.label = currencyMap.get(exchangeRate.slug);
                    if(exchangeRate.label == null) {
                        list.remove(i);
                        continue;
                    }

                    // The listed pairs get fixed ranks 0 to 7 in the order shown, and every other
                    // pair shares rank 8.
                    switch (exchangeRate.pair) {
                        case "USD/BTC":
                            exchangeRate.sort = 0;
                            break;
                        case "USD/ETH":
                            exchangeRate.sort = 1;
                            break;
                        case "USD/USD":
                            exchangeRate.sort = 2;
                            break;
                        case "USD/EUR":
                            exchangeRate.sort = 3;
                            break;
                        case "USD/AUD":
                            exchangeRate.sort = 4;
                            break;
                        case "USD/CAD":
                            exchangeRate.sort = 5;
                            break;
                        case "USD/GBP":
                            exchangeRate.sort = 6;
                            break;
                        case "USD/TRY":
                            exchangeRate.sort = 7;
                            break;
                        default:
                            exchangeRate.sort = 8;
                            break;
                    }
                }

                // Rates sort by rank, and ties, such as two rank-8 pairs, sort alphabetically by
                // label. So USD/BTC comes first, then USD/ETH. Labels are never null here because
                // rates without one were removed above.
                Collections.sort(list, (o1, o2) -> {
                    if(o1.sort < o2.sort) return -1;
                    if(o1.sort > o2.sort) return 1;
                    return o1.label.compareTo(o2.label);
                });
            }

            // Posted whether or not the call succeeded, so observers must check isSuccessful. An
            // IOException posts an error.
            liveData.postValue(apiResponse);
        } catch (IOException e) {
            e.printStackTrace();
            liveData.postValue(new ApiResponse<>(e));
        }
    }

    /**
     * String.split drops trailing empty strings, so USD/ yields one element and returns null,
     * while /EUR yields two and returns EUR.
     */
    private String getSlug(String pair) {
        String[] list = pair.split("/");
        if(list.length != 2) return null;
        return list[1];
    }

    public MutableLiveData<ApiResponse<List<ExchangeRate>>> getLiveData() {
        return liveData;
    }
}
