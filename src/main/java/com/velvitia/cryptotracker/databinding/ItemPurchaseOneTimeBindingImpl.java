/*
 * Binds three strings to the one-time offer row: a header TextView, a body TextView and the buy
 * button's text. Each string is kept in a field and flagged by its own dirty bit, and
 * executeBindings writes it only when that bit or the invalidate-all bit 0x8 is set. The image and
 * the purchase container are found through sViewsWithIds by resource id and handed to the
 * superclass. The constructor maps six view slots, clears tags, then calls invalidateAll, so the
 * first pass writes all three texts, null ones included.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.R;

/**
 * Writes the one-time offer's header, body and button texts. The image and the purchase container
 * are only located here.
 */
public class ItemPurchaseOneTimeBindingImpl extends ItemPurchaseOneTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by resource id instead of by layout tag; mapBindings stores
        // them at indexes 4 and 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.one_time_purchase, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPurchaseOneTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 3 come from tagged views, 4 and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseOneTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is handed to the superclass as btnBuy, which is why its tag is cleared through
        // that field just below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.btnBuy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is present in all three masks used in
                // executeBindings (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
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
        // Plain ids 98, 97 and 96 are matched here; each is the same id its setter passes to
        // notifyPropertyChanged, so a change to one must be made in both places.
        if (98 == variableId) {
            setTitleOneTimeHeader((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setTitleOneTimeBody((java.lang.String) variable);
        }
        else if (96 == variableId) {
            setTitleButtonOneTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // False means the id is none of the three texts; a non-String value for a matched id
            // throws ClassCastException.
            return variableSet;
    }

    @Override
    public void setTitleOneTimeHeader(@Nullable java.lang.String titleOneTimeHeader) {
        this.mTitleOneTimeHeader = titleOneTimeHeader;
        synchronized(this) {
            // Bit 0x1 is matched only by mask 0x9, so the header change touches just the header
            // TextView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setTitleOneTimeBody(@Nullable java.lang.String titleOneTimeBody) {
        this.mTitleOneTimeBody = titleOneTimeBody;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setTitleButtonOneTime(@Nullable java.lang.String titleButtonOneTime) {
        this.mTitleButtonOneTime = titleButtonOneTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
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
            // Copying and clearing under the lock means a setter racing with this pass sets its
            // bit again for the next pass rather than having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleOneTimeHeader = mTitleOneTimeHeader;
        java.lang.String titleOneTimeBody = mTitleOneTimeBody;
        java.lang.String titleButtonOneTime = mTitleButtonOneTime;

        // Example: setTitleOneTimeBody alone leaves dirtyFlags at 0x2, which matches only 0xa, so
        // only the body is rewritten; after invalidateAll the value 0x8 matches all three masks.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleOneTimeHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleOneTimeBody);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The button text is written to btnBuy, the superclass field filled from slot 3.
            TextViewBindingAdapter.setText(this.btnBuy, titleButtonOneTime);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleOneTimeHeader
        flag 1 (0x2L): titleOneTimeBody
        flag 2 (0x4L): titleButtonOneTime
        flag 3 (0x8L): null
    flag mapping end*/
}
