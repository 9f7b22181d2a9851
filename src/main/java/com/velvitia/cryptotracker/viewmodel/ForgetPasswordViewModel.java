/*
 * Validates the entered email and asks Firebase Auth to send a password-reset message, reporting
 * progress through the forgetPasswordTask subject as (success, message) pairs. An empty email
 * emits (false, reason) and stops; otherwise (true, "") is emitted before the request starts.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.subjects.PublishSubject;

public class ForgetPasswordViewModel {

    public String emailContent = "";

    public PublishSubject<Pair<Boolean, String>> forgetPasswordTask = PublishSubject.create();

    public void forgetPasswordPress() {
        if (TextUtils.isEmpty(emailContent)) {
            forgetPasswordTask.onNext(new Pair<>(false, "Email must not be empty"));
            return;
        } else {
            // Emitted before the request is sent, marking that the request has begun rather than
            // that it succeeded.
            forgetPasswordTask.onNext(new Pair<>(true, ""));
        }
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.sendPasswordResetEmail(emailContent)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Success completes the subject, so under RxJava's rules it emits nothing
                        // more after this, even if the method is pressed again.
                        forgetPasswordTask.onComplete();
                    } else {
                        forgetPasswordTask.onNext(new Pair<>(false, task.getException().getLocalizedMessage()));
                    }
                });
    }

}
