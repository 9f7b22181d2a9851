/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>>. get() accepts only that shape and
 * tells Retrofit to parse the body as T. Each adapted call becomes a LiveData that enqueues the
 * call once, the first time it gains an active observer. It then posts one ApiResponse built from
 * either the response or the failure.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets BitService methods return LiveData&lt;ApiResponse&lt;T&gt;&gt;: the call starts when the
 * LiveData first becomes active and posts one ApiResponse.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // tries the next registered factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A LiveData of any other type, or a raw ApiResponse with no type argument, is rejected
        // with an exception rather than passed on to another factory.
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData must hold an ApiResponse<T>");
        }
        // For LiveData<ApiResponse<List<Coin>>> this is List<Coin>, which responseType() reports
        // so that converters parse the body into it.
        final Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new CallAdapter<Object, LiveData<ApiResponse<Object>>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public LiveData<ApiResponse<Object>> adapt(final Call<Object> call) {
                return new LiveData<ApiResponse<Object>>() {
                    private final AtomicBoolean started = new AtomicBoolean(false);

                    @Override
                    protected void onActive() {
                        // compareAndSet makes the call enqueue exactly once, even when observers
                        // leave and return, because a Retrofit Call can run only once. Later
                        // activations just see the last posted value.
                        if (started.compareAndSet(false, true)) {
                            call.enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, Response<Object> response) {
                                    postValue(new ApiResponse<>(response));
                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable throwable) {
                                    // Network and conversion failures still produce a value with
                                    // code 500, so observers always receive a response and do not
                                    // wait forever.
                                    postValue(new ApiResponse<>(throwable));
                                }
                            });
                        }
                    }
                };
            }
        };
    }
}
