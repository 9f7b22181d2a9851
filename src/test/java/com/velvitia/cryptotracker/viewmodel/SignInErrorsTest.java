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

/** What the email sign-in, registration and reset screens report for each mistake. */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest {

    @Test
    public void signInChecksBothFieldsThenPassesTheAccountError() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("rule36@test.example", "right36");
        LoginEmailViewModel model = new LoginEmailViewModel();
        TestObserver<android.util.Pair<Boolean, String>> events = model.LoginTask.test();
        model.loginByEmail();
        model.emailContent = "rule36@test.example";
        model.loginByEmail();
        model.passContent = "wrong36";
        model.loginByEmail();
        shadowOf(Looper.getMainLooper()).idle();
        model.passContent = "right36";
        model.loginByEmail();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Email must not be empty", "Password must not be empty",
                "", "The password is invalid or the user does not have a password.", ""), messages(events.values()));
        events.assertComplete();
    }

    @Test
    public void registrationChecksFieldsAndReportsATakenEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("taken36@test.example", "secret36");
        RegisterViewModel model = new RegisterViewModel();
        TestObserver<android.util.Pair<Boolean, String>> events = model.RegisterTask.test();
        model.emailContent = "taken36@test.example";
        model.registerByEmail();
        model.passContent = "secret36";
        model.registerByEmail();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Password must not be empty", "",
                "The email address is already in use by another account."), messages(events.values()));
        events.assertNotComplete();
    }

    @Test
    public void resetNeedsAKnownEmail() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reset36@test.example", "secret36");
        ForgetPasswordViewModel model = new ForgetPasswordViewModel();
        TestObserver<androidx.core.util.Pair<Boolean, String>> events = model.forgetPasswordTask.test();
        model.forgetPasswordPress();
        model.emailContent = "reset36@test.example";
        model.forgetPasswordPress();
        shadowOf(Looper.getMainLooper()).idle();
        events.assertComplete();
        assertEquals("Email must not be empty", events.values().get(0).second);
    }

    private static List<String> messages(List<android.util.Pair<Boolean, String>> events) {
        List<String> out = new ArrayList<>();
        for (android.util.Pair<Boolean, String> event : events) out.add(event.second);
        return out;
    }
}
