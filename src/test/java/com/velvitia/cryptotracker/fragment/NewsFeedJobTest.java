/*
 * Covers the news tab: feed order with an injected press release, an article opened in the in-app
 * web view, and a press release opened as an outside view intent. It also covers filtering by one
 * coin or by the watch list through the toolbar chip's dialog, and a filter word that matches
 * nothing. A third test calls the news fetch task directly against the test backend, using an
 * in-memory Room database of watch-list and portfolio coins. It checks which coin groups come
 * back, which one is expanded, and the fallback when a chosen portfolio is gone. @Before copies
 * the storage directory, writes a news_pr.json into the copy and points the system property at it;
 * @After puts the old value back.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.find;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.room.Room;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.NewsCoin;
import com.velvitia.cryptotracker.entity.NewsCoinHeader;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.module.AppModule_ProvideBitServiceFactory;
import com.velvitia.cryptotracker.module.AppModule_Proxy;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchNewsListCoin;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 27: the news tab, its filter chip, reading an article in the app and a press release outside it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class NewsFeedJobTest {
    /**
     * Title written into the copied config; the tests find the press-release row by this text.
     */
    private static final String PR = "Sponsored: exchange opens a new staking desk";
    private static final String PR_URL = "https://pr.example/staking-desk";
    /**
     * The storage property's value before this class changed it, restored after each test.
     */
    private String storage;

    /** The news config in storage carries one visible press release. */
    @Before
    public void pressReleaseInConfig() throws IOException {
        // The property's current value, or the default path when it is unset, is both the source
        // that gets copied and the value @After restores.
        storage = System.getProperty("firebase.storage.dir", "stubs/storage");
        // A fresh temporary directory for each test leaves the source directory unchanged.
        Path copy = Files.createTempDirectory("storage");
        Path src = Paths.get(storage);
        try (Stream<Path> files = Files.walk(src)) {
            // Files.walk also yields directories. Only regular files are copied, each after its
            // parent directories are created under the same relative path.
            for (Path p : (Iterable<Path>) files::iterator) {
                if (!Files.isDirectory(p)) {
                    Files.createDirectories(copy.resolve(src.relativize(p)).getParent());
                    Files.copy(p, copy.resolve(src.relativize(p)));
                }
            }
        }
        // Files.write with no options creates or truncates the file, so the copy holds exactly one
        // visible press release whatever the source had.
        Files.write(copy.resolve("config-bucket.example/static/news_pr.json"), ("{\"news_pr\": [{\"title\": \"" + PR
                + "\", \"url\": \"" + PR_URL + "\", \"publisher\": \"PR Desk\", \"visible\": true}]}").getBytes(StandardCharsets.UTF_8));
        // From here on, the property points at the copy until @After resets it.
        System.setProperty("firebase.storage.dir", copy.toString());
    }

    @After
    public void restoreStorage() {
        System.setProperty("firebase.storage.dir", storage);
    }

    @Test
    public void feedFiltersByWatchlistOrCoinAndOpensArticles() {
        MainActivity activity = AppDriver.start();
        click(activity, "News");
        // Returns the screen texts once the newest backend headline appears; until then null keeps
        // waitFor polling.
        List<String> shown = waitFor(() -> texts(activity).contains("Bitcoin holds above $64,000 as spot volumes climb") ? texts(activity) : null);
        // The press release leads, then the backend's news and press releases, newest first.
        int pr = shown.indexOf(PR);
        int newest = shown.indexOf("Bitcoin holds above $64,000 as spot volumes climb");
        assertTrue(pr >= 0 && pr < newest);
        // Chained comparisons fix the order: newest headline, then the audit story, then the
        // stablecoin story.
        assertTrue(newest < shown.indexOf("Wallet maker releases open-source firmware audit"));
        assertTrue(shown.indexOf("Wallet maker releases open-source firmware audit") < shown.indexOf("Stablecoin supply reaches a new high"));

        // Tapping a regular article opens it inside the app. The shadow WebView records the last
        // URL it was asked to load.
        click(activity, "Ethereum developers schedule the next network upgrade");
        assertTrue(top(activity) instanceof WebViewFragment);
        WebView page = top(activity).getView().findViewById(R.id.web_view);
        assertEquals("https://block-wire.example/articles/2", shadowOf(page).getLastLoadedUrl());
        // Back followed by idle returns to the feed before the press release is tapped.
        activity.onBackPressed();
        AppDriver.idle();

        click(activity, PR);
        // The press release leaves the app as a view intent of its link, and the news fragment
        // stays on top.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(PR_URL, opened.getDataString());
        assertTrue(top(activity) instanceof NewsOnlyFragment);

        // Filter by one coin: only its news.
        View dialog = chooseFilter(activity, "All Crypto ▼", "sol");
        assertFalse(texts(dialog).contains("Bitcoin"));
        click(dialog, "Solana");
        // Waits until the chip reads "SOL ▼" and the stablecoin story is gone, so the filtered
        // feed has replaced the full one.
        shown = waitFor(() -> texts(activity).contains("SOL ▼") && !texts(activity).contains("Stablecoin supply reaches a new high") ? texts(activity) : null);
        assertTrue(shown.contains("Solana fees stay low despite record transaction count"));
        assertTrue(shown.contains("Market wrap: altcoins lag as bitcoin dominance rises"));
        assertFalse(shown.contains("Bitcoin holds above $64,000 as spot volumes climb"));

        // Filter by the watch list: one group per saved coin with news, the first one open.
        click(chooseFilter(activity, "SOL ▼", ""), "Watchlist");
        // Waits until the chip reads "Watchlist ▼" and a Dogecoin row is shown before reading the
        // grouped feed.
        shown = waitFor(() -> texts(activity).contains("Watchlist ▼") && texts(activity).contains("Dogecoin") ? texts(activity) : null);
        // Bitcoin's group name comes before its headline, and that headline comes before the
        // Ethereum group, so the first group shows its articles.
        assertTrue(shown.indexOf("Bitcoin") < shown.indexOf("Bitcoin holds above $64,000 as spot volumes climb"));
        assertTrue(shown.indexOf("Bitcoin holds above $64,000 as spot volumes climb") < shown.indexOf("Ethereum"));
        assertTrue(shown.containsAll(List.of("Tether", "Solana", "Cardano", "XRP")));
        // Solana is listed as a group, but its headline is not shown, because only the first group
        // is open.
        assertFalse(shown.contains("Solana fees stay low despite record transaction count"));
    }

    @Test
    public void aFilterWordThatMatchesNothingListsNoChoiceAndKeepsTheFeed() {
        MainActivity activity = AppDriver.start();
        click(activity, "News");
        waitFor(() -> texts(activity).contains("Bitcoin holds above $64,000 as spot volumes climb"));
        View dialog = chooseFilter(activity, "All Crypto ▼", "zzqq");
        // The dialog's list holds no text at all when the word matches nothing.
        assertTrue(texts(dialog.findViewById(R.id.recycle)).isEmpty());
        // Nothing was chosen, so the chip and the full feed stay as they were.
        assertTrue(texts(activity).contains("All Crypto ▼"));
        assertTrue(texts(activity).contains("Stablecoin supply reaches a new high"));
    }

    /** The watch list's or a portfolio's coins are asked for in one request; the first group without a saved state opens. */
    @Test
    public void filteredNewsFollowsTheChosenListsCoins() throws Exception {
        // Starts the test backend that the service from the app's module factory calls.
        BackendServer.startForApp();
        BitService service = AppModule_ProvideBitServiceFactory.proxyProvideBitService(AppModule_Proxy.newInstance());
        // allowMainThreadQueries lets the DAOs run on the test thread, which the inserts below and
        // the fetch both need.
        BitDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BitDB.class).allowMainThreadQueries().build();
        // Watch-list coins are inserted as solana, bitcoin, tron, and the groups are expected back
        // in that order.
        for (String slug : new String[]{"solana", "bitcoin", "tron"}) {
            WatchTop coin = new WatchTop();
            coin.slug = slug;
            coin.type = WatchTop.TYPE_COIN;
            db.watchTopDao().insert(coin);
        }
        // A watch-only portfolio; the insert returns its id, which links the dogecoin coin to it.
        Portfolio watchOnly = new Portfolio();
        watchOnly.title = "Long term";
        watchOnly.isWatchOnly = 1;
        PortfolioCoin doge = new PortfolioCoin();
        doge.portfolioId = db.portfolioDao().insert(watchOnly);
        doge.slug = "dogecoin";
        db.portfolioCoinDao().insert(doge);

        SearchNew watchlist = new SearchNew("Watchlist", "", "", SearchNew.SearchNewType.WATCHLIST);
        List<NewsCoin> groups = news(service, db, watchlist);
        assertEquals(List.of("solana", "bitcoin", "tron"), slugs(groups));
        // With no saved header state, only the first group is expanded.
        assertEquals(List.of(true, false, false), expanded(groups));
        // The bitcoin group carries the backend's 5 articles.
        assertEquals(5, groups.get(1).getArticleList().size());

        // A group the user opened before stays open, and then no other opens by default.
        db.newsCoinHeaderDao().insert(new NewsCoinHeader("Watchlist", "tron", true));
        assertEquals(List.of(false, false, true), expanded(news(service, db, watchlist)));

        // The choice's title has surrounding spaces, yet it is expected to resolve to the
        // portfolio titled "Long term".
        groups = news(service, db, new SearchNew(" Long term ", "", "", SearchNew.SearchNewType.PORTFOLIO));
        assertEquals(List.of("dogecoin"), slugs(groups));
        assertEquals("Dogecoin community funds a new round of open-source grants", groups.get(0).getArticleList().get(0).getTitle());

        // A portfolio deleted since it was chosen: the stored feed, and the choice falls back to all news.
        groups = news(service, db, new SearchNew("Gone", "", "", SearchNew.SearchNewType.PORTFOLIO));
        // A single group with an empty slug holds the stored feed.
        assertEquals(List.of(""), slugs(groups));
        // The fetch also rewrites the saved choice so that it shows all news.
        assertEquals(SearchNew.SearchNewType.ALL, MainPreferences.getSearchNew().getType());
    }

    /**
     * Builds the fetch with every DAO it takes and runs it on this thread. Idling the main looper
     * lets the posted result be set before it is read.
     */
    private static List<NewsCoin> news(BitService service, BitDB db, SearchNew choice) {
        FetchNewsListCoin fetch = new FetchNewsListCoin(service, choice, db.searchDao(), db.watchTopDao(), db.portfolioDao(),
                db.portfolioCryptoDao(), db.portfolioCoinDao(), db.portfolioCryptoExchangeDBDao(), db.articleDao(), db.newsCoinHeaderDao());
        fetch.run();
        shadowOf(Looper.getMainLooper()).idle();
        return fetch.getResult().getValue().data;
    }

    private static List<String> slugs(List<NewsCoin> groups) {
        List<String> out = new ArrayList<>();
        for (NewsCoin group : groups) out.add(group.getSlug());
        return out;
    }

    private static List<Boolean> expanded(List<NewsCoin> groups) {
        List<Boolean> out = new ArrayList<>();
        for (NewsCoin group : groups) out.add(group.isExpand());
        return out;
    }

    /** Taps the toolbar chip and types the word into the filter dialog's search field. */
    private static View chooseFilter(MainActivity activity, String chip, String word) {
        click(activity, chip);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waits until the dialog lists the "All Crypto" choice before typing into it.
        waitFor(() -> find(dialog, "All Crypto"));
        // The editable field is the first child of the view with id search.
        EditText field = (EditText) ((ViewGroup) dialog.findViewById(R.id.search)).getChildAt(0);
        field.setText(word);
        // idle lets the dialog apply the typed word before the dialog is returned.
        AppDriver.idle();
        return dialog;
    }
}
