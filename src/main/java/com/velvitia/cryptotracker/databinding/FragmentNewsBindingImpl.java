/*
 * Binds four values, two Status values and two Boolean switches, to the news fragment's views.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and recomputes only the view flags whose
 * inputs changed. Each Status drives one progress bar through an equality test with LOADING,
 * visibleVideo chooses between two RelativeLayouts, and visibleSeperate chooses between two
 * SwipeRefreshLayouts. Bit 0x10 marks a full invalidation and is part of every mask, so the
 * constructor's invalidateAll call makes the first pass update every view.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitia.cryptotracker.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four id-only views to slots 7 to 10 of the bindings array; the constructor
        // reads slots 0 to 6 for the root, the two inner RelativeLayouts, the two progress bars
        // and the two other SwipeRefreshLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_list, 7);
        sViewsWithIds.put(R.id.recycle_list_2, 8);
        sViewsWithIds.put(R.id.swipe_container_news, 9);
        sViewsWithIds.put(R.id.recycle_list_news, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot index (10) read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange handles none.
        // Slots are passed in the base constructor's parameter order, so swapping two indexes
        // would store a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Each view that a binding expression updates has its tag reset to null once it is held in
        // a field.
        this.loadingProgress.setTag(null);
        this.loadingProgress2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeContainer.setTag(null);
        this.swipeContainer2.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit set and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses no earlier bits because every mask in
                // executeBindings also includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, when a setter or invalidateAll has run since the
        // last executeBindings pass cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, and each id here matches the one its setter passes to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (105 == variableId) {
            setVisibleVideo((Boolean) variable);
        }
        else if (84 == variableId) {
            setStatusNews((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (104 == variableId) {
            setVisibleSeperate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        // The value is stored before bit 0x1 is set, so the pass that clears the bit sees the new
        // value. notifyPropertyChanged(80) informs listeners, and requestRebind schedules
        // executeBindings.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setVisibleVideo(@Nullable Boolean VisibleVideo) {
        // Same pattern as setStatus, using bit 0x2 and id 105.
        this.mVisibleVideo = VisibleVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setStatusNews(@Nullable com.velvitia.cryptotracker.entity.Status StatusNews) {
        // Same pattern, using bit 0x4 and id 84.
        this.mStatusNews = StatusNews;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setVisibleSeperate(@Nullable Boolean VisibleSeperate) {
        // Same pattern, using bit 0x8 and id 104.
        this.mVisibleSeperate = VisibleSeperate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and triggers
        // no rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the same lock the setters use; a setter that runs after
        // this point sets its bit again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works on one set of values.
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        Boolean visibleVideo = mVisibleVideo;
        com.velvitia.cryptotracker.entity.Status statusNews = mStatusNews;
        Boolean visibleSeperate = mVisibleSeperate;

        boolean statusNewsEqualsStatusCodeLoading = false;
        boolean statusEqualsStatusCodeLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleSeperate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleVideoBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleVideo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleVideo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleSeperateBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleSeperate = false;

        // Example: after only setStatus, dirtyFlags is 0x1. Then 0x1 & 0x11 is nonzero and this
        // block runs, while 0x1 & 0x12, 0x14 and 0x18 are all zero and the other blocks are
        // skipped. A null status compares as not LOADING.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read status == com.velvitia.cryptotracker.entity.Status.LOADING
                    statusEqualsStatusCodeLoading = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        // safeUnbox turns a null Boolean into false, so a null visibleVideo gives false for
        // mboundView4 and true for mboundView1. The two views always get opposite flags.
        if ((dirtyFlags & 0x12L) != 0) {



                // read visibleVideo
                androidxDatabindingViewDataBindingSafeUnboxVisibleVideo = androidx.databinding.ViewDataBinding.safeUnbox(visibleVideo);
                // read !visibleVideo
                androidxDatabindingViewDataBindingSafeUnboxVisibleVideoBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleVideo = androidx.databinding.ViewDataBinding.safeUnbox((androidxDatabindingViewDataBindingSafeUnboxVisibleVideo) == false);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                    // read statusNews == com.velvitia.cryptotracker.entity.Status.LOADING
                    statusNewsEqualsStatusCodeLoading = (statusNews) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        // Works like the visibleVideo block: a null visibleSeperate gives false for
        // swipeContainer2 and true for swipeContainer.
        if ((dirtyFlags & 0x18L) != 0) {



                // read visibleSeperate
                androidxDatabindingViewDataBindingSafeUnboxVisibleSeperate = androidx.databinding.ViewDataBinding.safeUnbox(visibleSeperate);
                // read !visibleSeperate
                androidxDatabindingViewDataBindingSafeUnboxVisibleSeperateBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleSeperate = androidx.databinding.ViewDataBinding.safeUnbox((androidxDatabindingViewDataBindingSafeUnboxVisibleSeperate) == false);
        }
        // Each view update uses the same mask as the value it needs, so it never reads a flag that
        // was skipped in this pass and left at its default false.
        if ((dirtyFlags & 0x11L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.loadingProgress, statusEqualsStatusCodeLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.loadingProgress2, statusNewsEqualsStatusCodeLoading);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVisibleVideoBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleVideo);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVisibleVideo);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.swipeContainer, androidxDatabindingViewDataBindingSafeUnboxVisibleSeperateBooleanTrueAndroidxDatabindingViewDataBindingSafeUnboxVisibleSeperate);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.swipeContainer2, androidxDatabindingViewDataBindingSafeUnboxVisibleSeperate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): visibleVideo
        flag 2 (0x4L): statusNews
        flag 3 (0x8L): visibleSeperate
        flag 4 (0x10L): null
    flag mapping end*/
}
