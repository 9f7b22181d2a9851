/*
 * Registers a lifecycle callback on the fragment's manager that nulls the held value and
 * unregisters itself once that fragment's view is destroyed, so get() returns null from then on.
 */
package com.velvitia.cryptotracker.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a value for a fragment and drops it when the fragment's view is destroyed.
 */
public class AutoClearedValue<T> {
    private T value;

    public AutoClearedValue(final Fragment fragment, T value) {
        final FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // The callback hears about every fragment of this manager, so it acts only for the
                // one it was built for.
                if (f == fragment) {
                    AutoClearedValue.this.value = null;
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
        this.value = value;
    }

    public T get() {
        return value;
    }
}
