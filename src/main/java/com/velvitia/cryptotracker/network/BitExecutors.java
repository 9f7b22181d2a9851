/*
 * Hands out fixed executors so callers can pick where work runs: one pool for disk work, one for
 * network calls, one for chart work, and one that posts onto the main thread. All of them are
 * created once per BitExecutors instance.
 */
package com.velvitia.cryptotracker.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's thread pools: one disk thread, three network threads, one chart thread, and the main
 * thread.
 */
@Singleton
public class BitExecutors {

    /**
     * A single thread runs disk tasks one at a time, in the order they were submitted.
     */
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    /**
     * Up to three network tasks run in parallel; further tasks wait in the pool's queue.
     */
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor chartThread = Executors.newSingleThreadExecutor();
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting queues the command on the main Looper, so it runs later even when execute is
            // called from the main thread, never inline.
            handler.post(command);
        }
    };

    @Inject
    public BitExecutors() {
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    public Executor getChartThread() {
        return chartThread;
    }
}
