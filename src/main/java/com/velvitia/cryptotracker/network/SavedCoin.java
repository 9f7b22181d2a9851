/*
 * Stars or unstars a coin in the local watch table and mirrors the change into the watchlist array
 * of the signed-in user's Firestore document, reporting the result through a LiveData. run chooses
 * the save path when a WatchTop was given and otherwise deletes rows by slug. Local writes run
 * inside a transaction, while the Firestore update is a read followed by a write on the network
 * executor, so it can complete after the result is posted. Deleting the last coin row reinserts
 * the type-1 defaults from the app config.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavedCoin implements Runnable {
    /**
     * Carries the row id returned by insert after a save, or the value returned by delete(slug)
     * after a delete.
     */
    private final MutableLiveData<Long> liveData = new MutableLiveData<>();
    /**
     * Non-null selects the save path in run; null selects deletion by slug.
     */
    private WatchTop watchTop=null;
    /**
     * Matched against local rows in the delete and against the slug field of remote watchlist
     * entries.
     */
    private String slug;
    private final BitDB db;
    private BitExecutors bitExecutors;

    public SavedCoin(BitExecutors bitExecutors, BitDB db, String slug, WatchTop watchTop) {
        this.bitExecutors = bitExecutors;
        this.db = db;
        this.slug = slug;
        this.watchTop = watchTop;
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
        // Coins are appended after the highest existing sort; a maximum of 4 gives the new row
        // sort 5.
        int order = db.watchTopDao().getMaxOrderOfCoin() + 1;
        // Type 1 marks coin rows; the default refill in handleDelete filters on the same value.
        watchTop.type = 1;
        watchTop.sort = order;
        long id;

        try {
            db.beginTransaction();
            id = db.watchTopDao().insert(watchTop);
            UtilsAnalytic.getInstance().postCoin_Detail_StaredOrUnStared(true);
            if (FirebaseUtils.getInstance().getIsSignIn()){
                HashMap<String,Object> hashMap=new HashMap<>();
                String exchange=watchTop.exchange;
                // watchTop.exchange must not be null here; both average labels are stored remotely
                // as an empty exchange.
                if (exchange.equals("MarketAverage")||exchange.equals("Global Average")) {
                    exchange="";
                }
                hashMap.put("exchange",exchange);
                // When CoinUtils.isGlobal accepts the normalised exchange, both symbol fields are
                // sent empty; otherwise the coin symbol and its trading pair are stored.
                if(CoinUtils.isGlobal(exchange)){
                    hashMap.put("exchangeBaseSymbol","");
                    hashMap.put("exchangeSymbol","");
                }else{
                    hashMap.put("exchangeBaseSymbol",watchTop.symbol);
                    hashMap.put("exchangeSymbol",watchTop.pair);
                }
                hashMap.put("name",watchTop.name);
                // The int sort is turned into a Long through its decimal string, so sort 5 becomes
                // 5L.
                hashMap.put("orderedIndex",Long.parseLong(""+watchTop.sort));
                hashMap.put("slug",watchTop.slug);
                hashMap.put("symbol",watchTop.symbol);

                if (FirebaseUtils.getInstance().getIsSignIn()) {
                    // The read starts on the calling thread and its success callback moves the
                    // merge to the network executor; with only a success listener, a failed read
                    // writes nothing.
                    FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(documentSnapshot -> bitExecutors.networkIO().execute(() -> {
                        Map<String, Object> firebaseMapResult = documentSnapshot.getData();
                        ArrayList<HashMap<String, Object>> lists = new ArrayList<>();
                        // If the document has no data the get call throws and the empty catch
                        // keeps the fresh empty list; if the field is absent the cast yields null,
                        // replaced just below.
                        try {
                            lists = (ArrayList<HashMap<String, Object>>) firebaseMapResult.get("watchlist");
                        } catch (Exception ignored) {
                        }

                        if (lists == null) {
                            lists = new ArrayList<>();
                        }

                        lists.add(hashMap);
                        Map<String, Object> map = new HashMap<>();
                        map.put("watchlist", lists);
                        // Only the watchlist field is sent, and SetOptions.merge keeps the
                        // document's other fields.
                        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(map, SetOptions.merge());
                    }));
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        liveData.postValue(id);
    }

    private void handleDelete() {
        long delete_row;

        try {
            db.beginTransaction();
            // delete_row is the value returned by the DAO's delete by slug.
            delete_row = db.watchTopDao().delete(slug);
            UtilsAnalytic.getInstance().postCoin_Detail_StaredOrUnStared(false);
            // remove the slug from the watchlist stored in Firestore
            if (FirebaseUtils.getInstance().getIsSignIn()) {
                FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(documentSnapshot -> bitExecutors.networkIO().execute(() -> {
                    Map<String, Object> firebaseMapResult = documentSnapshot.getData();
                    // A document with no data becomes a map holding an empty watchlist, so the
                    // write below creates the field.
                    if(firebaseMapResult==null){
                        firebaseMapResult=new HashMap<String,Object>();
                        firebaseMapResult.put("watchlist",new ArrayList<HashMap<String,Object>>());
                    }
                    ArrayList<HashMap<String, Object>> lists = (ArrayList<HashMap<String, Object>>) firebaseMapResult.get("watchlist");
                    if (lists != null) {
                        // indexRemove equal to the size means not found; for entries with slugs a,
                        // b, c and slug b it becomes 1 and that entry is removed.
                        int indexRemove = lists.size();
                        for (int i = 0; i < lists.size(); i++) {
                            HashMap<String, Object> hashMap = lists.get(i);
                            // Entries without a slug key are passed over, and only the first
                            // matching entry is removed.
                            if (hashMap.containsKey("slug")) {
                                String slugCompare = hashMap.get("slug").toString();
                                if (slugCompare.equals(slug)) {
                                    indexRemove = i;
                                    break;
                                }

                            }
                        }

                        if (indexRemove < lists.size()) {
                            lists.remove(indexRemove);
                        }
                    }

                    firebaseMapResult.put("watchlist",lists);
                    // Unlike the save path, the whole document is rewritten without merge, from
                    // the fetched map with the updated list.
                    FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(firebaseMapResult);
                }));


            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Runs after the delete transaction has ended; an empty coin table is refilled with each
        // type-1 item from the app config in its own transaction.
        if (db.watchTopDao().countCoins() == 0) {
            // add default item
            List<WatchTop> listDefault = new ArrayList<>();
            for (WatchTop item : BitApplication.getInstance().getAppConfig().watchList) {
                if (item.type == 1) {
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
        // Posted after any default refill has been committed.
        liveData.postValue(delete_row);
    }

    public MutableLiveData<Long> getLiveData() {
        return liveData;
    }
}
