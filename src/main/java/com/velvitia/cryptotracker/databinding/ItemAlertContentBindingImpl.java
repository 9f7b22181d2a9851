/*
 * Fills one alert row. The text shows the alert's summary and the image shows a delete icon,
 * except for an alert with id -2, which gets a fixed add-item string and an add icon instead.
 * setAlert sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings recomputes both views
 * when either bit is set. Bits 0x4 to 0x20 live only inside a single pass and record which branch
 * of the id test was taken, so the summary is read only for ordinary alerts.
 */
package com.velvitia.cryptotracker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Alert;

public class ItemAlertContentBindingImpl extends ItemAlertContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAlertContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text at 1 and the image at 2; no views are mapped by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAlertContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.alertContent.setTag(null);
        this.alertDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees the assigned views; it also narrows the all-ones
        // starting value of mDirtyFlags to 0x2.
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
        // Only id 3 is recognised; any other id returns false, and a non-Alert value throws
        // ClassCastException.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Alert alert = mAlert;
        java.lang.String alertContentText = null;
        Drawable alertDeleteDrawable = null;
        boolean alertIsAddItem = false;
        long alertId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null alert leaves alertId at 0, so it is treated as an ordinary alert, not
                    // the add item.
                    if (alert != null) {
                        // read alert.id
                        alertId = alert.id;
                    }

                    // an id of -2 marks the "add alert" item
                    alertIsAddItem = (alertId) == (-2);
                // Branch bits: 0x8 and 0x20 mark the add-item case, and 0x4 and 0x10 mark the
                // ordinary case; 0x10 is what later gates the summary lookup.
                if((dirtyFlags & 0x3L) != 0) {
                    if(alertIsAddItem) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read alert.id == -2 ? @drawable/icon_add_holding : @drawable/btn_item_delete
                    alertDeleteDrawable = (AppCompatResources.getDrawable(this.alertDelete.getContext(),
                              alertIsAddItem ? R.drawable.icon_add_holding : R.drawable.btn_item_delete));
        }
        // Example: an alert with id 5 sets 0x10, so getSummary is called; id -2 never sets 0x10,
        // so getSummary is skipped and alertSummary stays null; a null alert sets 0x10 but still
        // yields null.
        java.lang.String alertSummary = ((dirtyFlags & 0x10L) != 0 && alert != null) ? alert.getSummary() : null;
        // Example: id -2 gives the R.string.alert_add_item text, while id 7 gives
        // alert.getSummary().
        if ((dirtyFlags & 0x3L) != 0) {
                // read alert.id == -2 ? @string/alert_add_item : alert.getSummary()
                alertContentText = alertIsAddItem ? this.alertContent.getResources().getString(R.string.alert_add_item) : alertSummary;
        }
        // Both views are written together under the same mask as their values, so every setAlert
        // refreshes the text and the icon as a pair.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.alertContent, alertContentText);
            ImageViewBindingAdapter.setImageDrawable(this.alertDelete, alertDeleteDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
