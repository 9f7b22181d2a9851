package com.velvitia.cryptotracker;

import static org.junit.Assert.assertTrue;

import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.List;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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
