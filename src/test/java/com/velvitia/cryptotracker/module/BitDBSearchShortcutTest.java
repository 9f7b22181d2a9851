package com.velvitia.cryptotracker.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.db.ShortcutDBDao;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.ShortcutDB;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's database (as AppModule opens it) stores and finds coins and home shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class BitDBSearchShortcutTest {
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    private BitDB db;

    @Before
    public void open() {
        db = new AppModule().provideDb(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        db.close();
        disk.shutdown();
    }

    private <T> T onDisk(Callable<T> work) throws Exception {
        return disk.submit(work).get();
    }

    private <T> T firstValue(LiveData<T> live) throws InterruptedException {
        Object[] seen = new Object[1];
        Observer<T> observer = v -> seen[0] = v;
        live.observeForever(observer);
        for (int i = 0; i < 200 && seen[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        live.removeObserver(observer);
        return (T) seen[0];
    }

    private static Search coin(String name, String symbol, String slug, double rank) {
        Search s = new Search();
        s.name = name;
        s.symbol = symbol;
        s.slug = slug;
        s.rank = rank;
        return s;
    }

    private static ShortcutDB shortcut(long firebaseID, String title, int visible, int sort) {
        ShortcutDB s = new ShortcutDB();
        s.setFirebaseID(firebaseID);
        s.setTitle(title);
        s.setStatus("normal");
        s.setVisible(visible);
        s.setSort(sort);
        return s;
    }

    @Test
    public void searchFindsCoinsAndKeepsHistory() throws Exception {
        SearchDao dao = db.searchDao();
        onDisk(() -> {
            dao.insert(Arrays.asList(coin("Ethereum", "ETH", "ethereum", 2), coin("Bitcoin", "BTC", "bitcoin", 1)));
            dao.insert(coin("Bitcoin Cash", "BCH", "bitcoin-cash", 12));
            dao.updateHistory("ethereum", true, 1234L);
            return null;
        });

        assertEquals(1, (int) onDisk(() -> dao.countItem("bitcoin")));
        assertEquals(0, (int) onDisk(() -> dao.countItem("dogecoin")));
        assertEquals("BTC", onDisk(() -> dao.getSearchBySlug("bitcoin")).symbol);
        assertNull(onDisk(() -> dao.getSearchBySlug("dogecoin")));

        List<Search> found = onDisk(() -> dao.searchNormal("bitc"));
        assertEquals(Arrays.asList("bitcoin", "bitcoin-cash"), Arrays.asList(found.get(0).slug, found.get(1).slug));
        List<Search> live = firstValue(dao.search("bch"));
        assertEquals(1, live.size());
        assertEquals("bitcoin-cash", live.get(0).slug);

        List<Search> history = firstValue(dao.getHistory(true));
        assertEquals(1, history.size());
        assertEquals(1234L, history.get(0).searchedTime);
        List<Search> byRank = firstValue(dao.getAllOrByRank());
        assertEquals("bitcoin", byRank.get(0).slug);
        assertEquals(3, byRank.size());
    }

    @Test
    public void shortcutsAreStoredUpdatedAndFiltered() throws Exception {
        ShortcutDBDao dao = db.shortcutDBDao();
        onDisk(() -> {
            dao.insert(Arrays.asList(shortcut(5, "Converter", 1, 1), shortcut(9, "Heatmap", 1, 0)));
            dao.insert(shortcut(7, "Videos", 0, 2));
            dao.updateTitleAndStatusByID("Heat map", 9L, "new");
            return null;
        });

        ShortcutDB heatmap = onDisk(() -> dao.getShortcutByIDFirebase(9));
        assertEquals("Heat map", heatmap.getTitle());
        assertEquals("new", heatmap.getStatus());
        assertNull(onDisk(() -> dao.getShortcutByIDFirebase(4)));

        List<ShortcutDB> visible = firstValue(dao.getShortcutLiveDataVisible());
        assertEquals(Arrays.asList(9L, 5L), Arrays.asList(visible.get(0).getFirebaseID(), visible.get(1).getFirebaseID()));

        onDisk(() -> {
            dao.updateStatus(heatmap.getId(), 0);
            dao.deleteByFirebaseID(5);
            return null;
        });
        List<ShortcutDB> all = onDisk(dao::getListShortcutNormal);
        assertEquals(2, all.size());
        assertTrue(all.get(0).getVisible() == 0 && all.get(1).getVisible() == 0);
        assertTrue(firstValue(dao.getShortcutLiveDataVisible()).isEmpty());
    }
}
