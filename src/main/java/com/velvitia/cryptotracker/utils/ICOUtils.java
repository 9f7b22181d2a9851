/*
 * Fetches a JSON file from Firebase Storage and reads or writes per-user documents in the
 * Firestore "ft" collection, each call wrapped in an RxJava Observable. getICOInformation and
 * getFreeTokenInformation download the same file and parse it into a JSONObject. getICOData reads
 * the user's document, and saveICOData overwrites it with email, Telegram id, Ethereum address and
 * user id. The singleton is created lazily under synchronization, and nothing runs until an
 * Observable is subscribed.
 */
package com.velvitia.cryptotracker.utils;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ICOUtils {

    private static ICOUtils INSTANCE;

    private String URL_ICO = "gs://ico-bucket.example/static/ico_android.json";
    /**
     * Download cap passed to getBytes: 1024 × 1024 = 1,048,576 bytes. A larger file makes the
     * download fail.
     */
    private final long ONE_MEGABYTE = 1024 * 1024;

    FirebaseStorage storage;
    FirebaseFirestore db;


    private ICOUtils() {
        storage = FirebaseStorage.getInstance();
        db = FirebaseFirestore.getInstance();
    }

    /**
     * Gets or creates instance
     *
     * @return instance
     */
    public synchronized static ICOUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ICOUtils();

        }
        return INSTANCE;
    }

    public Observable<JSONObject> getICOInformation() {

        return Observable.create((emitter) -> {
            // When the download fails, getResult throws inside the complete listener, and that
            // exception is swallowed by the generic catch. The subscriber then sees completion
            // with no JSON value.
            storage.getReferenceFromUrl(URL_ICO).getBytes(ONE_MEGABYTE).addOnCompleteListener(task -> {
                try {
                    emitter.onNext(new JSONObject(new String(task.getResult())));
                } catch (JSONException e) {
                    emitter.onNext(null);
                    e.printStackTrace();
                } catch (Exception e) {
                }
                emitter.onComplete();
            }).addOnFailureListener(e -> {
                e.printStackTrace();
                emitter.onComplete();
            });
        });
    }

    public Observable<JSONObject> getFreeTokenInformation() {

        return Observable.create((emitter) -> {
            // Reads the same storage file as getICOInformation with the same parsing. The only
            // difference is that unexpected exceptions here are printed rather than silently
            // swallowed.
            storage.getReferenceFromUrl(URL_ICO).getBytes(ONE_MEGABYTE).addOnCompleteListener(task -> {
                        try {
                            emitter.onNext(new JSONObject(new String(task.getResult())));
                        } catch (JSONException e) {
                            emitter.onNext(null);
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        emitter.onComplete();
                    }
            ).addOnFailureListener(e -> {
                e.printStackTrace();
                emitter.onComplete();
            });
        });
    }

    public Observable<Map<String, Object>> getICOData(String userID) {
        return Observable.create((emitter) -> {
            // The document id is the user id, so each user has at most one "ft" record.
            db.collection("ft").document(userID).get().addOnCompleteListener((task) -> {
                if (task.isSuccessful()) {
                    Map<String, Object> data = task.getResult().getData();
                    // A missing document or a failed read both produce an empty map, so callers
                    // can test for absent keys instead of handling null or errors.
                    emitter.onNext(data != null ? data : new HashMap<>());
                } else {
                    emitter.onNext(new HashMap<>());
                }
                emitter.onComplete();
            });

        });
    }

    public Observable<Boolean> saveICOData(String userID, String email, String telegramID, String ethAddress) {
        return Observable.create(emitter -> {

            Map<String, Object> icoData = new HashMap<>();
            icoData.put("email", email);
            icoData.put("tlg", telegramID);
            icoData.put("eth", ethAddress);
            icoData.put("user_id", userID);

            // set() replaces the whole document, so any field not among these four is removed on
            // each save.
            db.collection("ft").document(userID).set(icoData).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                        emitter.onComplete();
                    }
            );
        });


    }
}
