/*
 * Wires the fragment_new_portfolio layout to its Status variable. The constructor maps the view
 * tree into a seven-slot array, hands the slots to the parent's view fields and marks everything
 * dirty. setStatus and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock and then updates the
 * progress bar.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.Status;

public class FragmentNewPortfolioBindingImpl extends FragmentNewPortfolioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots for mapBindings. Slots 0 and 1 (the root and the progress
        // bar) are absent here because they are found through binding tags, not through ids.
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.portfolio_title, 3);
        sViewsWithIds.put(R.id.rlWatchOnly, 4);
        sViewsWithIds.put(R.id.switch_watch_only, 5);
        sViewsWithIds.put(R.id.add_button, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentNewPortfolioBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewPortfolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ProgressBar) bindings[1]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (Switch) bindings[5]
            );
        // A view found through a binding tag has that tag cleared once it is mapped.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that it can later be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops a pending 0x1 bit. That does no harm,
                // because 0x2 alone still passes the 0x3 test in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the binding id of the status variable
        if (80 == variableId) {
            setStatus((Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Sets the status bit under the lock that executeBindings also takes. A bit set after
            // executeBindings has taken its snapshot is kept for the next pass rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the status changed before the rebind is scheduled.
        notifyPropertyChanged(80);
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
            // Snapshots and clears the flags in one locked step, so any flag set after this point
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        boolean statusEqualsTStatusLOADING = false;
        // A null status compares unequal, so it yields false, the same as any value other than
        // LOADING.
        statusEqualsTStatusLOADING = (status) == (Status.LOADING);
        // The 0x3 mask covers both the status bit and the full-invalidation bit. For example,
        // after setStatus alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the adapter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.showHide(this.loadingProgress, statusEqualsTStatusLOADING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
