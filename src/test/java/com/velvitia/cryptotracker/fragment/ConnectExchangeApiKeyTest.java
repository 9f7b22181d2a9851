/*
 * One Robolectric test adds an API-key portfolio through PortfolioSteps and fills the form field
 * by field. Submitting without a secret shows a toast and keeps the form open; with all three
 * fields filled, the app moves to the portfolio screen showing the new title, then shows the
 * exchange's sign-in refusal as a toast and the empty-portfolio text.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 17: connect an exchange account by API key; the backend can't reach the exchange and the app says so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ConnectExchangeApiKeyTest {

    @Test
    public void theExchangesRefusalIsShown() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.addPortfolio(main, "Connect Exchange API");
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof NewPortfolioExchangeAPIFragment);
        // The exchange list offers at least this one exchange by name.
        assertTrue(AppDriver.texts(PortfolioSteps.screen(main)).contains("Binance"));
        AppDriver.type(main, R.id.edtTitle, "Trading");
        AppDriver.type(main, R.id.edtApiKey, "read-key");
        AppDriver.click(PortfolioSteps.screen(main), "Connect Exchange");
        // A missing secret is caught before anything is sent, and the form stays on top.
        assertEquals("API Secret key can not be empty", AppDriver.toast());
        assertTrue(AppDriver.top(main) instanceof NewPortfolioExchangeAPIFragment);

        AppDriver.type(main, R.id.edtApiSecret, "read-secret");
        AppDriver.click(PortfolioSteps.screen(main), "Connect Exchange");
        // The portfolio is listed under its title even though the exchange refuses the key.
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof PortfolioFrameFragment && AppDriver.texts(main).contains("Trading"));
        // The refusal toast is waited on separately, since it may arrive after the screen has
        // changed.
        AppDriver.waitFor(() -> ("Could not sign in to Binance with this API key. Check the key, the secret and its read permission.")
                .equals(AppDriver.toast()));
        // The refused connection leaves the portfolio with no coins.
        assertTrue(AppDriver.texts(PortfolioSteps.screen(main)).contains("This portfolio has no coins yet."));
    }
}
