/*
 * Pushes a visibility flag onto the container and HTML-rendered text onto the text view. Each
 * setter ORs its own dirty bit under the lock, announces the change and requests a rebind: 0x1 is
 * for visibility and 0x2 for text. invalidateAll sets 0x4, which means refresh both.
 * executeBindings takes and clears the bits, then updates only the views whose own bit or the
 * refresh bit is set.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBitxPaymentBindingImpl extends ItemBitxPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBitxPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBitxPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.linearLayout7.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Ids 47 and 90 match what setIsVisible and setText pass to notifyPropertyChanged; any
        // other id returns false.
        if (47 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(@Nullable Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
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
            // Read and cleared together, so a setter that runs mid-bind keeps its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        java.lang.String text = mText;
        boolean androidDatabindingViewDataBindingSafeUnboxIsVisible = false;
        android.text.Spanned androidTextHtmlFromHtmlText = null;

        // Mask 0x5 means visibility changed or a full refresh. Example: calling only setText gives
        // flags 0x2, so this block and the showHide call are skipped and the container keeps its
        // state.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
                androidDatabindingViewDataBindingSafeUnboxIsVisible = ViewDataBinding.safeUnbox(isVisible);
        }
        // Mask 0x6 means text changed or a full refresh, so a change to visibility alone (0x1)
        // leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // read android.text.Html.fromHtml(text)
                androidTextHtmlFromHtmlText = android.text.Html.fromHtml(text);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.linearLayout7, androidDatabindingViewDataBindingSafeUnboxIsVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, androidTextHtmlFromHtmlText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
