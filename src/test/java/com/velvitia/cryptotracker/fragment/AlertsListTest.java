/*
 * Seeds Firestore alert documents with alert() and checks the Alerts tab of MainActivity. Only the
 * signed-in user's alert is listed, and its row menu, driven by menuItem, flips the stored stopped
 * flag and deletes the document. The second test checks that a signed-out user who taps Add alert
 * gets a login dialog leading to LoginActivity. Rows are found by the RECURRING title text, and
 * each wait looks the view tree up again rather than holding an old row.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 24: the Alerts tab lists the user's alerts from Firestore, and disables and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class AlertsListTest {

    /**
     * Row title for a PR alert on ethereum in USD over MarketAverage with a 1h interval, as the
     * list shows it, trailing space included.
     */
    static final String RECURRING = "ETH/USD price on Global Average every 1 hour ";

    @Test
    public void listsDisablesAndDeletesTheUsersAlerts() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("list24@test.example", "secret24");
        // The signed-in uid's alert uses 1h and the other user's uses 30m, so the two render
        // different titles and the assert below can tell them apart.
        DocumentReference mine = alert(FirebaseAuth.getInstance().getUid(), "1h");
        DocumentReference other = alert("someone-else", "30m");
        MainActivity main = AppDriver.start();
        AppDriver.click(main, "Alerts");
        View row = AppDriver.waitFor(() -> AppDriver.find(AppDriver.root(main), RECURRING));
        assertFalse(AppDriver.texts(main).contains("ETH/USD price on Global Average every 30 minutes "));

        // Disable writes stopped = true to the document, and the wait polls Firestore until it
        // does.
        menuItem(row, "Disable");
        AppDriver.waitFor(() -> Boolean.TRUE.equals(mine.get().getResult().getBoolean("stopped")));
        // The reloaded row now offers to enable it again.
        menuItem(AppDriver.find(AppDriver.root(main), RECURRING), "Enable");
        AppDriver.waitFor(() -> Boolean.FALSE.equals(mine.get().getResult().getBoolean("stopped")));

        // Delete removes only this user's document; the other user's alert stays in Firestore.
        menuItem(AppDriver.find(AppDriver.root(main), RECURRING), "Delete");
        AppDriver.waitFor(() -> AppDriver.find(AppDriver.root(main), RECURRING) == null);
        assertFalse(mine.get().getResult().exists());
        assertTrue(other.get().getResult().exists());
    }

    @Test
    public void addingAnAlertAsksToLogIn() {
        FirebaseAuth.getInstance().signOut();
        MainActivity main = AppDriver.start();
        AppDriver.click(main, "Alerts");
        AppDriver.click(main, "Add alert");
        // The login prompt is the last dialog shown, and its positive button starts LoginActivity.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Login Required", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        AppDriver.follow(main, LoginActivity.class);
    }

    /** An alert document as the app writes it, for the given user. */
    static DocumentReference alert(String uid, String interval) {
        // The stopped field starts false, which is why the first menu pick in the test is Disable.
        Map<String, Object> fields = new HashMap<>();
        fields.put("user_id", uid);
        fields.put("type", "PR");
        fields.put("recurring_interval", interval);
        fields.put("exchange", "MarketAverage");
        fields.put("slug", "ethereum");
        fields.put("c_name", "Ethereum");
        fields.put("symbol", "ETH");
        fields.put("currency", "USD");
        fields.put("stopped", false);
        fields.put("android_sound", "bs_default");
        // document() with no id makes a new auto-id reference; set is not waited on, and the
        // reference is returned for later reads.
        DocumentReference doc = FirebaseFirestore.getInstance().collection("alerts").document();
        doc.set(fields);
        return doc;
    }

    /** Opens the row's menu and picks the item with that title. */
    static void menuItem(View title, String item) {
        ((View) title.getParent()).findViewById(R.id.alert_more).performClick();
        // The row's more button, found through the title's parent, opens a popup, and idle lets it
        // show before its window is read.
        AppDriver.idle();
        // The popup's content wraps the menu list, so the loop below descends through first
        // children until it reaches the ListView.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        while (!(content instanceof ListView)) content = ((ViewGroup) content).getChildAt(0);
        ListView list = (ListView) content;
        // Items are matched by their toString text, and the click passes the position as the id
        // too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) list.performItemClick(null, i, i);
        }
        AppDriver.idle();
    }
}
