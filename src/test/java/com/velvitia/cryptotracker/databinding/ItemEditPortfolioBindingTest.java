package com.velvitia.cryptotracker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Portfolio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layout inflated through DataBindingUtil gets its views mapped and its bound value shown. */
@RunWith(RobolectricTestRunner.class)
public class ItemEditPortfolioBindingTest {

    @Test
    public void showsThePortfolioTitleAfterTheRebind() {
        ItemEditPortfolioBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_edit_portfolio, null, false);
        assertSame(binding.getRoot().findViewById(R.id.portfolio_order), binding.portfolioOrder);
        assertSame(binding.getRoot().findViewById(R.id.portfolio_delete), binding.portfolioDelete);

        Portfolio portfolio = new Portfolio();
        portfolio.title = "Long term";
        binding.setPortfolio(portfolio);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Long term", binding.portfolioName.getText().toString());
    }
}
