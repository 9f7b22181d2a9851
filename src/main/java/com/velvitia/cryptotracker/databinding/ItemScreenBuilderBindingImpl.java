/*
 * Shows the name of one WatchTop in the screenBuilderName TextView. setWatchTop, or setVariable
 * with the matching id, stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 to force a full refresh. executeBindings later takes and clears those
 * bits under the object lock and writes the name to the view, so mDirtyFlags is the state the
 * setters and the rebind pass share.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScreenBuilderBindingImpl extends ItemScreenBuilderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemScreenBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two tagged views: index 0 is the root LinearLayout and index 1 is
        // the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScreenBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenBuilderName.setTag(null);
        setRootTag(root);
        // Called after all view fields are set, so the first binding pass can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107: binding id of watchTop
        if (107 == variableId) {
            setWatchTop((com.velvitia.cryptotracker.entity.WatchTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWatchTop(@Nullable com.velvitia.cryptotracker.entity.WatchTop WatchTop) {
        this.mWatchTop = WatchTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // marks its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velvitia.cryptotracker.entity.WatchTop watchTop = mWatchTop;
        java.lang.String watchTopName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (watchTop != null) {
                    // read watchTop.name
                    watchTopName = watchTop.name;
                }
        }
        // Example: after only setWatchTop, flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // rewritten; a null WatchTop writes null, which clears it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.screenBuilderName.setText(watchTopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watchTop
        flag 1 (0x2L): null
    flag mapping end*/
}
