/*
 * Feeds closes built by candles into the chart overlays and the RSI indicator and checks the lines
 * they return, either point by point with assertLine or by single entries. The x values on these
 * lines are candle indexes.
 */
package com.velvitia.cryptotracker.common;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.velvitia.cryptotracker.common.Indicator.RSIIndicator;
import com.velvitia.cryptotracker.common.Overlay.BollingerBandsOverlay;
import com.velvitia.cryptotracker.common.Overlay.EMAOverlay;
import com.velvitia.cryptotracker.common.Overlay.SMAOverlay;
import com.velvitia.cryptotracker.entity.ChartData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The full chart's overlays and indicators, computed from known closes. */
@RunWith(RobolectricTestRunner.class)
public class ChartIndicatorsTest {

    @Test
    public void movingAveragesEndOnTheirLastCandle() {
        ArrayList<ChartData> candles = candles(10, 11, 13, 12, 15, 16);
        SMAOverlay sma = new SMAOverlay();
        sma.setParams("3 1.0");
        // With period 3 the first average lands on x = 2: (10 + 11 + 13) / 3 = 34/3, then (11 + 13
        // + 12) / 3 = 12, then 40/3 and 43/3.
        assertLine(sma.getLineData(candles).get(0), 2, 34 / 3.0, 12, 40 / 3.0, 43 / 3.0);
        // Trace for the EMA: x = 3 gives (34/3 + 12) / 2 = 35/3, x = 4 gives (35/3 + 15) / 2 =
        // 40/3 and x = 5 gives (40/3 + 16) / 2 = 44/3.
        EMAOverlay ema = new EMAOverlay();
        ema.setParams("3 1.0");
        // Seeded with the first three closes' average, then halfway (2 / (3 + 1)) to each close.
        assertLine(ema.getLineData(candles).get(0), 2, 34 / 3.0, 35 / 3.0, 40 / 3.0, 44 / 3.0);
        // The params come back in the same text form they were set in.
        assertEquals("3 1.0", ema.getParamsString());
    }

    @Test
    public void bollingerBandsAreTheAverageTwoDeviationsApart() {
        BollingerBandsOverlay bands = new BollingerBandsOverlay();
        bands.setParams("8 2.0 1.0");
        // Eight closes and a window of eight give one point per line, at x = 7.
        ArrayList<LineDataSet> lines = bands.getLineData(candles(2, 4, 4, 4, 5, 5, 7, 9));
        // Mean 5 and population deviation 2.
        assertLine(lines.get(0), 7, 5);
        assertLine(lines.get(1), 7, 9);
        assertLine(lines.get(2), 7, 1);
    }

    @Test
    public void rsiComparesAverageGainsAndLosses() {
        RSIIndicator rsi = new RSIIndicator();
        IDataSet<?> line = rsi.getLineData(candles(44.34, 44.09, 44.15, 43.61, 44.33, 44.83, 45.10, 45.42,
                45.84, 46.08, 45.89, 46.03, 45.61, 46.28, 46.28)).combinedData.getDataSets().get(0);
        // Fifteen closes give fourteen changes, and the result is a single RSI value placed at the
        // last index, 14.
        assertEquals(1, line.getEntryCount());
        assertEquals(14, line.getEntryForIndex(0).getX(), 0);
        assertEquals(70.464, line.getEntryForIndex(0).getY(), 0.01);
        // Without a single loss the index is 100.
        IDataSet<?> rising = rsi.getLineData(candles(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15))
                .combinedData.getDataSets().get(0);
        assertEquals(100, rising.getEntryForIndex(0).getY(), 0);
    }

    private static ArrayList<ChartData> candles(double... closes) {
        ArrayList<ChartData> out = new ArrayList<>();
        // Each candle is 60000 ms after the one before and uses the close for all four prices, so
        // any price field an overlay reads gives the same value.
        for (int i = 0; i < closes.length; i++) out.add(new ChartData(i * 60000.0, closes[i], closes[i], closes[i], closes[i], 1));
        return out;
    }

    /** The line starts at x = firstX and holds the given values in order. */
    private static void assertLine(IDataSet<?> line, int firstX, double... values) {
        // The count is checked first, so a longer or shorter line fails before the per-point loop;
        // x steps by one from firstX and y allows an error of 1e-4.
        assertEquals(values.length, line.getEntryCount());
        for (int i = 0; i < values.length; i++) {
            assertEquals(firstX + i, line.getEntryForIndex(i).getX(), 0);
            assertEquals(values[i], line.getEntryForIndex(i).getY(), 1e-4);
        }
    }
}
