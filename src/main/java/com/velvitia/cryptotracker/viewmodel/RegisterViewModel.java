/*
 * Checks an email and password held in two public fields, then passes them to Firebase
 * Authentication to create an account or sign in, reporting progress through two RxJava
 * PublishSubjects. A null or empty field emits (false, message) and stops. Otherwise (true, "") is
 * emitted before the Firebase call, and the completion listener later either completes the subject
 * or emits (false, localized error). Callers assign the fields and subscribe before calling,
 * because a PublishSubject does not replay earlier events.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.util.Pair;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.subjects.PublishSubject;

public class RegisterViewModel {

    /**
     * Read by both methods at call time; the empty-string default fails the email check until a
     * caller assigns a value.
     */
    public String emailContent = "";
    public String passContent = "";
    /**
     * Each pair is (ok flag, message); a true flag with an empty message means the request has
     * started, not that it has finished.
     */
    public PublishSubject<Pair<Boolean, String>> RegisterTask = PublishSubject.create();
    public PublishSubject<Pair<Boolean, String>> LoginTask = PublishSubject.create();

    public void registerByEmail() {
        if (emailContent == null || emailContent.equals("")) {
            RegisterTask.onNext(new Pair<>(false, "Email must not be empty"));
            return;
        }

        if (passContent == null || passContent.equals("")) {
            RegisterTask.onNext(new Pair<>(false, "Password must not be empty"));
            return;
        }
        // Sent before the asynchronous request so a subscriber can show progress; success arrives
        // later as completion rather than as another pair.
        RegisterTask.onNext(new Pair<>(true, ""));
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(emailContent, passContent)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(final Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Completing ends the subject, so any later registerByEmail call on
                            // this instance reaches no subscriber.
                            RegisterTask.onComplete();
                        } else {
                            RegisterTask.onNext(new Pair<>(false, task.getException().getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * Follows the same event order and empty check as registerByEmail.
     */
    public void loginByEmail() {
        if (emailContent == null || emailContent.equals("")) {
            LoginTask.onNext(new Pair<>(false, "Email must not be empty"));
            return;
        }

        if (passContent == null || passContent.equals("")) {
            LoginTask.onNext(new Pair<>(false, "Password must not be empty"));
            return;
        }
        LoginTask.onNext(new Pair<>(true, ""));
        FirebaseAuth.getInstance().signInWithEmailAndPassword(emailContent, passContent)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // As with registration, success ends LoginTask, so further login attempts
                        // on this instance emit nothing.
                        LoginTask.onComplete();
                    } else {
                        LoginTask.onNext(new Pair<>(false, task.getException().getLocalizedMessage()));
                    }
                });
    }
}
