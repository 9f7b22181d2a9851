/*
 * Loads the entries of a "more" menu from the bundled more.json text on the disk executor and
 * publishes them through LiveData. Each JSON object becomes a More with its id, type and an
 * optional url. For type 1, the title and image names are turned into resource ids by reflection
 * over the R classes. Entry 1 is relabelled while a Firebase user is signed in.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.More;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.utils.Utils;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class MoreRepository {
    private final BitExecutors bitExecutors;


    @Inject
    public MoreRepository(BitExecutors bitExecutors) {
        this.bitExecutors = bitExecutors;
    }

    public LiveData<List<More>> getListMore() {
        MutableLiveData<List<More>> data = new MutableLiveData<>();
        // Parsing runs on the disk executor, so the returned LiveData holds no value until
        // postValue fires.
        bitExecutors.diskIO().execute(() -> {
            List<More> list = new ArrayList<>();
            String s = Utils.getJsonConfig(BitApplication.getInstance(), "more.json");
            try {
                JSONArray jsonArray = new JSONArray(s);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    More more = new More();
                    more.id = jsonObject.getInt("id");
                    more.type = jsonObject.getInt("type");
                    if (more.type == 1) {
                        // Entry id 1 replaces its JSON title with the backup_restore string while
                        // signed in, but it still takes its image from the JSON.
                        if (more.id == 1 && FirebaseAuth.getInstance().getCurrentUser() != null) {
                            more.textId = getResId("backup_restore", R.string.class);
                            more.imageId = getResId(jsonObject.getString("image"), R.drawable.class);
                        } else {
                            more.textId = getResId(jsonObject.getString("title"), R.string.class);
                            more.imageId = getResId(jsonObject.getString("image"), R.drawable.class);
                        }

                    }
                    // The url key is optional; when it is absent, more.url is left as the More
                    // constructor set it.
                    if (jsonObject.has("url")) {
                        more.url = jsonObject.getString("url");
                    }
                    list.add(more);
                }
                data.postValue(list);
            } catch (JSONException e) {
                e.printStackTrace();
                // One malformed object throws away the whole list, so observers get null rather
                // than a partial list.
                data.postValue(null);
            }

        });


        return data;
    }

    private static int getResId(String resName, Class<?> c) {

        try {
            // Looks up the static field named after the resource, for example backup_restore in
            // R.string. If no field has that name, the catch runs and -1 is returned.
            Field idField = c.getDeclaredField(resName);
            // Because the field is static, getInt ignores the object passed to it.
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

}
