/*
 * Puts an ExchangeRate's label into the one TextView of the item_concurrency row, which is also
 * the root view. setConcurrency stores the rate, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock and rewrites the text
 * when either bit was set.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemConcurrencyBindingImpl extends ItemConcurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemConcurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemConcurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root is the text view itself, so its binding tag is cleared here, and setRootTag
        // then links the view to this binding.
        this.concurrencyItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false.
        if (15 == variableId) {
            setConcurrency((com.velvitia.cryptotracker.entity.ExchangeRate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConcurrency(@Nullable com.velvitia.cryptotracker.entity.ExchangeRate Concurrency) {
        this.mConcurrency = Concurrency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a setConcurrency arriving mid-pass
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String concurrencyLabel = null;
        com.velvitia.cryptotracker.entity.ExchangeRate concurrency = mConcurrency;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null rate leaves the label null, so the text is cleared.
                if (concurrency != null) {
                    // read concurrency.label
                    concurrencyLabel = concurrency.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Set directly on every pass that has a bit set, even when the label is unchanged.
            this.concurrencyItem.setText(concurrencyLabel);
        }
    }
    /**
     * The initial all-ones value is narrowed to 0x2 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
