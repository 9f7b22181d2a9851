/*
 * Checks portfolio creation through the PortfolioSteps and AppDriver helpers. The first test fills
 * in the new-portfolio form. An empty name is refused with a toast and the form stays on screen,
 * while a named portfolio shows up. A watch-only portfolio adds a page of its own type to the top
 * fragment's children, and a repeated name is refused. The second test creates as many portfolios
 * as the app config's free count allows, then checks that one more add opens the purchase screen
 * for a user who is not premium.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 15: create a basic or a watch-only portfolio, within the free limit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CreatePortfolioTest {

    @Test
    public void basicAndWatchOnlyPortfolios() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.addPortfolio(main, "Basic Portfolio");
        // The form must be on top before the tap, or the click would land on the portfolio screen
        // behind it.
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof NewPortfolioFragment);
        AppDriver.click(PortfolioSteps.screen(main), "Add portfolio");
        assertEquals("Please enter a portfolio name", AppDriver.toast());
        // The toast alone does not prove nothing was saved; the form still being on top shows no
        // portfolio was created.
        assertTrue(AppDriver.top(main) instanceof NewPortfolioFragment);
        AppDriver.type(main, R.id.portfolio_title, "Main");
        AppDriver.click(PortfolioSteps.screen(main), "Add portfolio");
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Main"));

        PortfolioSteps.createPortfolio(main, "Watch", true);
        List<String> pages = new ArrayList<>();
        // The top fragment's child fragments are the pager's pages; comparing simple class names
        // checks the page types without needing the instances.
        for (Fragment page : AppDriver.top(main).getChildFragmentManager().getFragments()) {
            pages.add(page.getClass().getSimpleName());
        }
        assertTrue(pages.contains(PortfolioFragment.class.getSimpleName()));
        assertTrue(pages.contains(PortfolioWatchOnlyFragment.class.getSimpleName()));

        PortfolioSteps.addPortfolio(main, "Basic Portfolio");
        AppDriver.type(main, R.id.portfolio_title, "Main");
        AppDriver.click(PortfolioSteps.screen(main), "Add portfolio");
        // "Main" was created in the first part of this test, so the same name is refused; the
        // toast is waited for rather than read once.
        AppDriver.waitFor(() -> "This portfolio already exists".equals(AppDriver.toast()));
    }

    @Test
    public void portfoliosBeyondTheFreeLimitOpenThePurchaseScreen() {
        MainActivity main = PortfolioSteps.openPortfolios();
        int free = BitApplication.getInstance().getAppConfig().FREE_PORTFOLIO_COUNT;
        // The loop runs from 1 to free inclusive, so with a free count of 3 it makes P1, P2 and
        // P3, and the add on the next line is the first one over the limit.
        for (int i = 1; i <= free; i++) PortfolioSteps.createPortfolio(main, "P" + i, false);
        PortfolioSteps.addPortfolio(main, "Basic Portfolio");
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof PurchaseFragment);
        assertFalse(InAppPurchaseUtils.isPremiumUser());
    }
}
