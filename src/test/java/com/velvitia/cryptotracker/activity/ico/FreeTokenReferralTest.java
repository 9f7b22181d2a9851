package com.velvitia.cryptotracker.activity.ico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.activity.login.LoginEmailActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.activity.profile.ProfileActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 39: the "Free Tokens" shortcut asks to log in, then saves the profile to Firestore ft/{uid}.
 * Branch has no key here: its link and rewards requests wait for a session that never starts, so
 * the referral link stays empty and nothing is sent to Branch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1200dp-h2000dp")
public class FreeTokenReferralTest {

    private final ProxySelector system = ProxySelector.getDefault();
    private final List<URI> requests = new CopyOnWriteArrayList<>();

    @After
    public void restoreProxySelector() {
        ProxySelector.setDefault(system);
    }

    @Test
    public void joinsThroughLoginAndSavesTheProfile() {
        recordRequests();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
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

        // Back on the program screen the profile is read again, but Branch gives no link.
        AppDriver.returnResult(ico, profile);
        AppDriver.waitFor(() -> ico.viewModel.icoData != null);
        assertEquals("", ico.viewModel.referralURL.getValue());
        assertFalse(requests.toString().contains("branch"));
    }

    /** Notes every address the JVM's network clients are about to connect to. */
    private void recordRequests() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                requests.add(uri);
                return system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }
}
