package com.velvitia.cryptotracker.heatmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.velvitia.cryptotracker.entity.Coin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job "heatmap": the coins' cells, built and laid out as HeatmapsFragment and MapLayoutView do,
 * have areas that follow the market caps and tile the view.
 */
@RunWith(RobolectricTestRunner.class)
public class HeatmapLayoutTest {

    @Test
    public void cellsAreSizedByCapAndFillTheViewWithoutOverlap() {
        double[] caps = {20, 500, 60, 300, 120, 8, 2};
        double total = 0;
        TreeModel root = new TreeModel();
        for (int i = 0; i < caps.length; i++) {
            Coin coin = new Coin();
            coin.setSlug("coin" + i);
            coin.setSymbol("C" + i);
            coin.setCap(caps[i]);
            root.addChild(new TreeModel(new AndroidMapItem(coin)));
            total += caps[i];
        }
        Mappable[] items = root.getTreeItems();
        AbstractMapLayout layout = new SquarifiedLayout();
        layout.layout(items, new Rect(0.f, 0.f, 400.f, 300.f));

        assertEquals(caps.length, items.length);
        for (int i = 0; i < items.length; i++) {
            AndroidMapItem item = (AndroidMapItem) items[i];
            RectF r = item.getBoundsRectF();
            assertEquals(item.getCoin().getCap() / total * 400 * 300, r.width() * r.height(), 0.5);
            assertTrue(r.left > -0.01 && r.top > -0.01 && r.right < 400.01 && r.bottom < 300.01);
            for (int j = 0; j < i; j++) {
                RectF o = ((AndroidMapItem) items[j]).getBoundsRectF();
                double overlapW = Math.min(r.right, o.right) - Math.max(r.left, o.left);
                double overlapH = Math.min(r.bottom, o.bottom) - Math.max(r.top, o.top);
                assertTrue(overlapW < 0.01 || overlapH < 0.01);
            }
        }
    }
}
