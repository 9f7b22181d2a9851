/*
 * Checks the messages RegisterViewModel sends on its RegisterTask stream while registering by
 * email. An account is created first so its email is taken. registerByEmail then runs once with no
 * password and once with it filled. The expected messages are a password error, an empty message,
 * then Firebase's taken-email error, with the stream left open.
 */
package com.velvitia.cryptotracker.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the registration screen reports for each mistake. */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest {

    @Test
    public void registrationChecksFieldsAndReportsATakenEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken36@test.example", "secret36");
        RegisterViewModel model = new RegisterViewModel();
        TestObserver<android.util.Pair<Boolean, String>> events = model.RegisterTask.test();
        model.emailContent = "taken36@test.example";
        model.registerByEmail();
        model.passContent = "secret36";
        model.registerByEmail();
        // The taken-email message only arrives after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Password must not be empty", "",
                "The email address is already in use by another account."), messages(events.values()));
        events.assertNotComplete();
    }

    private static List<String> messages(List<android.util.Pair<Boolean, String>> events) {
        List<String> out = new ArrayList<>();
        for (android.util.Pair<Boolean, String> event : events) out.add(event.second);
        return out;
    }
}
