package com.velvitia.cryptotracker.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Steps the portfolio job tests share: the Portfolio tab, its pages, new portfolios and transactions. */
final class PortfolioSteps {

    private PortfolioSteps() {
    }

    /** Starts the app and opens the Portfolio tab. */
    static MainActivity openPortfolios() {
        MainActivity activity = AppDriver.start();
        activity.getmTabLayout().getTabAt(1).select();
        AppDriver.waitFor(() -> AppDriver.top(activity) instanceof PortfolioFrameFragment);
        return activity;
    }

    /** The view of the screen on top. */
    static View screen(MainActivity activity) {
        return AppDriver.waitFor(() -> AppDriver.top(activity).getView());
    }

    /** The text shown right after the label on the screen on top. */
    static String after(MainActivity activity, String label) {
        List<String> texts = AppDriver.waitFor(() -> {
            List<String> shown = AppDriver.texts(screen(activity));
            return shown.contains(label) ? shown : null;
        });
        return texts.get(texts.indexOf(label) + 1);
    }

    /** A shown amount such as "$64,250.00" or "-1,234.5" as a number. */
    static double number(String shown) {
        return Double.parseDouble(shown.replaceAll("[^0-9.\\-]", ""));
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        return AppDriver.waitFor(ShadowDialog::getLatestDialog).getWindow().getDecorView();
    }

    /** The first view of the type within the view. */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps an item of the list dialog shown last. */
    static void choose(String item) {
        AlertDialog dialog = AppDriver.waitFor(ShadowAlertDialog::getLatestAlertDialog);
        shadowOf(dialog).clickOnItem(Arrays.asList(shadowOf(dialog).getItems()).indexOf(item));
        AppDriver.idle();
    }

    /** Swipes the portfolio pager to the page. */
    static void page(MainActivity activity, int index) {
        ViewPager pager = screen(activity).findViewById(R.id.portfolio_content);
        pager.setCurrentItem(index);
        AppDriver.idle();
    }

    /** Swipes to the last page, taps Add portfolio and picks the kind. */
    static void addPortfolio(MainActivity activity, String kind) {
        ViewPager pager = screen(activity).findViewById(R.id.portfolio_content);
        page(activity, pager.getAdapter().getCount() - 1);
        AppDriver.click(screen(activity), "Add portfolio");
        choose(kind);
    }

    /** Adds a portfolio the way the add page offers it and waits until its page shows. */
    static void createPortfolio(MainActivity activity, String title, boolean watchOnly) {
        addPortfolio(activity, "Basic Portfolio");
        AppDriver.waitFor(() -> AppDriver.top(activity) instanceof NewPortfolioFragment);
        AppDriver.type(activity, R.id.portfolio_title, title);
        if (watchOnly) activity.findViewById(R.id.switch_watch_only).performClick();
        AppDriver.click(screen(activity), "Add portfolio");
        AppDriver.waitFor(() -> AppDriver.top(activity) instanceof PortfolioFrameFragment
                && AppDriver.texts(activity).contains(title));
    }

    /** Taps the add button once the page shown is in place (before that, the tap does nothing). */
    static void addCoin(MainActivity activity) {
        AppDriver.waitFor(() -> AppDriver.top(activity).getChildFragmentManager().getFragments().stream()
                .anyMatch(page -> page.isResumed() && page.getUserVisibleHint()
                        && (page instanceof PortfolioFragment || page instanceof PortfolioWatchOnlyFragment)));
        AppDriver.clickMenu(activity, R.id.portfolio_action_add);
    }

    /** On the portfolio shown, opens the transaction form of the coin found by the search. */
    static void openTransaction(MainActivity activity, String search, String row) {
        addCoin(activity);
        AppDriver.search(activity, search);
        AppDriver.click(screen(activity), row);
        AppDriver.waitFor(() -> AppDriver.top(activity) instanceof CryptoTransactionFragment
                && ((TextView) activity.findViewById(R.id.price)).length() > 0);
    }

    /** On the transaction form, picks the date the given days back and returns it. */
    static Calendar pickDate(MainActivity activity, int daysAgo) {
        activity.findViewById(R.id.transaction_date).performClick();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, -daysAgo);
        DatePicker picker = AppDriver.waitFor(() -> find(dialog(), DatePicker.class));
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        AppDriver.click(dialog(), "OK");
        return date;
    }

    /** Taps Add transaction and waits until the portfolio shows again. */
    static void save(MainActivity activity) {
        AppDriver.click(screen(activity), "Add transaction");
        AppDriver.waitFor(() -> AppDriver.top(activity) instanceof PortfolioFrameFragment);
    }

    /** Adds a buy of the coin to the portfolio shown. */
    static void buy(MainActivity activity, String search, String row, String amount) {
        openTransaction(activity, search, row);
        AppDriver.type(activity, R.id.total_coin, amount);
        save(activity);
    }
}
