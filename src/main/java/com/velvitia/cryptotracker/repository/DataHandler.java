/*
 * Builds a Resource stream for one piece of data in a fixed order: LOADING with no data, then the
 * first stored value, then a decision by shouldFetch. During a fetch, stored values keep arriving
 * as LOADING until the call answers. A success is saved on the disk executor, and a fresh
 * loadFromDb query, attached back on the main thread, delivers SUCCESS. A failure re-attaches the
 * stored source as ERROR with the reply's message.
 */
package com.velvitia.cryptotracker.repository;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;

/**
 * Serves data from the database and refreshes it from the network when shouldFetch says so: the
 * fetched result is saved, then read back from the database. Must be created on the main thread.
 */
public abstract class DataHandler<ResultType, RequestType> {

    private final BitExecutors bitExecutors;
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public DataHandler(BitExecutors bitExecutors) {
        this.bitExecutors = bitExecutors;
        // Observers first see LOADING with no data, before the database answers.
        result.setValue(new Resource<>(Status.LOADING, null, null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // Detached after its first value, so shouldFetch is asked only once per handler.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(new Resource<>(Status.SUCCESS, newData, null)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        // Compares references, so it skips only when this same Resource object is already held.
        if (result.getValue() != newValue) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // The stored data is shown while the call runs.
        result.addSource(dbSource, newData -> setValue(new Resource<>(Status.LOADING, newData, null)));
        result.addSource(apiResponse, response -> {
            // Both sources are dropped first, so the LOADING listener stops as soon as the call
            // answers.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response != null && response.isSuccessful()) {
                bitExecutors.diskIO().execute(() -> {
                    // A blocking write, kept off the main thread.
                    saveCallResult(response.body);
                    bitExecutors.mainThread().execute(() ->
                            result.addSource(loadFromDb(),
                                    newData -> setValue(new Resource<>(Status.SUCCESS, newData, null))));
                });
            } else {
                // A null reply gives ERROR with no message, and the stored data still shows.
                String message = response == null ? null : response.errorMessage;
                result.addSource(dbSource, newData -> setValue(new Resource<>(Status.ERROR, newData, message)));
            }
        });
    }

    /**
     * Returns the same mediator on every call; it carries the whole flow.
     */
    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(ResultType data);

    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
