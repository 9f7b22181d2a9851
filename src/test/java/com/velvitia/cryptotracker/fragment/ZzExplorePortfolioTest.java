package com.velvitia.cryptotracker.fragment;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ZzExplorePortfolioTest {
    static void w(int n) { for (int i = 0; i < n; i++) AppDriver.idle(); }
    @Test
    public void explore() {
        MainActivity a = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(a, "Main", false);
        PortfolioSteps.openTransaction(a, "ether", "Ethereum (ETH)");
        AppDriver.type(a, R.id.total_coin, "1");
        AppDriver.click(AppDriver.root(a), "Advanced");
        System.out.println("A " + AppDriver.texts(PortfolioSteps.screen(a)));
        a.findViewById(R.id.switch_deduct).performClick();
        w(5);
        System.out.println("B " + AppDriver.toast() + ((android.widget.Switch) a.findViewById(R.id.switch_deduct)).isChecked());
        a.onBackPressed();
        w(5);
        PortfolioSteps.buy(a, "bitc", "Bitcoin (BTC)", "2");
        PortfolioSteps.openTransaction(a, "bitc", "Bitcoin (BTC)");
        AppDriver.type(a, R.id.total_coin, "1");
        AppDriver.click(AppDriver.root(a), "Advanced");
        AppDriver.click(PortfolioSteps.screen(a), "Sell");
        a.findViewById(R.id.switch_deduct).performClick();
        System.out.println("C " + AppDriver.texts(PortfolioSteps.screen(a)));
        PortfolioSteps.save(a);
        w(20);
        System.out.println("D " + AppDriver.texts(PortfolioSteps.screen(a)));
        PortfolioSteps.openTransaction(a, "ether", "Ethereum (ETH)");
        AppDriver.type(a, R.id.total_coin, "1");
        AppDriver.click(AppDriver.root(a), "Advanced");
        a.findViewById(R.id.switch_deduct).performClick();
        w(5);
        System.out.println("E " + AppDriver.texts(PortfolioSteps.screen(a)));
        PortfolioSteps.save(a);
        w(20);
        System.out.println("F " + AppDriver.texts(PortfolioSteps.screen(a)));
    }
}
