/*
 * Implements the converter binding by resolving the layout's views into a seven-slot array and
 * tracking pending changes in a bitmask. executeBindings turns the status into two booleans and
 * hands them to BindingAdapters.showHide for the content layout and the progress bar. setStatus
 * and invalidateAll set dirty bits and request a rebind. executeBindings later reads and clears
 * those bits under the instance lock, so all bits set before a pass are handled in that one pass.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.Status;

public class FragmentConverterBindingImpl extends FragmentConverterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 (root, content, progress bar)
        // are not listed here and are filled by mapBindings through the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_layout, 3);
        sViewsWithIds.put(R.id.search_list, 4);
        sViewsWithIds.put(R.id.converterContent, 5);
        sViewsWithIds.put(R.id.converter_list, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentConverterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: content comes from slot 1, progressBar2 from 2,
     * searchResultLayout from 3, searchList from 4, converterContent from 5 and converterList from
     * 6.
     */
    private FragmentConverterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The tagged views have their tags cleared once found, and the root is then tagged with
        // this binding.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so showHide runs for both views even if setStatus is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means invalidate-all; assigning instead of OR-ing also replaces the
                // all-ones starting value of mDirtyFlags.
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
        // Only variable id 80, the same id setStatus notifies, is accepted; any other id returns
        // false and changes nothing.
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
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0 also sees the new value.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change in a child object ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setStatus that arrives after this point sets
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        boolean statusSuccess = false;
        boolean statusLoading = false;

        // Mask 0x3 covers the status bit and the invalidate-all bit. Example: a null status makes
        // both booleans false; Status.LOADING gives false for content and true for the progress
        // bar.
        if ((dirtyFlags & 0x3L) != 0) {



                statusSuccess = (status) == (Status.SUCCESS);
                statusLoading = (status) == (Status.LOADING);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.showHide(this.content, statusSuccess);
            BindingAdapters.showHide(this.progressBar2, statusLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}
