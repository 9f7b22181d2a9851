package com.velvitia.cryptotracker.utils.Firebase;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Emits once when the Firestore write it listens to completes: true on success.
 */
public class CompletionLiveData extends LiveData<Boolean> implements OnCompleteListener<Void> {
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        postValue(task.isSuccessful());
    }
}
