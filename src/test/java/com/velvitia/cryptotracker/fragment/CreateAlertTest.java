/*
 * Robolectric tests of alert creation from the Alerts tab, which store alerts in Firestore. Each
 * test signs up its own user so that queries and the list see only that user's alerts. open() taps
 * one of the five "Add alert" rows found by addAlertRows, picks Bitcoin in the search and follows
 * to the add screen; save() submits the form, waits for that screen to finish and re-enters the
 * main screen. The tests check the stored fields for each alert type, editing an alert to another
 * market, and the premium gate on a second recurring alert.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.widget.ThresholdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 25: alerts of each type are created from the Alerts tab, through coin search, into Firestore. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CreateAlertTest {

    @Test
    public void createsEachTypeOfAlert() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("make25@test.example", "secret25");
        String uid = FirebaseAuth.getInstance().getUid();
        MainActivity main = AppDriver.start();
        AppDriver.click(main, "Alerts");

        // Sections 0 to 4 are the add rows in screen order; the stored type and sub type check
        // which alert each section made.
        AddAlertActivity2 add = open(main, 0);
        // Segment 2 of the interval selector ends up stored as interval "1h".
        tap(add.findViewById(R.id.interval_threshold), 2);
        save(main, add);
        add = open(main, 1);
        AppDriver.type(add, R.id.limit_price_value, "70000");
        save(main, add);
        add = open(main, 2);
        // The percentage is stored as a fraction: 10 becomes 0.1.
        AppDriver.type(add, R.id.performance_price_value, "10");
        save(main, add);
        add = open(main, 3);
        AppDriver.type(add, R.id.market_cap_value, "2000000000000");
        save(main, add);
        add = open(main, 4);
        AppDriver.type(add, R.id.market_cap_value, "50000000000");
        save(main, add);

        Map<String, DocumentSnapshot> byKind = new HashMap<>();
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection("alerts")
                .whereEqualTo("user_id", uid).get().getResult()) {
            // Keys join type and sub type, so an alert without a sub type gives a key such as
            // "PR/null".
            byKind.put(doc.get("type") + "/" + doc.get("sub_type"), doc);
        }
        // Five distinct keys means each section stored one alert of its own kind.
        assertEquals(5, byKind.size());
        assertEquals("1h", byKind.get("PR/null").get("recurring_interval"));
        assertEquals(70000.0, byKind.get("PL/null").get("target_price"));
        assertEquals(0.1, (Double) byKind.get("MktL/Perf").get("target_value"), 1e-9);
        assertEquals(2e12, byKind.get("MktL/Cap").get("target_value"));
        assertEquals(5e10, byKind.get("MktL/Vlm24h").get("target_value"));
        for (DocumentSnapshot doc : byKind.values()) assertEquals("bitcoin", doc.get("slug"));

        // The trailing space is part of the shown text.
        AppDriver.waitFor(() -> AppDriver.texts(main).containsAll(List.of("BTC/USD price on Global Average every 1 hour ",
                "BTC (Bitcoin) price increases by 10.00% in 1h")));
    }

    @Test
    public void updatesAnAlertWithAnotherMarket() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("edit25@test.example", "secret25");
        // The alert is written before the activity starts, so the list shows it on first load.
        Map<String, Object> fields = new HashMap<>();
        fields.put("user_id", FirebaseAuth.getInstance().getUid());
        fields.put("type", "PL");
        fields.put("slug", "bitcoin");
        fields.put("c_name", "Bitcoin");
        fields.put("symbol", "BTC");
        fields.put("currency", "USD");
        fields.put("exchange", "MarketAverage");
        fields.put("operator", "gt");
        fields.put("target_price", 70000.0);
        fields.put("repeat", false);
        fields.put("stopped", false);
        fields.put("android_sound", "bs_default");
        DocumentReference doc = FirebaseFirestore.getInstance().collection("alerts").document();
        doc.set(fields);
        MainActivity main = AppDriver.start();
        AppDriver.click(main, "Alerts");
        // Waits for the row's full summary text, which is the view handed to the menu.
        View row = AppDriver.waitFor(() -> AppDriver.find(AppDriver.root(main), "Bitcoin (BTC) > 70000.00 USD on Global Average once "));
        AlertsListTest.menuItem(row, "Edit");
        AddAlertActivity2 edit = AppDriver.follow(main, AddAlertActivity2.class);
        AppDriver.click(edit, "Global Average");
        ExchangeActivity2 markets = AppDriver.follow(edit, ExchangeActivity2.class);
        AppDriver.click(markets, "USDT");
        // Passes the market screen's result back to the edit screen, which then shows the new
        // exchange and pair.
        AppDriver.returnResult(edit, markets);
        AppDriver.waitFor(() -> AppDriver.find(AppDriver.root(edit), "Binance [BTC/USDT]"));
        edit.findViewById(R.id.add_alert).performClick();
        AppDriver.waitFor(edit::isFinishing);

        // The same document is read back, so the edit updated it in place rather than adding
        // another.
        Map<String, Object> saved = doc.get().getResult().getData();
        assertEquals("Binance", saved.get("exchange"));
        assertEquals("BTC/USDT", saved.get("pair"));
        assertEquals(70000.0, saved.get("target_price"));
        // Re-entering the main screen lets the list show the edited alert.
        AppDriver.reenter(main);
        AppDriver.waitFor(() -> AppDriver.find(AppDriver.root(main), "Bitcoin (BTC) > 70000.00 USDT on Binance once "));
    }

    @Test
    public void aSecondRecurringAlertNeedsPremium() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("limit25@test.example", "secret25");
        // The user already has one recurring alert, so adding another from the first section must
        // open the purchase screen.
        AlertsListTest.alert(FirebaseAuth.getInstance().getUid(), "1h");
        MainActivity main = AppDriver.start();
        AppDriver.click(main, "Alerts");
        AppDriver.waitFor(() -> AppDriver.find(AppDriver.root(main), AlertsListTest.RECURRING));
        addAlertRows(main).get(0).performClick();
        AppDriver.idle();
        assertTrue(AppDriver.top(main) instanceof PurchaseFragment);
    }

    /** Clicks the n-th section's "Add alert", picks Bitcoin in the search and opens the add screen. */
    static AddAlertActivity2 open(MainActivity main, int section) {
        // Tapping an add row opens a coin search; picking Bitcoin starts the add screen.
        addAlertRows(main).get(section).performClick();
        AppDriver.click(main, "Bitcoin (BTC)");
        AddAlertActivity2 add = AppDriver.follow(main, AddAlertActivity2.class);
        AppDriver.waitFor(() -> AppDriver.texts(add).contains("Bitcoin [BTC]"));
        return add;
    }

    /** The five "Add alert" rows, one per alert type. */
    static List<View> addAlertRows(MainActivity main) {
        List<View> adds = new ArrayList<>();
        // The rows are collected again on every poll, and the wait ends only when exactly five
        // visible labels are found.
        AppDriver.waitFor(() -> {
            adds.clear();
            collect(AppDriver.root(main), "Add alert", adds);
            return adds.size() == 5;
        });
        for (int i = 0; i < adds.size(); i++) {
            while (!adds.get(i).isClickable()) adds.set(i, (View) adds.get(i).getParent());
        }
        return adds;
    }

    /** Taps the add button and comes back to the list once the alert is stored. */
    static void save(MainActivity main, AddAlertActivity2 add) {
        add.findViewById(R.id.add_alert).performClick();
        AppDriver.waitFor(add::isFinishing);
        AppDriver.reenter(main);
    }

    /** Taps the i-th segment of a threshold selector. */
    static void tap(ThresholdView view, int i) {
        // The view gets one draw pass into an offscreen bitmap before the touch, so any state it
        // sets while drawing is there when the touch arrives.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // Aims at the middle of segment i: with a width of 300, three labels and i = 2, x = 300 ×
        // 2.5 / 3 = 250.
        float x = view.getWidth() * (i + 0.5f) / view.texts.length;
        // A single up event at mid-height is sent, with no down event before it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
        AppDriver.idle();
    }

    static void collect(View v, String text, List<View> out) {
        // Hidden views and their whole subtrees are skipped, so hidden "Add alert" labels are not
        // counted.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
        }
    }
}
