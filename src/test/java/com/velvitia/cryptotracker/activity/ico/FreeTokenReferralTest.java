package com.velvitia.cryptotracker.activity.ico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.login.LoginEmailActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.activity.profile.ProfileActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 39: the "Free Tokens" shortcut asks to log in, then saves the profile to Firestore ft/{uid}.
 * Back on the program screen, Branch (its replacement beside the backend's) has made the user's
 * referral link, which "Copy link" puts on the clipboard. The Branch SDK keeps one instance per
 * sandbox, bound to the first test's application; instrumenting io.branch gives this test a sandbox
 * of its own, so Branch's session starts with this test's launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h2000dp", instrumentedPackages = "io.branch")
public class FreeTokenReferralTest {

    @Test
    public void joinsThroughLoginAndSavesTheProfile() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ico39@test.example", "secret39");
        FirebaseAuth.getInstance().signOut();
        MainActivity main = AppDriver.start();
        AppDriver.click(main, "Free Tokens");
        ICOFreeTokenActivity ico = AppDriver.follow(main, ICOFreeTokenActivity.class);
        AppDriver.click(ico, "Copy link");
        assertEquals("Press JOIN NOW to get the link ", AppDriver.toast());

        AppDriver.click(ico, "Join now");
        LoginActivity login = AppDriver.follow(ico, LoginActivity.class);
        assertTrue(AppDriver.texts(login).contains("Step 1: Log in to join the free-token program"));
        AppDriver.click(login, "Continue with email");
        LoginEmailActivity email = AppDriver.follow(login, LoginEmailActivity.class);
        AppDriver.type(email, R.id.etEmail, "ico39@test.example");
        AppDriver.type(email, R.id.etPassword, "secret39");
        email.findViewById(R.id.btLogin).performClick();
        AppDriver.idle();
        AppDriver.returnResult(login, email);
        AppDriver.returnResult(ico, login);

        ProfileActivity profile = AppDriver.follow(ico, ProfileActivity.class);
        List<String> shown = AppDriver.texts(profile);
        assertTrue(shown.contains("Step 2: Enter your information to receive tokens later"));
        assertTrue(shown.contains("ico39@test.example"));
        AppDriver.type(profile, R.id.etETH, "0x52908400098527886E0F7030069857D2E4169EE7");
        AppDriver.type(profile, R.id.etTelegram, "@tokenfan");
        AppDriver.click(profile, "Save");
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        Map<String, Object> saved = FirebaseFirestore.getInstance().collection("ft")
                .document(FirebaseAuth.getInstance().getUid()).get().getResult().getData();
        assertEquals("ico39@test.example", saved.get("email"));
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7", saved.get("eth"));
        assertEquals("@tokenfan", saved.get("tlg"));

        // Back on the program screen the user has a link and 0 stakes; the link names the user.
        AppDriver.returnResult(ico, profile);
        AppDriver.waitFor(() -> AppDriver.texts(ico).contains("Your current BITX stakes\n0"));
        AppDriver.click(ico, "Copy link");
        assertEquals("Copied to clipboard", AppDriver.toast());
        ClipboardManager clipboard = (ClipboardManager) ico.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://cryptotracker.app.link/token/" + FirebaseAuth.getInstance().getUid(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
