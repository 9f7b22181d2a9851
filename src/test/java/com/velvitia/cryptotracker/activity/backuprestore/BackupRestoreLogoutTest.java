/*
 * Signs up an account, then writes its users document to Firestore with one watch-list coin, two
 * saved screens and eleven home shortcuts. It then starts the app, opens Backup & Restore from the
 * More tab and restores. The main screen, still alive under the account screen, must then show the
 * backed-up coin in place of the defaults, the shortcuts without Converter and the screens in
 * their saved order. Logging out finishes the account screen with RESULT_OK and signs the user
 * out. Once main is resumed, the same More item leads to LoginActivity.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 37: the More tab's account item restores the Firestore backup into Room and logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BackupRestoreLogoutTest {

    @Test
    public void restoresTheBackedUpWatchListThenLogsOut() {
        // Creating the user signs it in, so getUid below names this user's document.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("backup37@test.example", "secret37");
        Map<String, Object> coin = new HashMap<>();
        coin.put("slug", "monero");
        coin.put("name", "Monero");
        coin.put("symbol", "XMR");
        coin.put("orderedIndex", 0);
        coin.put("exchange", "");
        coin.put("exchangeSymbol", "");
        coin.put("exchangeBaseSymbol", "");
        Map<String, Object> user = new HashMap<>();
        user.put("email", "backup37@test.example");
        user.put("watchlist", List.of(coin));
        // Saved screens as the login upload numbers them: id is the screen's sort, the home list's first lowest.
        user.put("saved_screeners", List.of(Map.of("title", "Market cap over $10B", "key", "cap", "value", "10000000000~100000000000000", "id", 1),
                Map.of("title", "Coins on Binance", "key", "exchange", "value", "Binance", "id", 2)));
        // The home shortcuts as backed up, with Converter hidden.
        List<Map<String, Object>> shortcuts = new ArrayList<>();
        // This builds eleven entries whose index and shortCutID both equal the counter; only id 3
        // is hidden.
        for (long id = 0; id < 11; id++) shortcuts.add(Map.of("index", id, "isHidden", id == 3, "shortCutID", id));
        user.put("shortcut", shortcuts);
        // The document is written before the app starts, so the restore finds it.
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(user);

        MainActivity main = AppDriver.start();
        AppDriver.click(main, "More");
        AppDriver.click(main, "Backup & Restore");
        BackupRestoreActivity account = AppDriver.follow(main, BackupRestoreActivity.class);
        // The account screen shows the signed-in email in upper case.
        assertTrue(AppDriver.texts(account).contains("LOGGED IN AS BACKUP37@TEST.EXAMPLE"));
        AppDriver.click(account, "Restore data");
        AppDriver.waitFor(() -> "Your data has been restored".equals(AppDriver.toast()));

        // The watch list now holds the backed-up coin instead of the default ones.
        AppDriver.click(main, "Watchlist");
        // main was never destroyed when the account screen opened over it, so its tabs can still
        // be clicked.
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("XMR"));
        // With BTC gone, the restore has replaced the default list instead of adding to it.
        assertFalse(AppDriver.texts(main).contains("BTC"));
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Chart School") && !AppDriver.texts(main).contains("Converter"));
        AppDriver.waitFor(() -> AppDriver.texts(main).contains("Coins on Binance"));
        List<String> screens = new ArrayList<>(AppDriver.texts(main));
        // retainAll keeps the shown order. The third title does not appear in the backup, so it
        // must be absent, and the rest must come in id order.
        screens.retainAll(List.of("Market cap over $10B", "Coins on Binance", "Gainers over 10% today"));
        assertEquals(List.of("Market cap over $10B", "Coins on Binance"), screens);

        // The account screen is still alive, so its own view receives this click.
        AppDriver.click(account, "Log out");
        assertTrue(account.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Signed out, the same item asks to log in.
        AppDriver.reenter(main);
        AppDriver.click(main, "More");
        AppDriver.click(main, "Log in / Sign up");
        // follow throws if the started activity is anything other than LoginActivity.
        AppDriver.follow(main, LoginActivity.class);
    }
}
