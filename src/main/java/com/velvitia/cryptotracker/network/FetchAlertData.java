/*
 * Fetches the signed-in user's alerts for the slug through FBUtils and exposes them through
 * liveData. With no signed-in user it posts an empty list at once.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.utils.FBUtils;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FetchAlertData implements Runnable {

    MutableLiveData<List<AlertModel>> liveData = new MutableLiveData<>();
    String slug;

    public FetchAlertData(String slug) {
        this.slug = slug;
    }

    @Override
    public void run() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // The query runs on the io scheduler and results arrive on the main thread, which the
            // setValue in onError needs, since LiveData.setValue must run on the main thread.
            FBUtils.getInstance().getAlertData(FirebaseAuth.getInstance().getCurrentUser().getUid(), slug)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<AlertModel>>() {
                        @Override
                        public void onSubscribe(@androidx.annotation.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@androidx.annotation.NonNull List<AlertModel> alertData) {
                            // Each emission replaces the previous list; postValue coalesces values
                            // posted before the main thread handles them, so only the latest is
                            // seen.
                            liveData.postValue(alertData);
                        }

                        // An error before any value publishes an empty list; later errors post
                        // nothing, so observers keep whatever value they last received.
                        @Override
                        public void onError(@androidx.annotation.NonNull Throwable e) {
                            if (liveData.getValue() == null) {
                                liveData.setValue(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // postValue lets this branch run from any thread that executes the Runnable.
            liveData.postValue(new ArrayList<>());
        }
    }

    public LiveData<List<AlertModel>> liveData() {
        return liveData;
    }
}
