/*
 * Adds a Firestore snapshot listener when the LiveData gains its first active observer and removes
 * it when the last one leaves, so the query runs only while observed. Each snapshot becomes a
 * Result whose list maps every document to T and tags it with its id through withId. A listener
 * error posts a Result with null data instead.
 */
package com.velvitia.cryptotracker.utils.Firebase;

import androidx.lifecycle.LiveData;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows a Firestore query while observed, mapping each snapshot's documents to T with their
 * document ids.
 */
public class QueryLiveData<T extends Model> extends LiveData<QueryLiveData.Result<T>> implements EventListener<QuerySnapshot> {
    private final Query query;
    private final Class<T> type;
    private ListenerRegistration registration;

    public QueryLiveData(Query query, Class<T> type) {
        this.query = query;
        this.type = type;
    }

    @Override
    protected void onActive() {
        registration = query.addSnapshotListener(this);
    }

    @Override
    protected void onInactive() {
        // onActive runs before onInactive, so registration has been set by the time it is removed
        // here.
        registration.remove();
        registration = null;
    }

    @Override
    public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException error) {
        if (error != null) {
            // Observers tell a failure from an empty query by data() being null rather than an
            // empty list.
            postValue(new Result<>(null));
            return;
        }
        List<T> list = new ArrayList<>();
        for (DocumentSnapshot document : snapshots.getDocuments()) {
            list.add(document.toObject(type).withId(document.getId()));
        }
        postValue(new Result<>(list));
    }

    /**
     * One snapshot's mapped documents; null when the query failed.
     */
    public static class Result<T> {
        private final List<T> data;

        Result(List<T> data) {
            this.data = data;
        }

        public List<T> data() {
            return data;
        }
    }
}
