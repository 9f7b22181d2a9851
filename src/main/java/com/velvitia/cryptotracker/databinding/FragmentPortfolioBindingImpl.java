/*
 * Maps the status value onto three portfolio views. executeBindings compares status with SUCCESS,
 * NO_CONTENT and LOADING and passes each result to showHide for the content layout, the no-coin
 * layout and the progress bar. setStatus sets bit 0x1 in mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 0x4, and the single mask 0x5 covers both bits. At most one of the three
 * comparisons is true for any status, and a null status makes all three false.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitia.cryptotracker.R;

public class FragmentPortfolioBindingImpl extends FragmentPortfolioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fifteen id-only views fill slots 4 to 18. Slots 0 to 3 hold the root and the three views
        // that executeBindings updates.
        sViewsWithIds.put(R.id.search_result_layout, 4);
        sViewsWithIds.put(R.id.search_list, 5);
        sViewsWithIds.put(R.id.portfolio_content, 6);
        sViewsWithIds.put(R.id.no_coin_description, 7);
        sViewsWithIds.put(R.id.no_coin, 8);
        sViewsWithIds.put(R.id.swipe_container_list, 9);
        sViewsWithIds.put(R.id.portfolio_list, 10);
        sViewsWithIds.put(R.id.linearOption, 11);
        sViewsWithIds.put(R.id.blankView, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.allTime, 14);
        sViewsWithIds.put(R.id.last1H, 15);
        sViewsWithIds.put(R.id.oneDay, 16);
        sViewsWithIds.put(R.id.oneWeek, 17);
        sViewsWithIds.put(R.id.oneMonth, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indexes 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the base constructor's parameter order, for example slot 2 becomes
        // content, slot 1 noCoinLayout and slot 3 progressBar2.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Tags are reset to null on the three updated views and the root once each is held in a
        // field.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCoinLayout.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets all three views from the current status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x5 mask, so a full invalidation recomputes all three
                // flags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 80 goes to setStatus and id 21 to setDisplayType. Other ids return false, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
        if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (21 == variableId) {
            setDisplayType((com.velvitia.cryptotracker.common.PortfolioDisplay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        // The value is stored before bit 0x1 is set under the lock, so the pass that clears the
        // bit reads the new value. notifyPropertyChanged(80) informs listeners, and requestRebind
        // schedules executeBindings.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setDisplayType(@Nullable com.velvitia.cryptotracker.common.PortfolioDisplay DisplayType) {
        this.mDisplayType = DisplayType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; a setStatus that runs afterwards sets its
        // bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Status status = mStatus;

        boolean statusCodeSuccessStatusEqualsStatusCodeSuccess = false;
        boolean statusStatusCodeNoContent = false;
        boolean statusEqualsStatusCodeLoading = false;

        // Example: status LOADING gives SUCCESS false, NO_CONTENT false and LOADING true, so only
        // the progress bar gets true. When dirtyFlags is 0, neither block runs and the views stay
        // as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // read status == com.velvitia.cryptotracker.entity.Status.SUCCESS
                statusCodeSuccessStatusEqualsStatusCodeSuccess = (status) == (com.velvitia.cryptotracker.entity.Status.SUCCESS);


                // read status == com.velvitia.cryptotracker.entity.Status.NO_CONTENT
                statusStatusCodeNoContent = (status) == (com.velvitia.cryptotracker.entity.Status.NO_CONTENT);


                // read status == com.velvitia.cryptotracker.entity.Status.LOADING
                statusEqualsStatusCodeLoading = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        // Uses the same 0x5 mask as the comparisons, so the three flags are passed only after
        // being computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.content, statusCodeSuccessStatusEqualsStatusCodeSuccess);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.noCoinLayout, statusStatusCodeNoContent);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.progressBar2, statusEqualsStatusCodeLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
