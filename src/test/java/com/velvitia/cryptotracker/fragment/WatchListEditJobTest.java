package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.clickMenu;
import static com.velvitia.cryptotracker.AppDriver.idle;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.widget.dragdrop.IItemTouchAdapter;
import com.velvitia.cryptotracker.widget.dragdrop.SimpleItemTouchHelperCallback;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 4: the watch-list editor opened by the Edit menu item: remove and reorder coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class WatchListEditJobTest {

    @Test
    public void removesAndReordersCoinsAndTheWatchListFollows() {
        MainActivity activity = AppDriver.start();
        clickMenu(activity, R.id.action_edit);
        WatchListEditorFragment editor = waitFor(() -> top(activity) instanceof WatchListEditorFragment
                && texts(top(activity).getView()).contains("Dogecoin") ? (WatchListEditorFragment) top(activity) : null);
        RecyclerView list = editor.getView().findViewById(R.id.recycle_list);

        // The drag comes first: a drag works on the rows the list last received, and a delete
        // sends the list new rows when its write is done.
        drag(list, row(list, "Dogecoin"), row(list, "Bitcoin"));
        row(list, "Tether").findViewById(R.id.coin_delete).performClick();
        waitFor(() -> AppDriver.find(list, "Tether") == null);

        activity.onBackPressed();
        // Dogecoin now leads the coins under the time-frame row, and Tether is gone.
        List<String> shown = waitFor(() -> top(activity) instanceof WatchTopFragment
                && "DOGE".equals(texts(activity).get(texts(activity).indexOf("1M") + 1)) ? texts(activity) : null);
        assertFalse(shown.contains("USDT"));
    }

    private static View row(RecyclerView list, String name) {
        View view = AppDriver.find(list, name);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    /**
     * Drags a row onto another: the steps the touch helper delivers while the row is moved over the
     * target and let go (a real drag's frame loop never settles under Robolectric's paused clock).
     */
    private static void drag(RecyclerView list, View row, View target) {
        RecyclerView.ViewHolder moved = list.getChildViewHolder(row);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback((IItemTouchAdapter) list.getAdapter());
        for (int at = moved.getAdapterPosition(); at > list.getChildAdapterPosition(target); at--) {
            callback.onMove(list, moved, list.findViewHolderForAdapterPosition(at - 1));
            idle();
        }
        callback.clearView(list, moved);
        idle();
    }
}
