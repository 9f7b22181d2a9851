/*
 * Binds socket.io event listeners and the connection state of the socket from BitApplication to
 * one fragment's lifecycle. The constructor binds the given (event, listener) pairs, hooks
 * lifecycle callbacks onto the fragment's manager and connects. Detach unbinds every recorded pair
 * and disconnects, and attach rebinds them and reconnects. Destroy unhooks the callbacks,
 * disconnects and unbinds. The emit methods send subscription requests for lists of string keys on
 * four fixed event names.
 */
package com.velvitia.cryptotracker.network;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvitia.cryptotracker.config.BitApplication;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoCloseSocket {

    /**
     * Every on, off, connect, disconnect and emit in the class acts on this one socket, read once
     * when the instance is created.
     */
    private final Socket mSocket = BitApplication.getInstance().getSocket();
    private final static String PAIR_EVENT = "RealTimePairSubAdd";
    private final static String AVG_PRICE_EVENT = "RealTimeAvgPriceSubAdd";
    private final static String PAIR_REMOVE_EVENT = "RealTimePairSubRemove";
    private final static String AVG_PRICE_REMOVE_EVENT = "RealTimeAvgPriceSubRemove";
    /**
     * Recorded (event, listener) pairs that attach and detach replay; without this list a detach
     * followed by an attach would leave the socket with no listeners.
     */
    private final List<Pair<String, Emitter.Listener>> listeners = new ArrayList<>();

    /**
     * The fragment must already have a FragmentManager, because getFragmentManager is dereferenced
     * directly; a null or empty varargs array just registers no listeners.
     */
    @SafeVarargs
    public AutoCloseSocket(Fragment fragment, Pair<String, Emitter.Listener>... emitterListeners) {
        if (emitterListeners != null && emitterListeners.length > 0) {
            for (int i = 0; i < emitterListeners.length; i++) {
                registerEmitterCallback(emitterListeners[i]);
            }
        }
        // The callbacks act only when f is fragment, so other fragments in this manager leave the
        // socket alone. Passing false leaves child fragments out.
        fragment.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                super.onFragmentAttached(fm, f, context);
                if (f != fragment) {
                    return;
                }
                onAttached();
            }

            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDetached(fm, f);
                if (f != fragment) {
                    return;
                }
                onDetached();
            }

            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                super.onFragmentDestroyed(fm, f);
                if (f != fragment) {
                    return;
                }
                // Listeners stay in the list after destroy; these callbacks come off the manager.
                fm.unregisterFragmentLifecycleCallbacks(this);
                mSocket.disconnect();
                for (Pair<String, Emitter.Listener> listener : listeners) {
                    mSocket.off(listener.first, listener.second);
                }
            }
        }, false);
        // Connects right away rather than waiting for an attach callback.
        mSocket.connect();

    }

    private void onAttached() {
        for (Pair<String, Emitter.Listener> listener : listeners) {
            mSocket.on(listener.first, listener.second);
        }
        mSocket.connect();
    }

    private void onDetached() {
        for (Pair<String, Emitter.Listener> listener : listeners) {
            mSocket.off(listener.first, listener.second);
        }
        mSocket.disconnect();
    }

    /**
     * Binding at once and also recording the pair means it is restored after every later detach
     * and attach.
     */
    public void registerEmitterCallback(Pair<String, Emitter.Listener> emitterListener) {
        listeners.add(emitterListener);
        mSocket.on(emitterListener.first, emitterListener.second);
    }

    /**
     * Dropping the pair from the list keeps onAttached from rebinding it; List.remove drops only
     * the first equal pair.
     */
    public void unregister(Pair<String, Emitter.Listener> emitter) {
        listeners.remove(emitter);
        mSocket.off(emitter.first, emitter.second);
    }

    /**
     * Unbinds every pair and disconnects, then rebinds the same pairs and reconnects, leaving the
     * same listener set on a fresh connection.
     */
    public void offPair() {
        onDetached();
        onAttached();
    }

    public void emitAvgPrice(List<String> list) {
        emit(AVG_PRICE_EVENT, list);
    }

    public void emitAvgPriceRemove(List<String> list) {
        emit(AVG_PRICE_REMOVE_EVENT, list);
    }

    public void emitPair(List<String> list) {
        emit(PAIR_EVENT, list);
    }

    public void emitPairRemove(List<String> list) {
        emit(PAIR_REMOVE_EVENT, list);
    }

    /**
     * Wraps the strings as {"subs": [...]} and sends it as a string, e.g. ["x","y"] gives
     * {"subs":["x","y"]}. An empty list sends an empty array, and a null list throws before
     * anything is emitted.
     */
    private void emit(String event, List<String> list) {
        JSONArray jsonArray = new JSONArray();
        for (String pair : list) {
            jsonArray.put(pair);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subs", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSocket.emit(event, jsonObject.toString());
    }
}
