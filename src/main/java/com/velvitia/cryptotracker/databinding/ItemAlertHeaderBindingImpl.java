/*
 * Writes an Alert's header and its HTML sub-header into two text views. setAlert and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, asks the alert for its strings using the root view's context, and writes
 * them out. Bit 0x1 means the alert changed and 0x2 means refresh everything, so the mask 0x3
 * covers both. The constructor maps the views, clears their tags and calls invalidateAll so the
 * first pass fills them.
 */
package com.velvitia.cryptotracker.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAlertHeaderBindingImpl extends ItemAlertHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemAlertHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root RelativeLayout, 1 the sub-header and 2 the
        // header. No included layouts or id-only views exist, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAlertHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.alertHeader.setTag(null);
        this.alertSubHeader.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit rather than ORing it in;
                // executeBindings treats this bit the same as an alert change.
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
        // Id 3 is the id that setAlert reports through notifyPropertyChanged; any other id returns
        // false to signal that this layout has no such variable.
        if (3 == variableId) {
            setAlert((com.velvitia.cryptotracker.entity.Alert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlert(@Nullable com.velvitia.cryptotracker.entity.Alert Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags in one step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking and zeroing the flags together means a setAlert that arrives during binding
            // keeps its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Alert alert = mAlert;
        Spanned alertSubHeaderSpanned = null;
        boolean alertSubHeaderNotNull = false;
        java.lang.String alertGetHeader = null;
        boolean alertSubHeaderIsNull = false;
        java.lang.String alertSubHeaderGetSubHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null alert both strings stay null, so the header text is cleared and the
                // sub-header gets false for visibility and no text.
                if (alert != null) {
                    // read alert.getSubHeader(this.getRoot().getContext())
                    alertSubHeaderGetSubHeader = alert.getSubHeader(this.getRoot().getContext());
                    // read alert.getHeader(this.getRoot().getContext())
                    alertGetHeader = alert.getHeader(this.getRoot().getContext());
                }


                // read alert.getSubHeader(this.getRoot().getContext()) != null
                alertSubHeaderNotNull = alertSubHeaderGetSubHeader != null;
                // read alert.getSubHeader(this.getRoot().getContext()) == null
                alertSubHeaderIsNull = alertSubHeaderGetSubHeader == null;
        // Records which side of the null check was taken, in the local copy only; the view updates
        // below test just the 0x3 bits.
        if((dirtyFlags & 0x3L) != 0) {
            if(alertSubHeaderIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

                // read alert.getSubHeader(this.getRoot().getContext()) == null ? null : android.text.Html.fromHtml(alert.getSubHeader(this.getRoot().getContext()))
                alertSubHeaderSpanned = ((alertSubHeaderIsNull) ? (null) : (android.text.Html.fromHtml(alertSubHeaderGetSubHeader)));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertHeader, alertGetHeader);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.alertSubHeader, alertSubHeaderNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertSubHeader, alertSubHeaderSpanned);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
