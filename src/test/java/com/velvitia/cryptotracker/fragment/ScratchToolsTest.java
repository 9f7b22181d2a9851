package com.velvitia.cryptotracker.fragment;

import static org.robolectric.Shadows.shadowOf;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.MainPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ScratchToolsTest {
    MainActivity a;
    void p(String s) { for (int i = 0; i < 5; i++) AppDriver.idle(); System.out.println("== " + s + " " + AppDriver.top(a).getClass().getSimpleName() + ": " + String.join(" | ", AppDriver.texts(AppDriver.top(a).getView()))); }
    void c(String t) { AppDriver.click(AppDriver.top(a).getView(), t); p(t); }
    void h(String t) { a = a == null ? AppDriver.start() : a; AppDriver.click(a, t); p(t); }
    @Test public void shortcuts() { a = AppDriver.start(); AppDriver.root(a).findViewById(R.id.img_edit).performClick(); p("edit");
        AppDriver.clickMenu(a, R.id.menu_edit_shortcut); p("editing");
        androidx.recyclerview.widget.RecyclerView rv = AppDriver.top(a).getView().findViewById(R.id.recycle_list);
        View fg = (View) AppDriver.find(rv, "Fear & Greed").getParent();
        View h = fg.findViewById(R.id.coin_order);
        System.out.println("handle vis " + h.getVisibility() + " sw " + fg.findViewById(R.id.switch_enable).getVisibility() + " row " + fg.getTop() + " h " + fg.getHeight());
        float x = h.getLeft() + h.getWidth() / 2f, y = fg.getTop() + fg.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 25; i++) { rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * fg.getHeight() / 5f, 0)); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - 25 * fg.getHeight() / 5f, 0));
        p("dragged");
        ((com.suke.widget.SwitchButton) ((View) AppDriver.find(rv, "Crypto Videos").getParent()).findViewById(R.id.switch_enable)).setChecked(false);
        p("hidden");
        a.onBackPressed();
        p("home");
    }
}
