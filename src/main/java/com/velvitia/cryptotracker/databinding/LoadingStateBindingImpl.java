/*
 * Drives the loading block from a Resource's status and a RetryCallback. Each setter stores its
 * value, sets its own dirty bit (resource 0x1, callback 0x2) and requests a rebind; invalidateAll
 * sets 0x4. executeBindings snapshots and clears the bits under the lock. It refreshes visibility
 * and message when the resource bit or 0x4 is set, and the retry listener when the callback bit or
 * 0x4 is set, so a change to one value leaves the other's views alone.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.BR;
import com.velvitia.cryptotracker.binding.BindingAdapters;

public class LoadingStateBindingImpl extends LoadingStateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoadingStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, the four views are found by their binding tags, with the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order errorMsg (slot 2), progressBar (slot 1),
        // retry (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.errorMsg.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies inside both masks, 0x5 and 0x6, so a full invalidate refreshes every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.resource == variableId) {
            setResource((com.velvitia.cryptotracker.entity.Resource) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.velvitia.cryptotracker.common.RetryCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(@Nullable com.velvitia.cryptotracker.entity.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.velvitia.cryptotracker.common.RetryCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Resource resource = mResource;
        // Captured by the click lambda, so the listener keeps the callback read at this pass until
        // a later pass replaces it.
        final com.velvitia.cryptotracker.common.RetryCallback callback = mCallback;
        boolean resourceLOADING = false;
        boolean resourceERROR = false;
        java.lang.String resourceMessage = null;
        // Example: setResource with status ERROR leaves 0x1. Since 0x1 & 0x5 is nonzero, the
        // progress bar is hidden and the message and retry button are shown. Since 0x1 & 0x6 is
        // zero, the listener stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null resource leaves both flags false and the message null, which hides all three
            // views.
            if (resource != null) {
                // read resource.status, resource.message
                resourceLOADING = resource.status == com.velvitia.cryptotracker.entity.Status.LOADING;
                resourceERROR = resource.status == com.velvitia.cryptotracker.entity.Status.ERROR;
                resourceMessage = resource.message;
            }

            BindingAdapters.showHide(this.progressBar, resourceLOADING);
            BindingAdapters.showHide(this.errorMsg, resourceERROR);
            TextViewBindingAdapter.setText(this.errorMsg, resourceMessage);
            BindingAdapters.showHide(this.retry, resourceERROR);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null callback clears the listener; otherwise a click calls retry on the captured
            // callback.
            this.retry.setOnClickListener(callback == null ? null : v -> callback.retry());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
