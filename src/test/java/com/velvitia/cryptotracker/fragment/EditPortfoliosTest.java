/*
 * Drives the portfolio edit list. drag imitates a finger on a row's handle by dispatching raw
 * MotionEvents to the RecyclerView, and pages reads the titles from the portfolio pager's adapter.
 * The test creates two portfolios, swaps them by dragging and checks the pager follows the new
 * order. It then renames one, deletes the other, and checks the pager keeps only the renamed one
 * and its trailing page.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 19: reorder portfolios by dragging, rename and delete them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class EditPortfoliosTest {

    /**
     * The list's last text is this tips footer, which follows the portfolio rows.
     */
    private static final String TIPS = "Tips: - Tap the item to edit name - Swipe left to delete";

    @Test
    public void reorderRenameAndDelete() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(main, "Alpha", false);
        PortfolioSteps.createPortfolio(main, "Beta", false);
        AppDriver.clickMenu(main, R.id.portfolio_action_edit);
        RecyclerView list = AppDriver.waitFor(() -> (RecyclerView) main.findViewById(R.id.recycle_list));
        AppDriver.waitFor(() -> AppDriver.texts(list).contains("Beta"));
        assertEquals(List.of("Alpha", "Beta", TIPS), AppDriver.texts(list));
        drag(list, 0);
        assertEquals(List.of("Beta", "Alpha", TIPS), AppDriver.texts(list));
        main.onBackPressed();
        // The pager updates after leaving the edit screen, so the test waits until Beta is first;
        // the last page titled "Portfolio" follows the user's portfolios.
        assertEquals(List.of("Beta", "Alpha", "Portfolio"), AppDriver.waitFor(() -> pages(main).get(0).equals("Beta") ? pages(main) : null));

        AppDriver.clickMenu(main, R.id.portfolio_action_edit);
        AppDriver.click(PortfolioSteps.screen(main), "Alpha");
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof EditNamePortfolioFragment);
        AppDriver.type(main, R.id.portfolio_title, "Gamma");
        AppDriver.click(PortfolioSteps.screen(main), "Save");
        RecyclerView edited = AppDriver.waitFor(() -> AppDriver.top(main) instanceof EditPortfolioFragment
                ? (RecyclerView) main.findViewById(R.id.recycle_list) : null);
        AppDriver.waitFor(() -> AppDriver.texts(edited).contains("Gamma"));
        // After the reorder and rename, row 0 is Beta, so deleting it leaves Gamma.
        edited.getChildAt(0).findViewById(R.id.portfolio_delete).performClick();
        AppDriver.waitFor(() -> List.of("Gamma", TIPS).equals(AppDriver.texts(edited)));
        main.onBackPressed();
        assertEquals(List.of("Gamma", "Portfolio"), AppDriver.waitFor(() -> pages(main).size() == 2 ? pages(main) : null));
    }

    /** Drags the row by its handle down by one and a quarter rows and lets go. */
    private static void drag(RecyclerView list, int row) {
        View handle = list.getChildAt(row).findViewById(R.id.portfolio_order);
        int[] at = new int[2];
        int[] origin = new int[2];
        handle.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Window positions are turned into coordinates inside the list by subtracting the list's
        // own window position, then moved to the handle's centre.
        float x = at[0] - origin[0] + handle.getWidth() / 2f;
        float y = at[1] - origin[1] + handle.getHeight() / 2f;
        // Each step is an eighth of a row. With a 160 px row, step is 20 px and the ten moves end
        // 200 px below the start.
        float step = list.getChildAt(row).getHeight() / 8f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y + i * step);
            // Idling after each move lets the list handle it before the next event arrives.
            AppDriver.idle();
        }
        touch(list, MotionEvent.ACTION_UP, x, y + 10 * step);
        AppDriver.idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event uses meta state 0, and it is recycled after dispatch because obtain takes it
        // from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The titles of the portfolio pager's pages. */
    private static List<String> pages(MainActivity main) {
        ViewPager pager = PortfolioSteps.screen(main).findViewById(R.id.portfolio_content);
        List<String> titles = new ArrayList<>();
        // The titles come from the adapter, not from views, so pages not currently laid out are
        // counted too.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        return titles;
    }
}
