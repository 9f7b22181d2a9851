/*
 * Pins the exact text AlertUtils builds for each alert kind: recurring, limit, performance,
 * market-cap and 24h-volume titles, plus the performance description. Each test starts from
 * bitcoin() and changes a few fields at a time. Whole strings are compared, trailing spaces
 * included, so any change to wording, number format or spacing fails here.
 */
package com.velvitia.cryptotracker.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel.AlertOperatorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The texts that name an alert in the list and on the add screen. */
@RunWith(RobolectricTestRunner.class)
public class AlertUtilsTest {

    /**
     * The title methods take a Context; the Robolectric application serves for all of them.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AlertUtils utils = AlertUtils.getInstance();

    @Test
    public void recurringTitleNamesIntervalMarketAndAlarm() {
        AlertModel alert = bitcoin(AlertType.RECURRING);
        alert.interval = "30m";
        // With no exchange or pair set, the title uses Global Average and symbol/currency BTC/USD,
        // ending in a space where an alarm tag would go.
        assertEquals("BTC/USD price on Global Average every 30 minutes ", utils.getPriceRecurringTitle(context, alert));
        alert.interval = "4h";
        alert.exchange = "Binance";
        alert.pair = "BTC/USDT";
        alert.android_sound = utils.ALARM_SOUND;
        // ALARM_SOUND adds the [30s alarm] tag in place of that trailing space.
        assertEquals("BTC/USDT price on Binance every 2 hours [30s alarm]", utils.getPriceRecurringTitle(context, alert));
    }

    @Test
    public void limitTitleNamesOperatorThresholdAndRepeat() {
        AlertModel alert = bitcoin(AlertType.LIMIT);
        alert.alert_operator = "lt";
        alert.target_price = 60000;
        alert.alert_repeat = true;
        // The operator lt prints as <, alert_repeat true as [Persistent], and a target of 60000
        // gets two decimals.
        assertEquals("Bitcoin (BTC) < 60000.00 USD on Global Average [Persistent] ", utils.getPriceLimitTitle(context, alert));
        alert.alert_operator = "gt";
        alert.target_price = 0.5;
        alert.alert_repeat = false;
        alert.exchange = "Binance";
        alert.pair = "BTC/USDT";
        // A target below 1 (0.5) gets eight decimals, and the quote currency shown comes from the
        // pair (USDT), not the currency field.
        assertEquals("Bitcoin (BTC) > 0.50000000 USDT on Binance once ", utils.getPriceLimitTitle(context, alert));
    }

    @Test
    public void performanceMarketCapAndVolumeTitles() {
        AlertModel alert = bitcoin(AlertType.PERFORMANCE);
        alert.alertOperatorType = AlertOperatorType.GREATER_PERCENT;
        alert.target_value = 0.05;
        alert.timeRange = "1W";
        // target_value is a fraction, so 0.05 reads 5.00%, and timeRange 1W reads 7d.
        assertEquals("BTC (Bitcoin) price increases by 5.00% in 7d", utils.getPricePerformanceTitle(context, alert));
        alert.alertOperatorType = AlertOperatorType.LOWER_PERCENT;
        assertEquals("BTC (Bitcoin) price decreases by 5.00% in 7d", utils.getPricePerformanceTitle(context, alert));

        alert.alertOperatorType = AlertOperatorType.GREATER;
        alert.target_value = 2e12;
        // Market cap is printed whole, with grouping and a dollar sign. alert_repeat, false here,
        // reads "alert once", and true reads "alert every time".
        assertEquals("BTC (Bitcoin) market cap > $2,000,000,000,000, alert once", utils.getMarketCapTitle(context, alert));
        alert.alertOperatorType = AlertOperatorType.LOWER;
        alert.target_value = 5e10;
        alert.alert_repeat = true;
        assertEquals("BTC (Bitcoin) 24h volume < $50,000,000,000, alert every time", utils.getVlm24hTitle(context, alert));
    }

    @Test
    public void performanceDescriptionTellsTheMoveInTheRange() {
        AlertModel alert = bitcoin(AlertType.PERFORMANCE);
        alert.timeRange = "24h";
        alert.change24h = -0.031;
        // The description uses the change field that matches timeRange, change24h for 24h and
        // change1W for 1W. Its sign picks increased or decreased, so −0.031 reads decreased 3.10%.
        assertEquals("Since 24 hours, Bitcoin price has decreased 3.10%", utils.getDescription(alert));
        alert.timeRange = "1W";
        alert.change1W = 0.2;
        assertEquals("Since 7 days, Bitcoin price has increased 20.00%", utils.getDescription(alert));
    }

    private static AlertModel bitcoin(AlertType type) {
        AlertModel alert = new AlertModel();
        // The type is stored as the enum's string form.
        alert.type = type.toString();
        alert.name = "Bitcoin";
        alert.symbol = "BTC";
        alert.currency = "USD";
        return alert;
    }
}
