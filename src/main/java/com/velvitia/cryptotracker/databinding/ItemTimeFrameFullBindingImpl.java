/*
 * Binds a CoinTimeFrame and a text filter string to five period labels (1D, 1H, 1M, 1W, 6M) and a
 * title. Each setter stores its value, sets bit 0x1 for the time frame or 0x2 for the filter, and
 * requests a rebind. executeBindings takes and clears the flags under the lock, recomputes all
 * five backgrounds through CoinUtils.getBackgroudTimeFrame when the time-frame bit is set, and
 * sets the title when the filter bit is set. The constructor calls invalidateAll, so the first
 * pass writes every view.
 */
package com.velvitia.cryptotracker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemTimeFrameFullBindingImpl extends ItemTimeFrameFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor an id table, so mapBindings fills the slots without an id
        // lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTimeFrameFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout and indexes 1 to 6 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTimeFrameFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 3 is tv1D, 2 is tv1H, 5 is tv1M, 4 is tv1W, 6 is tv6M and 1 is txtTitle.
        // A mismatch with the superclass parameter order fails at the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1D.setTag(null);
        this.tv1H.setTag(null);
        this.tv1M.setTag(null);
        this.tv1W.setTag(null);
        this.tv6M.setTag(null);
        this.txtTitle.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so this bit alone refreshes the backgrounds
                // and the title.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (94 == variableId) {
            setTimeFrame((com.velvitia.cryptotracker.utils.CoinTimeFrame) variable);
        }
        else if (91 == variableId) {
            setTextFilter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFrame(@Nullable com.velvitia.cryptotracker.utils.CoinTimeFrame TimeFrame) {
        this.mTimeFrame = TimeFrame;
        synchronized(this) {
            // Bit 0x1 stands for the time frame, tested with mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setTextFilter(@Nullable java.lang.String TextFilter) {
        this.mTextFilter = TextFilter;
        synchronized(this) {
            // Bit 0x2 stands for the text filter, tested with mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // pass marks a fresh bit, which is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once; the rest of the pass reads only these copies.
        com.velvitia.cryptotracker.utils.CoinTimeFrame timeFrame = mTimeFrame;
        Drawable tv6MBackground = null;
        java.lang.String textFilter = mTextFilter;
        Drawable tv1DBackground = null;
        Drawable tv1WBackground = null;
        Drawable tv1HBackground = null;
        Drawable tv1MBackground = null;

        // Example: after setTimeFrame alone the flags are 0x1. Since 0x1 & 0x5 is nonzero, all
        // five backgrounds are recomputed, while 0x1 & 0x6 is 0, so the title is left alone. A
        // null timeFrame is still handed to getBackgroudTimeFrame for each label.
        if ((dirtyFlags & 0x5L) != 0) {



                // read com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "6M")
                tv6MBackground = com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "6M");
                // read com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "1D")
                tv1DBackground = com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "1D");
                // read com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "1W")
                tv1WBackground = com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "1W");
                // read com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "1H")
                tv1HBackground = com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "1H");
                // read com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "1M")
                tv1MBackground = com.velvitia.cryptotracker.utils.CoinUtils.getBackgroudTimeFrame(timeFrame, "1M");
        }




        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // All five labels take their backgrounds from the same timeFrame snapshot.
            ViewBindingAdapter.setBackground(this.tv1D, tv1DBackground);
            ViewBindingAdapter.setBackground(this.tv1H, tv1HBackground);
            ViewBindingAdapter.setBackground(this.tv1M, tv1MBackground);
            ViewBindingAdapter.setBackground(this.tv1W, tv1WBackground);
            ViewBindingAdapter.setBackground(this.tv6M, tv6MBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null textFilter is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, textFilter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
