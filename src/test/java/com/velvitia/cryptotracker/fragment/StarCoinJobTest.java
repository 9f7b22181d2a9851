/*
 * Signs up a Firebase user, opens a coin's detail from the search and toggles the favourite star
 * twice. After each tap it checks the detail's saved state, the toast, the watchlist slugs in the
 * user's Firestore document, and whether the coin row shows on the watch list home. The signOut
 * after each test clears the user created here.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.clickMenu;
import static com.velvitia.cryptotracker.AppDriver.search;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.toast;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 5: the star on a coin's detail adds it to the watch list, and to the signed-in user's account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class StarCoinJobTest {

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void starAddsTheCoinAndStarAgainRemovesIt() {
        MainActivity activity = AppDriver.start();
        // A random address keeps each run's sign-up from clashing with an account made earlier.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(UUID.randomUUID() + "@example.com", "secret1");
        String uid = FirebaseAuth.getInstance().getUid();

        search(activity, "polka");
        click(activity, "Polkadot (DOT)");
        CoinDetailFragment detail = waitFor(() -> top(activity) instanceof CoinDetailFragment
                && texts(top(activity).getView()).contains("Market cap") ? (CoinDetailFragment) top(activity) : null);
        clickMenu(activity, R.id.action_favorite);
        // isSaved is polled, not read once, because the star tap is handled after clickMenu
        // returns.
        waitFor(() -> detail.isSaved());
        assertEquals("Added to your watchlist", toast());
        // remoteSlugs joins the slugs with spaces, so contains looks for the slug text within that
        // string.
        waitFor(() -> remoteSlugs(uid).contains("polkadot"));

        activity.onBackPressed();
        // The new row gets its price with the watch list's next refresh.
        waitFor(() -> top(activity) instanceof WatchTopFragment && texts(activity).contains("DOT")
                && texts(activity).get(texts(activity).indexOf("DOT") + 1).equals("$6.20"));

        // Opening the coin from the watch list gives a new detail instance, which must already
        // show as saved.
        AppDriver.openCoin(activity, "DOT");
        CoinDetailFragment again = (CoinDetailFragment) top(activity);
        waitFor(() -> again.isSaved());
        clickMenu(activity, R.id.action_favorite);
        waitFor(() -> !again.isSaved());
        assertEquals("Removed from your watchlist", toast());
        waitFor(() -> !remoteSlugs(uid).contains("polkadot"));
        activity.onBackPressed();
        // After the unstar, the coin's symbol must be gone from the home texts.
        waitFor(() -> top(activity) instanceof WatchTopFragment && !texts(activity).contains("DOT"));
    }

    /** The slugs of users/{uid}.watchlist in the Firestore stand-in. */
    @SuppressWarnings("unchecked")
    private static String remoteSlugs(String uid) {
        // This is the user's document data; it is null when the document has no data, and the
        // method then returns an empty string.
        Map<String, Object> user = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData();
        StringBuilder slugs = new StringBuilder();
        if (user != null && user.get("watchlist") != null) {
            // Each watchlist entry is a map, and its slug is appended with a trailing space, so
            // two coins a and b give "a b ".
            for (Map<String, Object> coin : (List<Map<String, Object>>) user.get("watchlist")) slugs.append(coin.get("slug")).append(' ');
        }
        return slugs.toString();
    }
}
