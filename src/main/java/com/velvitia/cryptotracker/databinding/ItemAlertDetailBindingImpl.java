/*
 * Binds an alert detail row from two independent inputs: the title String goes into alertContent,
 * and the AlertModel's stopped flag picks the background of alertDisplay. setAlert sets bit 0x1,
 * setTitle sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings tests 0x5 for the
 * background and 0x6 for the text, so each setter refreshes only its own view. alertMore is
 * located through sViewsWithIds and never written here.
 */
package com.velvitia.cryptotracker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;

public class ItemAlertDetailBindingImpl extends ItemAlertDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // alertMore has an id but no expression, so it gets slot 3 by id; slots 0 to 2 hold the
        // root and the two text views.
        sViewsWithIds.put(R.id.alert_more, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAlertDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlertDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.alertContent.setTag(null);
        this.alertDisplay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees the assigned views; it narrows the all-ones starting
        // value of mDirtyFlags to 0x4, which both masks in executeBindings include.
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
        // Id 3 goes to setAlert and 95 goes to setTitle; other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (3 == variableId) {
            setAlert((com.velvitia.cryptotracker.fragment.alert.AlertModel) variable);
        }
        else if (95 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlert(@Nullable com.velvitia.cryptotracker.fragment.alert.AlertModel Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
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
        AlertModel alert = mAlert;
        Drawable alertDisplayBackground = null;
        java.lang.String title = mTitle;
        boolean alertStopped = false;

        // A null model counts as not stopped, so it gets the positive background instead of
        // failing on alert.stopped.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read alert == null ? false : alert.stopped
                    alertStopped = ((alert) == (null)) ? (false) : (alert.stopped);
            // 0x8 (not stopped) or 0x10 (stopped) records the branch within this pass. Example:
            // stopped true loads background_item_alert_negative, while false or a null model loads
            // background_item_alert_positive, resolved through the view's own Context.
            if((dirtyFlags & 0x5L) != 0) {
                if(alertStopped) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read alert.stopped ? @drawable/background_item_alert_negative : @drawable/background_item_alert_positive
                    alertDisplayBackground = (AppCompatResources.getDrawable(this.alertDisplay.getContext(),
                              alertStopped ? R.drawable.background_item_alert_negative : R.drawable.background_item_alert_positive));
        }
        // Example: after only setTitle, dirtyFlags is 0x2, so the 0x6 mask matches and the text
        // updates, while 0x5 does not match and the background is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.alertContent, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.alertDisplay, alertDisplayBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
