/*
 * Checks shortcut editing from end to end and at the adapter level. The first test signs up a
 * Firebase user and opens the shortcut editor from the home row's edit icon. It drags one row up
 * with synthetic touch events, flips another row's switch and goes back. It then waits until the
 * home row shows the new order and the user's Firestore document holds the hidden flag and the new
 * indexes. The second test feeds ShortcutAdapter four rows directly and checks that a drop
 * renumbers the sort fields once and that a repeated drop reports nothing.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.find;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.adapter.ShortcutAdapter;
import com.velvitia.cryptotracker.entity.ShortcutDB;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 32: the shortcuts row's edit hides and reorders shortcuts; home shows it, Firestore keeps it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ShortcutEditTest {

    /**
     * Only the first test sets this; the second builds its adapter without an activity.
     */
    private MainActivity main;

    @After
    public void signOut() {
        // Signing out after each test keeps the user created in one test from carrying over into
        // the next.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void hidesAndReordersShortcutsOnTheHomeRow() {
        // Signing up before the app starts gives the uid that every later read of saved shortcuts
        // goes through.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("shortcuts32@test.example", "secret32");
        String uid = FirebaseAuth.getInstance().getUid();
        main = AppDriver.start();
        AppDriver.root(main).findViewById(R.id.img_edit).performClick();
        // The list is taken only once the editor is on top and its rows are bound, which the
        // Crypto Videos text shows.
        RecyclerView list = waitFor(() -> top(main) instanceof ShortcutEditFragment && find(top(main).getView(), "Crypto Videos") != null
                ? (RecyclerView) top(main).getView().findViewById(R.id.recycle_list) : null);

        // The drag comes first: a drag works on the rows the list last received.
        AppDriver.clickMenu(main, R.id.menu_edit_shortcut);
        // Between the two taps on the edit menu item, the Fear & Greed row is dragged up by four
        // row heights; -4 means up.
        drag(list, row(list, "Fear & Greed"), -4);
        AppDriver.clickMenu(main, R.id.menu_edit_shortcut);
        // The switch gets a real down and up touch pair through tap, not a performClick.
        tap(row(list, "Crypto Videos").findViewById(R.id.switch_enable));
        main.onBackPressed();

        // The home row takes the new shortcuts with its next refresh.
        List<String> order = Arrays.asList("Chart School", "Crypto Screener", "Free Tokens", "Converter", "Connect Exchange",
                "Premium with BITX", "Fear & Greed", "NEW", "Market Simulator", "Exchanges", "Heatmap");
        // The check home.size() >= first + 11 keeps subList in range while fewer than eleven texts
        // follow Chart School; the lambda keeps failing until the eleven texts after it equal
        // order exactly.
        waitFor(() -> {
            List<String> home = texts(main);
            int first = home.indexOf("Chart School");
            return top(main) instanceof WatchTopFragment && first >= 0 && home.size() >= first + 11
                    && home.subList(first, first + 11).equals(order);
        });

        // Each call to saved is a fresh Firestore read. The entry is returned only when its
        // isHidden value is exactly Boolean.TRUE, so a missing flag or a false flag both keep the
        // wait going.
        Map<?, ?> videos = waitFor(() -> saved(uid, 6) != null && Boolean.TRUE.equals(saved(uid, 6).get("isHidden")) ? saved(uid, 6) : null);
        // Fear & Greed now comes right after the hidden Crypto Videos (id 6).
        waitFor(() -> ((Number) saved(uid, 10).get("index")).longValue() == 7);
        // The hidden shortcut keeps index 6; hiding it does not move its position.
        assertEquals(6L, ((Number) videos.get("index")).longValue());
    }

    /** A drag swaps rows step by step; on release every row's sort becomes its position, reported only on a change. */
    @Test
    public void droppingARowRenumbersTheOrder() {
        // Each report is copied, so later changes to the adapter's list cannot alter what was
        // recorded.
        List<List<ShortcutDB>> reported = new ArrayList<>();
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        // The test calls onItemMove and onItemOrderChanged itself, so there is no touch input and
        // no host fragment; the final true is passed as the adapter's last argument.
        ShortcutAdapter adapter = new ShortcutAdapter(null, view, new ShortcutAdapter.ShortcutCallBack() {
            @Override
            public void onChangeStatus(long id, boolean isEnable) {
            }

            @Override
            public void onOrderChange(List<ShortcutDB> shortcuts) {
                reported.add(new ArrayList<>(shortcuts));
            }
        }, true);
        List<ShortcutDB> shortcuts = new ArrayList<>();
        // This builds four rows with firebase ids 0 to 3, and each row's sort equals its id.
        for (long id = 0; id < 4; id++) shortcuts.add(shortcut(id));
        adapter.replace(shortcuts);

        // Moving 3 to 2 and then 2 to 1 lifts the last row two places: the ids go from 0,1,2,3 to
        // 0,1,3,2 and then to 0,3,1,2.
        adapter.onItemMove(3, 2);
        adapter.onItemMove(2, 1);
        adapter.onItemOrderChanged();
        // The drop after the moves yields exactly one report.
        assertEquals(1, reported.size());
        long[] ids = new long[4];
        // Each reported row goes into the slot of its new sort, so ids ends up holding firebase
        // ids in sorted order.
        for (ShortcutDB s : reported.get(0)) ids[s.getSort()] = s.getFirebaseID();
        assertTrue(Arrays.equals(new long[]{0, 3, 1, 2}, ids));

        // A second drop with the order unchanged must not add a report.
        adapter.onItemOrderChanged();
        assertEquals(1, reported.size());
    }

    /**
     * The local id is one above the firebase id, while sort starts equal to the firebase id.
     */
    private static ShortcutDB shortcut(long id) {
        ShortcutDB s = new ShortcutDB();
        s.setId(id + 1);
        s.setFirebaseID(id);
        s.setSort((int) id);
        return s;
    }

    /** The entry for the shortcut id in users/{uid}.shortcut, or null. */
    private static Map<?, ?> saved(String uid, long shortcutId) {
        Map<String, Object> user = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData();
        // The method returns null when the document has no data or no shortcut list yet, which
        // keeps the callers' waits polling.
        if (user == null || user.get("shortcut") == null) return null;
        for (Object entry : (List<?>) user.get("shortcut")) {
            // The stored ids are compared through longValue, so any Number type stored under
            // shortCutID matches.
            if (((Number) ((Map<?, ?>) entry).get("shortCutID")).longValue() == shortcutId) return (Map<?, ?>) entry;
        }
        return null;
    }

    private static View row(RecyclerView list, String title) {
        // The title's text view is taken to sit directly in the row, so its parent is the row.
        return (View) find(list, title).getParent();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The touch lands in the middle of the view, in the view's own coordinates.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    /** Presses the row's drag handle and moves it by the given number of rows (up if negative), then lets go. */
    private static void drag(RecyclerView list, View row, int rows) {
        View handle = row.findViewById(R.id.coin_order);
        // x is the centre of the handle and y the centre of the row in list coordinates; the touch
        // events go to the list.
        float x = handle.getLeft() + handle.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // There are five moves per row of travel: for rows = -4 that makes 20 steps, each a fifth
        // of a row height, ending four heights above the start.
        for (int step = 1; step <= 5 * Math.abs(rows); step++) {
            float to = y + Math.signum(rows) * step * row.getHeight() / 5f;
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, to, 0));
            // The main looper advances 20 ms per step, in step with the event times, so the drag
            // handling that depends on time sees the move progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The release comes 2000 ms after the press, at the final position y + rows * height.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, x, y + rows * row.getHeight(), 0));
        AppDriver.idle();
    }
}
