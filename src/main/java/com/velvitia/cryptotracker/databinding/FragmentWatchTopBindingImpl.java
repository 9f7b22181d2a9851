/*
 * Keeps the watch-top layout in step with four bound values. Three Status values each drive a
 * loading indicator or the visibility of the summary text, and a Summary is rendered as HTML into
 * that same TextView. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits and touches only
 * the views whose bits were set. invalidateAll sets a separate bit that every mask in
 * executeBindings also tests, so a full refresh updates all four views.
 */
package com.velvitia.cryptotracker.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class FragmentWatchTopBindingImpl extends FragmentWatchTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views found by id alone; slots 0 to 3
        // are left to the root and the three views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerIco, 4);
        sViewsWithIds.put(R.id.tvIco, 5);
        sViewsWithIds.put(R.id.search_result_layout, 6);
        sViewsWithIds.put(R.id.search_list, 7);
        sViewsWithIds.put(R.id.watch_top_content, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.recycle_list, 10);
        sViewsWithIds.put(R.id.list_coin_layout, 11);
        sViewsWithIds.put(R.id.swipe_container_list, 12);
        sViewsWithIds.put(R.id.list_coin, 13);
        sViewsWithIds.put(R.id.viewAds, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWatchTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed to mapBindings is the array length, one slot for each index 0 to 14 used
        // below; an index in sViewsWithIds of 15 or more would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWatchTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which matches onFieldChange never
        // reacting; the cast arguments must keep the order of the FragmentWatchTopBinding
        // constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Resets the tag of each bound view to null once it has been found, so no leftover tag
        // stays on the view.
        this.loadingProgress.setTag(null);
        this.loadingProgressListCoin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Must come last because executeBindings reads the view fields assigned above; it also
        // replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it
                // (0x41 & 0x40 is non-zero), so all four views rebind even if no setter was
                // called.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the full-refresh bit, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a value by numeric id to its typed setter; an object of the wrong type throws
        // ClassCastException, and an unknown id returns false and changes nothing.
        if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (82 == variableId) {
            setStatusList((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (86 == variableId) {
            setSummary((com.velvitia.cryptotracker.entity.Summary) variable);
        }
        else if (72 == variableId) {
            setRetryCallback((com.velvitia.cryptotracker.common.RetryCallback) variable);
        }
        else if (83 == variableId) {
            setStatusRunningText((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (70 == variableId) {
            setResource((com.velvitia.cryptotracker.entity.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 marks status; executeBindings tests it with 0x41 and updates loadingProgress
            // only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setStatusList(@Nullable com.velvitia.cryptotracker.entity.Status StatusList) {
        this.mStatusList = StatusList;
        synchronized(this) {
            // Bit 0x2, tested with 0x42, drives loadingProgressListCoin alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setSummary(@Nullable com.velvitia.cryptotracker.entity.Summary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x4, tested with 0x44, reruns the HTML conversion and rewrites the summaryText
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setRetryCallback(@Nullable com.velvitia.cryptotracker.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
    }
    public void setStatusRunningText(@Nullable com.velvitia.cryptotracker.entity.Status StatusRunningText) {
        this.mStatusRunningText = StatusRunningText;
        synchronized(this) {
            // Bit 0x10, tested with 0x50, drives only the visibility call on summaryText, not its
            // text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setResource(@Nullable com.velvitia.cryptotracker.entity.Resource Resource) {
        this.mResource = Resource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit in the fresh field and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so every step below works on the same snapshot, even
        // if a setter changes a field mid-pass.
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        com.velvitia.cryptotracker.entity.Status statusList = mStatusList;
        com.velvitia.cryptotracker.entity.Summary summary = mSummary;
        com.velvitia.cryptotracker.entity.Status statusRunningText = mStatusRunningText;

        boolean statusLoading = false;
        boolean statusListLoading = false;
        Spanned summaryHtml = null;
        boolean statusRunningTextLoading = false;

        // A null status compares false, as does any value other than Status.LOADING, since ==
        // compares references.
        if ((dirtyFlags & 0x41L) != 0) {
                // read status == Status.LOADING
                statusLoading = (status) == (Status.LOADING);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // read statusList == Status.LOADING
                statusListLoading = (statusList) == (Status.LOADING);
        }
        // The HTML is parsed only when the summary or full-refresh bit is set; otherwise
        // summaryHtml stays null, but it is then never applied because the setText call below uses
        // the same 0x44 mask.
        if ((dirtyFlags & 0x44L) != 0) {
                // summary text is rendered from HTML
                summaryHtml = Html.fromHtml(CoinUtils.getSummary(summary));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read statusRunningText == Status.LOADING
                statusRunningTextLoading = (statusRunningText) == (Status.LOADING);
        }
        // Each view update uses the same mask as the computation of its value, so a flag is
        // applied only in a pass that computed it; for example, dirtyFlags 0x2 updates
        // loadingProgressListCoin and nothing else.
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.showHide(this.loadingProgress, statusLoading);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.showHide(this.loadingProgressListCoin, statusListLoading);
        }
        // summaryText gets two separate writes, visibility from statusRunningText under 0x10 and
        // text from summary under 0x4, so changing one input leaves the other write untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.showHide(this.summaryText, statusRunningTextLoading);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summaryHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
