package com.velvitia.cryptotracker.module;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchCoinByExchange;
import com.velvitia.cryptotracker.repository.HeatmapsRepository;
import com.velvitia.cryptotracker.repository.HeatmapsRepository_Factory;
import com.velvitia.cryptotracker.utils.CoinUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The app's Retrofit service, a Fetch class and a repository get answers computed from the backend's data set. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {
    private BitService service;
    private final Map<String, Double> prices = new HashMap<>();
    private final List<String> byCap = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendServer.startForApp();
        service = new AppModule().provideBitService();
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/coins.json")), StandardCharsets.UTF_8);
        Map<String, Double> caps = new HashMap<>();
        for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String slug = c.get("slug").getAsString();
            prices.put(slug, c.get("price").getAsDouble());
            caps.put(slug, c.get("price").getAsDouble() * c.get("supply").getAsDouble());
            byCap.add(slug);
        }
        byCap.sort(Comparator.comparing(caps::get, Comparator.reverseOrder()));
    }

    @Test
    public void coinListIsTheDataSetByMarketCap() throws Exception {
        List<Coin> coins = service.getCoins((String) null).execute().body();
        List<String> slugs = new ArrayList<>();
        for (Coin c : coins) {
            slugs.add(c.getSlug());
            assertEquals(prices.get(c.getSlug()), c.getUsd(), 1e-9);
        }
        assertEquals(byCap, slugs);
    }

    @Test
    public void watchListPricesComeFromTheDataSet() {
        WatchObjectPost post = new WatchObjectPost();
        post.items = Arrays.asList(CoinUtils.makeWatchPost("ethereum"), CoinUtils.makeWatchPost("ethereum", "ETH", "BTC", "Binance"));
        FetchCoinByExchange fetch = new FetchCoinByExchange(post, service, null);
        fetch.run();
        List<WatchItem> items = await(fetch.getLiveDataWatchItem()).body.items;
        assertEquals(2, items.size());
        assertEquals(prices.get("ethereum"), Double.parseDouble(items.get(0).getQuote_price()), 1e-9);
        assertEquals("ETH/BTC", items.get(1).getPair());
        double ethInBtc = prices.get("ethereum") / prices.get("bitcoin");
        assertEquals(ethInBtc, Double.parseDouble(items.get(1).getQuote_price()), ethInBtc * 0.003);
    }

    @Test
    public void heatmapsRepositoryGetsTheTopCoinsAndFearAndGreed() throws Exception {
        HeatmapsRepository repository = HeatmapsRepository_Factory.newHeatmapsRepository(null, service, new BitExecutors());
        ApiResponse<List<Coin>> top = await(repository.getListCoinHeatmaps(0, 5));
        assertEquals(5, top.body.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(byCap.get(i), top.body.get(i).getSlug());
            assertEquals(prices.get(byCap.get(i)), top.body.get(i).money, 1e-9);
        }
        String fearGreed = new String(Files.readAllBytes(Paths.get("stubs/backend/fear_greed.json")), StandardCharsets.UTF_8);
        List<GreedAndFear> index = await(repository.getGreedAndFear()).body;
        assertEquals(new JsonParser().parse(fearGreed).getAsJsonObject().getAsJsonArray("values").get(0).getAsLong(), index.get(0).getValue());
    }

    private static <T> T await(LiveData<T> live) {
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (live.getValue() == null) try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull(live.getValue());
        return live.getValue();
    }
}
