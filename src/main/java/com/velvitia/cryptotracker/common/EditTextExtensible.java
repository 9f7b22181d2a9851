/*
 * EditText that remembers the text watchers added through it, so clearTextChangedListeners can
 * detach all of them in one call.
 */
package com.velvitia.cryptotracker.common;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

public class EditTextExtensible extends AppCompatEditText {

    /**
     * Created lazily on the first add and set back to null when cleared.
     */
    private ArrayList<TextWatcher> mListeners = null;

    public EditTextExtensible(final Context ctx) {
        super(ctx);
    }

    public EditTextExtensible(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
    }

    public EditTextExtensible(final Context ctx, final AttributeSet attrs, final int defStyle) {
        super(ctx, attrs, defStyle);
    }

    @Override
    public void addTextChangedListener(final TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(final TextWatcher watcher) {
        if (mListeners != null) {
            final int i = mListeners.indexOf(watcher);
            if (i >= 0) {
                mListeners.remove(i);
            }
        }
        super.removeTextChangedListener(watcher);
    }

    /**
     * Removes each tracked watcher from the base class, then discards the list; does nothing when
     * none were added.
     */
    public void clearTextChangedListeners() {
        if (null != mListeners) {
            for (final TextWatcher watcher : mListeners) {
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
            mListeners = null;
        }
    }
}
