/*
 * Builds the readable one-line titles and descriptions shown for price-alert entries, and a styled
 * toast for alert messages. Most title methods load a string resource template and fill its
 * {placeholder} tokens from an AlertModel, picking the operator, market name, quote symbol, repeat
 * tag and alarm tag from the alert's fields. getDescription builds its sentence from a fixed
 * English template instead, choosing a branch by the alert's type string and using the stored
 * currency slug and exchange rate. One shared instance is created lazily by getInstance.
 */
package com.velvitia.cryptotracker.utils;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;

public class AlertUtils {
    public String DEFAULT_SOUND = "bs_default";
    /**
     * An alert whose android_sound equals this value gets the bracketed 30-second alarm tag in its
     * title; any other sound leaves the {alarm} token empty.
     */
    public String ALARM_SOUND = "bs_30s_alarm";

    private static AlertUtils INSTANCE;

    private AlertUtils() {
    }

    /**
     * Synchronized so that two threads calling this at once cannot each create an instance.
     */
    public static synchronized AlertUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AlertUtils();
        }
        return INSTANCE;
    }

    public String getPerformanceTitle(Context context, AlertModel model) {
        return model.alertName;
    }

    public String getPerformanceDefaultTitle(Context context, AlertModel alert) {

        // Operator "gt" becomes ">" and any other value "<". target_value is a fraction, so 0.05
        // is shown as "5.00%". A "1W" range is shown as "7d" and other ranges unchanged. Here
        // {symbol} gets the alert's symbol and {symbol1} its name.
        String result = context.getResources().getString(R.string.summary_performance_price_limit)
                .replace("{symbol}", alert.symbol)
                .replace("{symbol1}", alert.name)
                .replace("{operator}", alert.alert_operator.equals("gt") ? ">" : "<")
                .replace("{value}", String.format("%.2f", alert.target_value * 100) + "%")
                .replace("{interval}", alert.timeRange.equals("1W") ? "7d" : alert.timeRange);

        // "MarketAverage" alerts quote against the alert's currency and show "Global Average" as
        // the market. Other alerts take the quote symbol from the pair, so "BTC/USDT" gives
        // "USDT", and a pair with no slash gives an empty symbol.
        if (alert.exchange.equals("MarketAverage"))
            result = result.replace("{symbol2}", alert.currency)
                    .replace("{market}", "Global Average");
        else {
            String[] spl = alert.pair.split("/");
            result = result.replace("{symbol2}", spl.length > 1 ? spl[1] : "")
                    .replace("{market}", alert.exchange);
        }

        if (alert.alert_repeat)
            result = result.replace("{repeat}", "[" + context.getResources().getString(R.string.persistently) + "]");
        else
            result = result.replace("{repeat}", context.getResources().getString(R.string.one_time));

        // Both the repeat and alarm tokens are always replaced, so the finished title keeps none
        // of the template's tokens that these steps handle.
        if (alert.android_sound.equals(ALARM_SOUND))
            result = result.replace("{alarm}", "[" + context.getResources().getString(R.string.alert_30) + "]");
        else
            result = result.replace("{alarm}", "");
        return result;
    }

    /**
     * Fills the summary_price_limit template with the name, symbols, operator, threshold, market,
     * repeat and alarm.
     */
    public String getPriceLimitTitle(Context context, AlertModel alert) {
        // Unlike the performance title, {name} gets the alert's name and {symbol1} its symbol. The
        // threshold is target_price formatted by StringUtils, not a percentage.
        String result = context.getResources().getString(R.string.summary_price_limit)
                .replace("{name}", alert.name)
                .replace("{symbol1}", alert.symbol)
                .replace("{operator}", alert.alert_operator.equals("gt") ? ">" : "<")
                .replace("{threshold}", StringUtils.getInstance().getConvertedValue(alert.target_price));

        if (alert.exchange.equals("MarketAverage"))
            result = result.replace("{symbol2}", alert.currency)
                    .replace("{market}", "Global Average");
        else {
            String[] spl = alert.pair.split("/");
            result = result.replace("{symbol2}", spl.length > 1 ? spl[1] : "")
                    .replace("{market}", alert.exchange);
        }

        if (alert.alert_repeat)
            result = result.replace("{repeat}", "[" + context.getResources().getString(R.string.persistently) + "]");
        else
            result = result.replace("{repeat}", context.getResources().getString(R.string.one_time));

        if (alert.android_sound.equals(ALARM_SOUND))
            result = result.replace("{alarm}", "[" + context.getResources().getString(R.string.alert_30) + "]");
        else
            result = result.replace("{alarm}", "");
        return result;
    }

    public String getPriceRecurringTitle(Context context, AlertModel alert) {

        // Any interval other than "15m", "30m" or "1h" is shown as "2 hours".
        String interval = alert.interval.equals("15m") ? "15 minutes"
                : alert.interval.equals("30m") ? "30 minutes"
                : alert.interval.equals("1h") ? "1 hour"
                : "2 hours";

        String result = context.getResources().getString(R.string.summary_price_recurring)
                .replace("{interval}", interval);

        // The template must contain "{symbol1}/{symbol2}" as one run of text, because the pair is
        // substituted in a single replace. Non-average alerts use the stored pair as it stands.
        if (alert.exchange.equals("MarketAverage"))
            result = result.replace("{market}", "Global Average")
                    .replace("{symbol1}/{symbol2}", alert.symbol + "/" + alert.currency);
        else {
            result = result.replace("{market}", alert.exchange)
                    .replace("{symbol1}/{symbol2}", alert.pair);
        }

        if (alert.android_sound.equals(ALARM_SOUND))
            result = result.replace("{alarm}", "[" + context.getResources().getString(R.string.alert_30) + "]");
        else
            result = result.replace("{alarm}", "");

        return result;
    }

    public String getPricePerformanceTitle(Context context, AlertModel model) {
        String result = context.getResources().getString(R.string.summary_performance_price_limit);
        String symbol = model.symbol;
        String symbol1 = model.name;

        // Shows the words "increases" or "decreases" rather than symbols. It fills no market,
        // repeat or alarm tokens.
        String operator = (model.alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER_PERCENT || model.alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER) ? "increases" : "decreases";
        String value = String.format("%.2f", model.target_value * 100) + "%";

        // Only "1W" actually changes, becoming "7d". The other listed ranges, and any unlisted
        // one, are passed through as they are.
        String range = model.timeRange;
        if (range.equals("1h")) range = "1h";
        else if (range.equals("24h")) range = "24h";
        else if (range.equals("1W")) range = "7d";
        else if (range.equals("1M")) range = "1M";
        result = result.replace("{symbol}", symbol);
        result = result.replace("{symbol1}", symbol1);
        result = result.replace("{operator}", operator);
        result = result.replace("{value}", value);
        result = result.replace("{interval}", range);
        return result;
    }

    public String getMarketCapTitle(Context context, AlertModel model) {
        String result = context.getResources().getString(R.string.summary_performance_marketCap);
        String symbol = model.symbol;
        String symbol1 = model.name;

        String operator = (model.alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER_PERCENT || model.alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER) ? ">" : "<";
        // USD is shown as "$". Any other slug is shown as the slug plus a space, for example "EUR
        // ".
        String currency = MainPreferences.getCurrencySlug().equals("USD") ? "$" : (MainPreferences.getCurrencySlug() + " ");
        String value = currency + CoinUtils.formatPrice(model.target_value);
        // The repeat wording comes from the application's resources, not from the passed context.
        String count = !model.alert_repeat ? BitApplication.getInstance().getString(R.string.alert_one_time) : BitApplication.getInstance().getString(R.string.alert_persistently);
        result = result.replace("{symbol}", symbol);
        result = result.replace("{symbol1}", symbol1);
        result = result.replace("{operator}", operator);
        result = result.replace("{value}", value);
        result = result.replace("{count}", count);
        return result;
    }

    public String getVlm24hTitle(Context context, AlertModel model) {
        String result = context.getResources().getString(R.string.summary_performance_vlm24h);
        String symbol = model.symbol;
        String symbol1 = model.name;

        // Same operator, currency and repeat rules as the market-cap title, applied to the 24-hour
        // volume template.
        String operator = (model.alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER_PERCENT || model.alertOperatorType == AddAlertViewModel.AlertOperatorType.GREATER) ? ">" : "<";
        String currency = MainPreferences.getCurrencySlug().equals("USD") ? "$" : (MainPreferences.getCurrencySlug() + " ");
        String value = currency + CoinUtils.formatPrice(model.target_value);
        String count = !model.alert_repeat ? BitApplication.getInstance().getString(R.string.alert_one_time) : BitApplication.getContext().getString(R.string.alert_persistently);
        result = result.replace("{symbol}", symbol);
        result = result.replace("{symbol1}", symbol1);
        result = result.replace("{operator}", operator);
        result = result.replace("{value}", value);
        result = result.replace("{count}", count);
        return result;
    }

    /**
     * Branches on the type string. Any type that is not recurring, limit, performance or market
     * cap falls through to the volume sentence.
     */
    public String getDescription(AlertModel model) {
        String currency = MainPreferences.getCurrencySlug().equals("USD") ? "$" : (MainPreferences.getCurrencySlug() + " ");
        float rate = MainPreferences.getExchangeRate();
        if (model.type.equals(AlertType.RECURRING.toString()) || model.type.equals(AlertType.LIMIT.toString())) {
            String result = "1 {symbol1} is currently worth {symbol2} {price}";
            String price = StringUtils.getInstance().getConvertedValue(model.currentPrice);
            String symbol2 = currency;
            // With both an exchange and a pair, the raw price is shown in the pair's quote
            // currency. Otherwise the price is multiplied by the stored rate and shown in the
            // preferred currency, so a price of 100 at rate 0.9 is shown as the converted value of
            // 90.
            if (!model.exchange.equals("") && !model.pair.equals("")) {
                String[] spl = model.pair.split("/");
                if (spl.length > 1) symbol2 = spl[1];
            } else {
                price = StringUtils.getInstance().getConvertedValue(model.currentPrice * rate);
                symbol2 = currency;
            }
            result = result.replace("{symbol1}", model.symbol);
            result = result.replace("{symbol2}", symbol2);
            result = result.replace("{price}", price);
            return result;
        } else if (model.type.equals(AlertType.PERFORMANCE.toString())) {
            Double value = 0.0;
            String difference = "";
            String timeRange = "hour";
            String timeRangeValue = "1";
            // An unlisted timeRange leaves value at 0.0 with the default "1 hour", which then
            // reads as "decreased".
            switch (model.timeRange) {
                case "1h":
                    value = Double.valueOf(model.change1h.doubleValue());
                    timeRange = "hour";
                    timeRangeValue = "1";
                    break;
                case "24h":
                    value = Double.valueOf(model.change24h.doubleValue());
                    timeRange = "hours";
                    timeRangeValue = "24";
                    break;
                case "1W":
                    value = Double.valueOf(model.change1W.doubleValue());
                    timeRange = "days";
                    timeRangeValue = "7";
                    break;
                case "1M":
                    value = Double.valueOf(model.change1M.doubleValue());
                    timeRange = "month";
                    timeRangeValue = "1";
                    break;
            }
            // Zero counts as a decrease. The sign is carried only by the word, so a change of
            // -0.034 passes 3.4 to format2number.
            if (value > 0)
                difference = "increased";
            else
                difference = "decreased";
            String result = "Since {timerange}, {symbol} price has {difference} {value}%";
            result = result.replace("{timerange}", timeRangeValue + " " + timeRange);
            result = result.replace("{symbol}", model.name);
            result = result.replace("{difference}", difference);
            result = result.replace("{value}", CoinUtils.format2number(Math.abs(value * 100)));
            return result;
        } else if (model.type.equals(AlertType.MARKETCAP.toString())) {
            String result = "Market Cap is currently worth {symbol2}{marketcap}";
            // Market cap and volume are converted with the stored rate, and the currency prefix is
            // joined with no space when it is "$".
            String marketcap = CoinUtils.formatPrice(rate * model.marketCap);

            result = result.replace("{symbol2}", currency);
            result = result.replace("{marketcap}", marketcap);
            return result;
        } else {
            String result = "Volume is currently worth {symbol2}{volume}";
            String marketcap = CoinUtils.formatPrice(rate * model.vlm24h);

            result = result.replace("{symbol2}", currency);
            result = result.replace("{volume}", marketcap);
            return result;
        }
    }

    public Toast customToast(Context context, CharSequence msg, int toastDuration) {
        // Only above API level 30 is the custom layout inflated with its background and text.
        // Older versions get a plain system toast carrying the message.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            Toast toast = Toast.makeText(context, "", toastDuration);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.toast_layout, null);
            TextView text = (TextView) view.findViewById(R.id.toast_text);
            view.setBackground(context.getDrawable(R.drawable.background_toast));
            text.setText(msg);
            toast.setView(view);
            return toast;
        } else {
            Toast toast = Toast.makeText(context, msg, toastDuration);
            return toast;
        }
    }
}
