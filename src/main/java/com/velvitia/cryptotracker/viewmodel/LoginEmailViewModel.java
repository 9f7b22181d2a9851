/*
 * Validates the email and password fields and signs in with Firebase. Results go to a
 * PublishSubject as (success, message) pairs.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.subjects.PublishSubject;

public class LoginEmailViewModel {
    public String emailContent = "", passContent = "";
    public PublishSubject<Pair<Boolean, String>> LoginTask = PublishSubject.create();

    public void loginByEmail() {
        // Empty or null fields emit (false, message) and return before any network call.
        if (emailContent == null || emailContent.equals("")) {
            LoginTask.onNext(new Pair<>(false, "Email must not be empty"));
            return;
        }
        if (passContent == null || passContent.equals("")) {
            LoginTask.onNext(new Pair<>(false, "Password must not be empty"));
            return;
        }
        // (true, "") is sent before sign-in starts. Success then completes the subject, after
        // which no further pairs are delivered, so a failure emits (false, error message) only
        // while the subject is still open.
        LoginTask.onNext(new Pair<>(true, ""));
        Task<AuthResult> task = FirebaseAuth.getInstance().signInWithEmailAndPassword(emailContent, passContent);
        task.addOnCompleteListener(task1 -> {
            if (task1.isSuccessful())
                LoginTask.onComplete();
            else
                LoginTask.onNext(new Pair<>(false, task1.getException().getLocalizedMessage()));
        });
    }
}
