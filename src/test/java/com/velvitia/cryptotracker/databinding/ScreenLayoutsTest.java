package com.velvitia.cryptotracker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screen layouts inflated through DataBindingUtil map their views into the bindings and show bound
 * values. The plain Application is used because BitApplication needs the whole Dagger graph.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutsTest {

    // The screens run under the app theme, whose attributes (e.g. actionBarSize) the layouts use.
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void coinDetailBindsItsIncludedSectionsAndSwitchesTabs() {
        // The tab fragments need the Dagger graph, so their <fragment> tags become plain frames.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return "fragment".equals(name) ? new FrameLayout(c, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        FragmentCoinDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_detail, null, false);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.combinedChart), binding.combinedChart);
        assertSame(root.findViewById(R.id.tvMarkets), binding.tvMarkets);
        assertSame(root.findViewById(R.id.search_list), binding.searchList);
        assertSame(root.findViewById(R.id.Time_6H), binding.Time6H);
        assertSame(root.findViewById(R.id.markets_fragment).getParent(), binding.viewMarket.getRoot());
        assertSame(root.findViewById(R.id.overview_fragment).getParent(), binding.viewOverview.getRoot());

        binding.setTabPosition(1);
        binding.setStatus(Status.LOADING);
        idle();
        assertEquals(View.VISIBLE, binding.viewMarket.getRoot().getVisibility());
        assertEquals(View.GONE, binding.viewOverview.getRoot().getVisibility());
        assertEquals(View.GONE, binding.viewDiscussion.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.loadingProgress.getVisibility());
    }

    @Test
    public void addAlertShowsTheRowsOfALimitAlert() {
        FragmentAddAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_add_alert, null, false);
        assertSame(binding.getRoot().findViewById(R.id.summary_text), binding.summaryText);
        assertEquals(4, binding.limitPriceThreshold.texts.length);

        binding.setType(2);
        binding.setCheckAdd(true);
        idle();
        assertEquals(View.VISIBLE, binding.limitPriceLayout.getVisibility());
        assertEquals(View.GONE, binding.intervalLayout.getVisibility());
        assertEquals(context.getString(R.string.action_add), binding.addAlert.getText().toString());
    }

    @Test
    public void searchAndVideoScreensMapTheirViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        FragmentRecycleSearchBinding search = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_search, null, false);
        assertSame(search.getRoot().findViewById(R.id.search_edit_text), search.searchEditText);
        assertSame(search.getRoot().findViewById(R.id.recycle_list), search.recycleList);

        FragmentVideoBinding video = DataBindingUtil.inflate(inflater, R.layout.fragment_video, null, false);
        assertSame(video.getRoot(), video.frameLayout4);
        video.setStatus(Status.SUCCESS);
        idle();
        assertEquals(View.GONE, video.frameLayout4.getChildAt(0).getVisibility());
    }
}
