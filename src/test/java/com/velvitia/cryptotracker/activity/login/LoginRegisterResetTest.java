/*
 * Drives the login screens through Robolectric against FirebaseAuth and Firestore, reaching them
 * from the main activity's More tab through openLogin. The first test registers an account and
 * checks that the new users/{uid} document carries the local data. It then signs out and logs back
 * in by email to the same uid. The second test walks through the error toasts of the Google, email
 * and password-reset screens. Each test sets the FirebaseAuth state first, because the More tab's
 * login entry and the later uid checks depend on it. Register fields are found by hint with a
 * depth-first search, and the email login fields by id.
 */
package com.velvitia.cryptotracker.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 36: log in, register and reset the password by email, from the More tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterResetTest {

    @Test
    public void registerSyncsTheWatchListThenLogsInAgain() {
        FirebaseAuth.getInstance().signOut();
        MainActivity main = AppDriver.start();
        LoginActivity login = openLogin(main);
        AppDriver.click(login, "No account yet? Register");
        RegisterActivity register = AppDriver.follow(login, RegisterActivity.class);
        typeByHint(register, "Enter your email", "reg36@test.example");
        typeByHint(register, "Enter your password", "secret36");
        // The text "Register" sits on a child view, so the loop below climbs to its first
        // clickable ancestor, the card that takes the click.
        View card = AppDriver.find(register.findViewById(R.id.content), "Register");
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        // A successful registration finishes the activity, so the result code below is read only
        // after that.
        AppDriver.waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Hands the register screen's RESULT_OK back to the login screen, which then finishes
        // itself as the next assert expects.
        AppDriver.returnResult(login, register);
        assertTrue(login.isFinishing());

        // The local watch list, screeners, shortcuts and converters go up to users/{uid}.
        String uid = FirebaseAuth.getInstance().getUid();
        // The lambda returns the data only once all four keys are present and null before that, so
        // waitFor keeps polling until the sync has written them.
        Map<String, Object> user = AppDriver.waitFor(() -> {
            Map<String, Object> data = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData();
            return data != null && data.keySet().containsAll(List.of("watchlist", "saved_screeners", "shortcut", "converter")) ? data : null;
        });
        assertEquals("reg36@test.example", user.get("email"));
        // The stored lists are checked through their toString form, so these asserts only need the
        // bitcoin entry and shortcut 2 to appear somewhere in them.
        assertTrue(user.get("watchlist").toString().contains("slug=bitcoin"));
        assertTrue(user.get("shortcut").toString().contains("shortCutID=2"));

        // Signing out brings back the login entry on the More tab, and logging in again must give
        // the same uid as the registration.
        FirebaseAuth.getInstance().signOut();
        login = openLogin(main);
        AppDriver.click(login, "Continue with email");
        LoginEmailActivity email = AppDriver.follow(login, LoginEmailActivity.class);
        AppDriver.type(email, R.id.etEmail, "reg36@test.example");
        AppDriver.type(email, R.id.etPassword, "secret36");
        tap(email, R.id.btLogin);
        AppDriver.returnResult(login, email);
        assertTrue(login.isFinishing());
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
    }

    @Test
    public void mistakesAreReported() {
        // Creating the user signs it in, so the sign-out that follows leaves a known account with
        // password right36 and nobody logged in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("miss36@test.example", "right36");
        FirebaseAuth.getInstance().signOut();
        MainActivity main = AppDriver.start();
        LoginActivity login = openLogin(main);
        AppDriver.click(login, "Continue with Google");
        assertEquals("Google sign-in is unavailable on this device", AppDriver.toast());

        AppDriver.click(login, "Continue with email");
        LoginEmailActivity email = AppDriver.follow(login, LoginEmailActivity.class);
        AppDriver.type(email, R.id.etEmail, "miss36@test.example");
        // With only the email typed, the empty password is reported by a toast.
        tap(email, R.id.btLogin);
        assertEquals("Password must not be empty", AppDriver.toast());
        AppDriver.type(email, R.id.etPassword, "wrong36");
        tap(email, R.id.btLogin);
        assertEquals("The password is invalid or the user does not have a password.", AppDriver.toast());
        // The wrong password left no one signed in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        AppDriver.click(email, "Forgot password?");
        ForgetPasswordActivity forget = AppDriver.follow(email, ForgetPasswordActivity.class);
        AppDriver.type(forget, R.id.etEmail, "nobody36@test.example");
        AppDriver.click(forget, "Send reset email");
        // An unknown address gets the backend's no-user message, matched by its prefix only.
        assertTrue(AppDriver.toast().startsWith("There is no user record"));
        AppDriver.type(forget, R.id.etEmail, "miss36@test.example");
        AppDriver.click(forget, "Send reset email");
        assertEquals("Check your email to reset your password", AppDriver.toast());
        // A sent reset email closes the reset screen.
        assertTrue(forget.isFinishing());
    }

    /**
     * Opens the More tab, taps its login entry and returns the LoginActivity that the tap started.
     */
    private static LoginActivity openLogin(MainActivity main) {
        AppDriver.click(main, "More");
        AppDriver.click(main, "Log in / Sign up");
        return AppDriver.follow(main, LoginActivity.class);
    }

    /**
     * Clicks the view with that id, then calls AppDriver.idle so that what the click posts runs
     * before the caller goes on.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.idle();
    }

    /**
     * Waits for a field with that hint to appear under the activity's root, types into it and lets
     * pending work run.
     */
    private static void typeByHint(Activity activity, String hint, String text) {
        EditText field = AppDriver.waitFor(() -> byHint(AppDriver.root(activity), hint));
        field.setText(text);
        AppDriver.idle();
    }

    /**
     * Searches depth-first in child order for the first EditText whose hint equals the given one,
     * and returns null when the tree has none. String.valueOf turns a missing hint into "null"
     * before the comparison.
     */
    private static EditText byHint(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = byHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }
}
