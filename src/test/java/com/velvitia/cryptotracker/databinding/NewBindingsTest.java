package com.velvitia.cryptotracker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.Market;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.utils.CoinUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Bindings written for issue 14, inflated through the app mapper, show what the adapters set. */
@RunWith(RobolectricTestRunner.class)
public class NewBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private static String textAt(View root, int child) {
        return ((TextView) ((ViewGroup) root).getChildAt(child)).getText().toString();
    }

    @Test
    public void marketRowShowsSourcePairVolumeAndPrice() {
        ItemMarketBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_market, null, false);
        Market market = new Market();
        market.setSource("Kraken");
        market.setPair("BTC/EUR");
        market.setVolumeInUSD(1234567.9);
        market.setPrice(64250.5);
        market.setVolumeInPercent(12.345);
        binding.setMarket(market);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Kraken\nBTC/EUR", binding.name.getText().toString());
        assertEquals("$1,234,567", textAt(binding.getRoot(), 1));
        assertEquals("$64,250.50", textAt(binding.getRoot(), 2));
        assertEquals("12.35%", textAt(binding.getRoot(), 3));
    }

    @Test
    public void newsRowShowsTheArticleAndLoadsItsIcon() {
        List<String> icons = new ArrayList<>();
        DataBindingComponent component = () -> new FragmentBindingAdapters(null) {
            @Override
            public void bindImageIcon(ImageView imageView, String url) {
                icons.add(url);
            }
        };
        ItemNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_news, null, false, component);
        Article article = new Article("Bitcoin tops a new high", "https://news.example/btc", new Date(0));
        article.setPublisher("Daily Desk");
        binding.setArticle(article);
        shadowOf(Looper.getMainLooper()).idle();

        View text = ((ViewGroup) binding.getRoot()).getChildAt(1);
        assertEquals("Bitcoin tops a new high", textAt(text, 0));
        assertEquals("Daily Desk · " + CoinUtils.formatPostTime(article), textAt(text, 1));
        assertEquals(CoinUtils.getArticalView(article), icons.get(icons.size() - 1));
    }

    @Test
    public void loadingStateShowsTheErrorAndRetries() {
        LoadingStateBinding binding = DataBindingUtil.inflate(inflater, R.layout.loading_state, null, false);
        int[] retries = {0};
        binding.setCallback(() -> retries[0]++);
        binding.setResource(new Resource<>(Status.ERROR, null, "Network unavailable"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.errorMsg.getVisibility());
        assertEquals("Network unavailable", binding.errorMsg.getText().toString());
        binding.retry.performClick();
        assertEquals(1, retries[0]);

        binding.setResource(new Resource<>(Status.LOADING, null, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, binding.retry.getVisibility());
    }

    @Test
    public void upgradeCardIsHiddenOnlyForPremiumUsers() {
        ItemUpgradeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_upgrade, null, false);
        binding.setIsPremiun(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.getRoot().getVisibility());
        assertSame(binding.upgrade, binding.getRoot().findViewById(R.id.upgrade));

        binding.setIsPremiun(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.getRoot().getVisibility());
    }
}
