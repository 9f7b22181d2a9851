package com.velvitia.cryptotracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app starts from its launcher and reaches the watch list with the backend's coins. Run alone
 * (README, "Start"), it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherReachesTheWatchList() {
        MainActivity activity = AppDriver.start();
        List<String> shown = AppDriver.texts(activity);
        System.out.println(String.join("\n", shown));
        screenshot(AppDriver.root(activity), "target/main-screen.png");
        // Each coin row shows its symbol, then its price from the backend's data set.
        assertTrue(shown.get(shown.indexOf("BTC") + 1).matches("\\$[0-9,.]+"));

        // The selected tab (the watch list) shows its icon in the highlight colour, the others theirs.
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        Bitmap bar = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
        tabs.draw(new Canvas(bar));
        int highlight = activity.getColor(R.color.colorHighlight);
        assertEquals(highlight, iconColor(bar, tabs.getTabAt(0)));
        assertNotEquals(highlight, iconColor(bar, tabs.getTabAt(1)));
        assertNotEquals(activity.getColor(R.color.colorPrimary), iconColor(bar, tabs.getTabAt(1)));
        // Each tab's label shows whole, uncut, at the start's width.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = (TextView) tabs.getTabAt(i).view.getChildAt(1);
            assertEquals(label.getText().toString(), 0, label.getLayout().getEllipsisCount(0));
        }
    }

    /** The colour drawn at the centre of the tab's icon, which the tab's view holds first. */
    private static int iconColor(Bitmap bar, TabLayout.Tab tab) {
        View icon = tab.view.getChildAt(0);
        return bar.getPixel(tab.view.getLeft() + icon.getLeft() + icon.getWidth() / 2, tab.view.getTop() + icon.getTop() + icon.getHeight() / 2);
    }

    /** Writes what the view draws as a PNG, where Robolectric's native graphics run. */
    private static void screenshot(View view, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("screenshot: " + path);
        } catch (Throwable e) {
            System.out.println("no screenshot: " + e);
        }
    }
}
