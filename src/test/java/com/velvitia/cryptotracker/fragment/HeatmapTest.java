/*
 * Opens the heat map from the home list and checks that the map view holds one item per coin the
 * backend returns. It then draws the map onto an offscreen bitmap and taps the Ethereum tile at
 * its drawn bounds to reach that coin's detail screen. A second test runs the heat-map fetch
 * against an unreachable API and checks the error code it posts.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.heatmap.AndroidMapItem;
import com.velvitia.cryptotracker.heatmap.MapLayoutView;
import com.velvitia.cryptotracker.heatmap.Mappable;
import com.velvitia.cryptotracker.network.FetchCoinHeatmaps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 29: the heat map from the home shortcut draws a tile per coin; tapping a tile opens that coin. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HeatmapTest {

    @Test
    public void drawsATilePerCoinAndATapOpensTheCoin() {
        MainActivity main = AppDriver.start();
        // Below the shortcuts, the home list holds the Heatmap and Fear & Greed rows once each.
        List<String> rows = texts(main);
        // Cutting the list at the "Market cap over $10B" shortcut keeps only the rows below it, so
        // matching text higher up is not counted. If that label is missing, indexOf gives -1 and
        // subList throws.
        rows = rows.subList(rows.indexOf("Market cap over $10B"), rows.size());
        assertEquals(1, Collections.frequency(rows, "Heatmap"));
        assertEquals(1, Collections.frequency(rows, "Fear & Greed Index"));
        click(main, "Heatmap");
        // The lambda returns the map view only once the heat-map fragment is on top and its data
        // is set. Returning null keeps waitFor polling.
        MapLayoutView map = waitFor(() -> top(main) instanceof HeatmapsFragment
                && ((MapLayoutView) top(main).getView().findViewById(R.id.viewHeatmaps)).getData() != null
                ? (MapLayoutView) top(main).getView().findViewById(R.id.viewHeatmaps) : null);
        // The screen asks for the top 200; the backend's data set holds 42 coins.
        assertEquals(42, map.getData().length);
        // The map is drawn onto a bitmap of its own width and height before any tile bounds are
        // read below.
        map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));

        // ethereum stays null if no item has that slug, and the touch events below would then
        // throw.
        RectF ethereum = null;
        for (Mappable item : map.getData()) {
            if (((AndroidMapItem) item).getCoin().getSlug().equals("ethereum")) ethereum = ((AndroidMapItem) item).getBoundsRectF();
        }
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at the tile's centre, 50 ms apart, form a tap that the view
        // receives as a user touch would.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, ethereum.centerX(), ethereum.centerY(), 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, ethereum.centerX(), ethereum.centerY(), 0));
        waitFor(() -> top(main) instanceof CoinDetailFragment);
        // The detail screen titles the coin with its name followed by ▼.
        assertTrue(waitFor(() -> texts(main).contains("Ethereum▼")));
    }

    @Test
    public void aFailedHeatmapCallPostsAnError() throws Exception {
        FetchCoinHeatmaps fetch = new FetchCoinHeatmaps(AppDriver.unreachableApi(), 0, 200, new HashMap<>());
        fetch.run();
        AppDriver.idle();
        assertEquals(500, fetch.getLiveData().getValue().code);
    }
}
