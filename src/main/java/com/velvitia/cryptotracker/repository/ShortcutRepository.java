/*
 * Keeps the user's shortcut list in the local database and mirrors it to the signed-in user's
 * Firestore document. Reads come straight from the DAO as LiveData. Each change, whether an enable
 * toggle or a reorder, is written on the disk IO executor and then followed on that same thread by
 * syncShortcutData, which reads the whole list back and uploads it. The sync has to run after the
 * local write so that the upload includes the change.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShortcutRepository {

    private final BitDB db;
    private final BitExecutors bitExecutors;

    @Inject
    public ShortcutRepository(BitDB db, BitExecutors bitExecutors) {
        this.db = db;
        this.bitExecutors = bitExecutors;
    }


    public LiveData<List<ShortcutDB>> getListShortcut(){

        return db.shortcutDBDao().getListShortcut();
    }

    public void changeEnableStatus(long shortcutId, boolean isEnable){
        bitExecutors.diskIO().execute(()->{
            // Stored as 1 or 0; the sync later treats a visible value of 0 as hidden.
            db.shortcutDBDao().updateStatus(shortcutId,isEnable ? 1 : 0);
            this.syncShortcutData();
        });
    }

    /**
     * Performs a synchronous DAO read, and both callers here run it on the disk executor.
     */
    public void syncShortcutData(){
        List<ShortcutDB> shortcutList = db.shortcutDBDao().getListShortcutNormal();
        List<HashMap<String, Object>> listMapShortcut = new ArrayList<>();
        for(int i = 0 ; i < shortcutList.size() ; i++){
            ShortcutDB shortcutDB = shortcutList.get(i);
            long index = shortcutDB.getSort();
            // A visible value of 0 gives isHidden true; any other value, for example 1, gives
            // false.
            boolean isHidden = shortcutDB.getVisible() == 0;
            long shortCutID = shortcutDB.getFirebaseID();

            HashMap<String,Object> itemMapShortcut = new HashMap<>();
            itemMapShortcut.put("index",index);
            itemMapShortcut.put("isHidden",isHidden);
            itemMapShortcut.put("shortCutID",shortCutID);
            listMapShortcut.add(itemMapShortcut);
        }

        HashMap<String,Object> shortcutMutable = new HashMap<>();
        shortcutMutable.put("shortcut",listMapShortcut);
        // When signed out the change stays local, and nothing is queued for a later upload.
        if(FirebaseUtils.getInstance().getIsSignIn()){
            // Merge writes only the shortcut field and leaves the document's other fields alone,
            // but the whole array is replaced on each sync.
            FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(shortcutMutable, SetOptions.merge());
        }//saving into user data
    }

    public void orderChange(List<ShortcutDB> listShortcutDB) {
        bitExecutors.diskIO().execute(()->{
            // Writes the reordered rows first, so the sync reads back and uploads the new order.
            db.shortcutDBDao().insert(listShortcutDB);
            syncShortcutData();
        });
    }
}
