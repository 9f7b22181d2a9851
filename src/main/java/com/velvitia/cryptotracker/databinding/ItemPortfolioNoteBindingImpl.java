/*
 * Concrete binding for the note layout: a root LinearLayout holding one TextView that shows the
 * note parsed as HTML. setTextNote records the text, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then converts and applies the text whenever that bit or the invalidate-all bit
 * 0x2 is set.
 */
package com.velvitia.cryptotracker.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPortfolioNoteBindingImpl extends ItemPortfolioNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because both views are found through their binding tags, which is
        // why two slots are passed to mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the note changed and 0x2 means rebind everything. The value starts with all
     * bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemPortfolioNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPortfolioNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask in executeBindings, so the first pass sets
                // the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 92 is accepted, and a non-String value fails the cast.
            if (92 == variableId) {
                setTextNote((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTextNote(@Nullable String TextNote) {
        this.mTextNote = TextNote;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 check, so only the note text is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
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
            // Clears the flags under the lock, so a note set while this pass runs triggers another
            // pass.
            mDirtyFlags = 0;
        }
        String textNote = mTextNote;
        Spanned textNoteHtml = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null note yields null, which empties the view; otherwise the markup is rendered,
            // so "<b>5 BTC</b>" shows 5 BTC in bold.
            textNoteHtml = textNote != null ? Html.fromHtml(textNote) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, textNoteHtml);
        }
    }
}
