/*
 * Keeps a shared list of USD-based exchange rates, set from outside, and converts prices between
 * two currencies through USD. The instance is created eagerly when the class loads.
 */
package com.velvitia.cryptotracker.utils;

import com.velvitia.cryptotracker.entity.ExchangeRate;

import java.util.List;

public class ExchangeRateUtils {
    private static ExchangeRateUtils singleton = new ExchangeRateUtils();
    List<ExchangeRate> listExchangeRates;

    private ExchangeRateUtils() {
    }

    public static ExchangeRateUtils getInstance() {
        return singleton;
    }

    public void setListExchangeRates(List<ExchangeRate> listExchangeRates) {
        this.listExchangeRates = listExchangeRates;
    }

    public List<ExchangeRate> getListExchangeRates() {
        return listExchangeRates;
    }

    /**
     * Divides by the USD rate of the source currency and multiplies by that of the target. With
     * USD/EUR 0.9 and USD/GBP 0.8, 9 EUR gives 9 / 0.9 × 0.8 = 8. A null list returns the input
     * unchanged.
     */
    public double convertPrice(double originalPice, String fromCurrency, String toCurrency) {
        double result = originalPice;

        if (ExchangeRateUtils.getInstance().getListExchangeRates() == null)
            return result;

        List<ExchangeRate> listExchangeRates = ExchangeRateUtils.getInstance().getListExchangeRates();

        try {
            double from = 0;
            double to = 0;

            // Every entry is checked, so when a pair appears twice the later rate wins.
            for (ExchangeRate exchangeRate : listExchangeRates) {
                if (exchangeRate.pair.equals("USD/" + fromCurrency)) {
                    from = exchangeRate.rate;
                }

                if (exchangeRate.pair.equals("USD/" + toCurrency)) {
                    to = exchangeRate.rate;
                }
            }

            // A missing rate leaves the price unscaled on that side
            if (from == 0)
                from = 1;

            if (to == 0)
                to = 1;

            // Any exception before this assignment leaves the input price as the result.
            result = (originalPice / from) * to;
        } catch (Exception e) {
        }


        return result;
    }
}
