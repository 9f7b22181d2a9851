/*
 * Saves a screener row into the local watch table or deletes one, then mirrors the change into the
 * signed-in user's Firestore document and reports the outcome through a LiveData. run picks the
 * path by whether a WatchTop was passed: a non-null entity is inserted, otherwise the row with the
 * given id is removed. Both paths do their local database work inside a transaction and start the
 * Firestore read-modify-write through an asynchronous success listener, so the remote update can
 * finish after the result has been posted. A delete that leaves no screener rows reinserts the
 * type-3 defaults from the app config.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveDeleteScreen implements Runnable{
    /**
     * Receives the id read back by getIdLastItemScreen after a save, or the value returned by
     * delete(id) after a delete; filled from the worker thread with postValue.
     */
    private final MutableLiveData<Long> liveData = new MutableLiveData<>();
    private final BitDB db;
    /**
     * Non-null selects the save path in run; null selects deletion by id.
     */
    private final WatchTop watchTop;
    /**
     * Row id used only by the delete path.
     */
    private final long id;
    private final BitExecutors bitExecutors;

    public SaveDeleteScreen(BitExecutors bitExecutors, WatchTop watchTop, BitDB db, long screenId) {
        this.bitExecutors = bitExecutors;
        this.watchTop = watchTop;
        this.db = db;
        this.id = screenId;
    }

    @Override
    public void run() {
        if (watchTop != null) {
            handleSave();
        } else {
            handleDelete();
        }
    }

    private void handleSave() {
        // A new screener gets a sort one below the current minimum, so if the smallest existing
        // sort is 0 the new row gets -1 and sits before every other saved screener in ascending
        // order.
        int order=db.watchTopDao().getMinOrderOfSavedScreen()-1;
        // Type 3 marks screener rows; the default refill in handleDelete filters the config list
        // on the same value.
        watchTop.type = 3;
        watchTop.sort = order;
        db.watchTopDao().countScreenLong();
        try {
            db.beginTransaction();
            db.watchTopDao().insert(watchTop);
            // The new row's id comes from a separate query rather than from the insert call.
            long id1 = db.watchTopDao().getIdLastItemScreen();
            UtilsAnalytic.getInstance().postScreener_StaredOrUnStared(true);
            if (FirebaseUtils.getInstance().getIsSignIn()){
                // The remote entry uses the row's sort as its id and stores value with each '%'
                // replaced by '|'; displayType and screenerTitle are sent empty.
                HashMap<String, Object> valueMap = new HashMap<>();
                valueMap.put("displayType", "");
                valueMap.put("id", watchTop.sort);
                valueMap.put("key", watchTop.key);
                valueMap.put("screenerTitle", "");
                valueMap.put("title", watchTop.name);
                valueMap.put("value", watchTop.value.replace("%","|"));
                // The fetch is started on the network executor and its success callback moves back
                // onto it, so the merge runs off the main thread; only a success listener is
                // registered, so a failed read writes nothing.
                bitExecutors.networkIO().execute(()-> FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(documentSnapshot ->bitExecutors.networkIO().execute(()->{
                    Map<String, Object> firebaseMapResult = documentSnapshot.getData();
                    // A user document with no data is treated as empty, so the first saved
                    // screener creates the saved_screeners list.
                    if (firebaseMapResult == null) {
                        firebaseMapResult = new HashMap<>();
                    }
                    ArrayList<HashMap<String,Object>> lists = (ArrayList<HashMap<String, Object>>) firebaseMapResult.get("saved_screeners");
                    if (lists == null) {
                        lists = new ArrayList<>();
                    }

                    lists.add(valueMap);
                    firebaseMapResult.put("saved_screeners", lists);
                    // set without merge options replaces the whole document with the fetched map
                    // plus the appended entry.
                    FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(firebaseMapResult);
                })));
            }

            liveData.postValue(id1);
            db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; an exception
            // before it rolls the insert back.
            db.endTransaction();
        }
    }

    private void handleDelete() {
        long deleteRow;
        try {
            db.beginTransaction();
            // The row is loaded before deletion because the Firestore callback later matches
            // remote entries against its name.
            WatchTop watchTopCurrent=db.watchTopDao().getScreenerByID(id);
            deleteRow = db.watchTopDao().delete(id);
            UtilsAnalytic.getInstance().postScreener_StaredOrUnStared(false);

            if (FirebaseUtils.getInstance().getIsSignIn()){
                FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(documentSnapshot ->bitExecutors.networkIO().execute(()->{
                    Map<String, Object> firebaseMapResult = documentSnapshot.getData();
                    if (firebaseMapResult == null) {
                        return;
                    }
                    ArrayList<HashMap<String,Object>> arrayList= (ArrayList<HashMap<String, Object>>) firebaseMapResult.get("saved_screeners");
                    if (arrayList != null) {
                        // indexRemove starts at the list size as a not-found marker; with three
                        // entries and no title match it stays 3 and nothing is removed.
                        int indexRemove=arrayList.size();
                        for (int i=0;i<arrayList.size();i++) {
                            HashMap<String,Object> hashMap=arrayList.get(i);
                            // Entries without a usable title throw here and are skipped by the
                            // empty catch.
                            try{
                                String title=hashMap.get("title").toString();
                                // Only the first entry whose title equals the deleted row's name
                                // is removed, so later entries with the same title stay.
                                if (title.equals(watchTopCurrent.name)) {
                                    indexRemove=i;
                                    break;
                                }
                            }catch (Exception ignored){}
                        }

                        if (indexRemove<arrayList.size()) {
                            arrayList.remove(indexRemove);
                        }
                    }

                    // The document is written back even when no entry matched or the list was
                    // absent.
                    FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(firebaseMapResult);
                }));

            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Checked after the delete transaction has ended; an empty screener table is refilled with
        // each type-3 item from the app config in a transaction of its own.
        if (db.watchTopDao().countScreen() == 0) {
            // add default item
            List<WatchTop> listDefault = new ArrayList<>();
            for (WatchTop item : BitApplication.getInstance().getAppConfig().watchList) {
                if (item.type == 3) {
                    listDefault.add(item);
                }
            }

            try {
                db.beginTransaction();
                db.watchTopDao().insert(listDefault);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }

        }

        // Posted after any default refill, so observers see the result only once the table is
        // repopulated.
        liveData.postValue(deleteRow);
    }

    /**
     * MutableLiveData keeps the last posted value, so an observer attached after the task finished
     * still receives the result.
     */
    public MutableLiveData<Long> getLiveData() {
        return liveData;
    }
}
