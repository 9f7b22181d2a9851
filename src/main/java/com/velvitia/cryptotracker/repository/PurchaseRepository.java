/*
 * Resolves the in-app purchase id for a subscription type. It first downloads a config JSON from
 * Firebase Storage. If that download or its parsing fails, it falls back to the bundled
 * config.json. The id is read from the InAppPurchaseID array by position, and when both sources
 * fail an empty string is posted.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.common.Type.PurchaseType;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.utils.Utils;
import com.google.firebase.storage.FirebaseStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class PurchaseRepository {
    /**
     * Upper limit in bytes for the download: 1024 × 1024, or 1 MiB.
     */
    private static final long MAX_SIZE_CONFIG = 1048576L;
    private final BitService bitService;
    private final BitExecutors bitExecutors;

    @Inject
    public PurchaseRepository(BitExecutors bitExecutors, BitService bitService) {
        this.bitService = bitService;
        this.bitExecutors = bitExecutors;
    }

    public LiveData<String> requestPurchase(PurchaseType purchaseType) {
        MutableLiveData<String> data = new MutableLiveData<>();
        bitExecutors.networkIO().execute(() -> FirebaseStorage.getInstance()
                .getReferenceFromUrl("gs://app-storage.example/android/version419/config.json")
                .getBytes(MAX_SIZE_CONFIG)
                .addOnSuccessListener(bytes -> {
                    try {
                        // Decoding or JSON parsing errors send control to the bundled-file
                        // fallback below. A parsed JSON without the key, however, posts "" and
                        // does not fall back.
                        String s = new String(bytes, "UTF-8");
                        data.postValue(getPurchaseID(new JSONObject(s), purchaseType));
                    } catch (Exception e) {
                        try {
                            String s = Utils.getJsonConfig(BitApplication.getContext(), "config.json");
                            data.postValue(getPurchaseID(new JSONObject(s), purchaseType));
                        } catch (Exception ignored) {
                            data.postValue("");
                        }
                    }

                }).addOnFailureListener(e -> {
                    try {
                        String s = Utils.getJsonConfig(BitApplication.getContext(), "config.json");
                        data.postValue(getPurchaseID(new JSONObject(s), purchaseType));
                    } catch (Exception ignored) {
                        data.postValue("");
                    }
                }));

        return data;
    }

    private String getPurchaseID(JSONObject jsonObject, PurchaseType purchaseType) {
        String result = "";
        try {
            // Index 0 holds the one-month id, 1 the one-year id and 2 the lifetime id. A missing
            // key, a short array or any other type leaves result as "".
            if (jsonObject.has("InAppPurchaseID")) {
                JSONArray jsonArray = jsonObject.getJSONArray("InAppPurchaseID");
                switch (purchaseType) {
                    case ONE_MONTH:
                        result = jsonArray.getString(0);
                        break;
                    case ONE_YEAR:
                        result = jsonArray.getString(1);
                        break;
                    case LIFE_TIME:
                        result = jsonArray.getString(2);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
