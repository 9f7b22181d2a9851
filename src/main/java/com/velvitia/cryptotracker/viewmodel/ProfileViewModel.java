package com.velvitia.cryptotracker.viewmodel;

import com.google.firebase.auth.FirebaseAuth;
import com.velvitia.cryptotracker.utils.ICOUtils;

import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * The free-token profile of the signed-in user, kept in the "ft/{uid}" document. msgObs carries
 * SAVED_STATE after a save, or a message to show; updateUIObs fires when the fields were loaded.
 */
public class ProfileViewModel {
    public static final String SAVED_STATE = "SAVED_STATE";

    public String email = "";
    public String telegramID = "";
    public String ethAddress = "";
    public final PublishSubject<String> msgObs = PublishSubject.create();
    public final PublishSubject<Boolean> updateUIObs = PublishSubject.create();

    /**
     * A missing document leaves the fields as they are.
     */
    public void getUserProfile() {
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) return;
        ICOUtils.getInstance().getICOData(uid).subscribe(data -> {
            email = field(data, "email", email);
            telegramID = field(data, "tlg", telegramID);
            ethAddress = field(data, "eth", ethAddress);
            updateUIObs.onNext(true);
        }, error -> {
            msgObs.onNext("Could not load your profile");
        });
    }

    public void saveUserProfile() {
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) {
            msgObs.onNext("Please log in first");
            return;
        }
        ICOUtils.getInstance().saveICOData(uid, email, telegramID, ethAddress).subscribe(
                saved -> msgObs.onNext(saved ? SAVED_STATE : "Could not save your profile"),
                error -> msgObs.onNext("Could not save your profile"));
    }

    private static String field(Map<String, Object> data, String key, String current) {
        Object value = data.get(key);
        return value == null ? current : value.toString();
    }
}
