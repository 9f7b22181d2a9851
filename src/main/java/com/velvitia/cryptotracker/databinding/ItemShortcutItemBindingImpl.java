/*
 * Binds the shortcut row layout (a root linear layout, two containers and four text views) to the
 * title, small-text and flag values held in ItemShortcutItemBinding. The setters that track
 * changes store a value, set one bit in mDirtyFlags under the lock, report the change and request
 * a rebind. executeBindings swaps the bits out and writes each view only when its mask matches.
 * invalidateAll sets 0x800, which is part of every mask, so the first pass writes each bound view.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class ItemShortcutItemBindingImpl extends ItemShortcutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.item1 gets slot 6, after slots 0 to 5 used by the views read below. For this reason
        // mapBindings is asked for seven slots.
        sViewsWithIds.put(R.id.item1, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public ItemShortcutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShortcutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes item1 and slot 3 becomes item2. The remaining slots are read into the
        // private view fields below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.item2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 has no variable behind it. It lies inside each of the masks 0xc00, 0xa00,
                // 0x801, 0x808, 0x810, 0x802 and 0x820, so every view update runs on the next
                // pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter. An unknown id returns false. The (boolean) casts unbox, so a
        // null value throws NullPointerException, and a value of any type other than Boolean
        // throws ClassCastException.
        if (39 == variableId) {
            setIsShowStatus1((boolean) variable);
        }
        else if (40 == variableId) {
            setIsShowStatus2((boolean) variable);
        }
        else if (41 == variableId) {
            setIsShowStatus3((boolean) variable);
        }
        else if (77 == variableId) {
            setSmallText1((String) variable);
        }
        else if (75 == variableId) {
            setShortcutTitle2((String) variable);
        }
        else if (78 == variableId) {
            setSmallText2((String) variable);
        }
        else if (76 == variableId) {
            setShortcutTitle3((String) variable);
        }
        else if (46 == variableId) {
            setIsVibible3((boolean) variable);
        }
        else if (79 == variableId) {
            setSmallText3((String) variable);
        }
        else if (74 == variableId) {
            setShortcutTitle1((String) variable);
        }
        else if (45 == variableId) {
            setIsVibible2((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowStatus1(boolean IsShowStatus1) {
        this.mIsShowStatus1 = IsShowStatus1;
        synchronized(this) {
            // Bit 0x1 stands for isShowStatus1. The lock orders this write against the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setIsShowStatus2(boolean IsShowStatus2) {
        this.mIsShowStatus2 = IsShowStatus2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsShowStatus3(boolean IsShowStatus3) {
        this.mIsShowStatus3 = IsShowStatus3;
    }
    @Override
    public void setSmallText1(@Nullable String SmallText1) {
        this.mSmallText1 = SmallText1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setShortcutTitle2(@Nullable String ShortcutTitle2) {
        this.mShortcutTitle2 = ShortcutTitle2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setSmallText2(@Nullable String SmallText2) {
        this.mSmallText2 = SmallText2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setShortcutTitle3(@Nullable String ShortcutTitle3) {
        this.mShortcutTitle3 = ShortcutTitle3;
    }
    @Override
    public void setIsVibible3(boolean IsVibible3) {
        this.mIsVibible3 = IsVibible3;
    }
    @Override
    public void setSmallText3(@Nullable String SmallText3) {
        this.mSmallText3 = SmallText3;
    }
    @Override
    public void setShortcutTitle1(@Nullable String ShortcutTitle1) {
        this.mShortcutTitle1 = ShortcutTitle1;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsVibible2(boolean IsVibible2) {
        this.mIsVibible2 = IsVibible2;
        // Bit 0x400 stands for isVibible2, which is matched by the mask 0xc00 below.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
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
            // Copying and clearing in one locked step lets setters that run during the pass set
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowStatus1 = false;
        boolean isVibible2 = false;
        boolean isShowStatus2 = false;
        java.lang.String smallText1 = null;
        java.lang.String shortcutTitle2 = null;
        java.lang.String smallText2 = null;
        java.lang.String shortcutTitle1 = null;

        // Every field is read on each pass, and the masks below decide which views are actually
        // written.
        isShowStatus1 = mIsShowStatus1;
        isShowStatus2 = mIsShowStatus2;
        smallText1 = mSmallText1;
        shortcutTitle2 = mShortcutTitle2;
        smallText2 = mSmallText2;
        shortcutTitle1 = mShortcutTitle1;
        isVibible2 = mIsVibible2;

        // 0xc00 is isVibible2 (0x400) or a full invalidate, and it shows or hides item2 through
        // showHide.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.item2, isVibible2);
        }
        // 0xa00 is shortcutTitle1 (0x200) or a full invalidate, and it writes mboundView1.
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shortcutTitle1);
        }
        // mboundView2 takes its visibility from isShowStatus1 (0x801) and its text from smallText1
        // (0x808). For example, after only setSmallText1("x"), dirtyFlags is 0x8, so only the
        // 0x808 test passes and only that text is rewritten.
        if ((dirtyFlags & 0x801L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView2, isShowStatus1);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, smallText1);
        }
        // 0x810 is shortcutTitle2 (0x10) or a full invalidate, and it writes mboundView4.
        if ((dirtyFlags & 0x810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, shortcutTitle2);
        }
        // mboundView5 follows the same pattern as mboundView2: isShowStatus2 (0x802) sets its
        // visibility and smallText2 (0x820) sets its text.
        if ((dirtyFlags & 0x802L) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView5, isShowStatus2);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, smallText2);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): isShowStatus1
        flag 1 (0x2L): isShowStatus2
        flag 2 (0x4L): isShowStatus3
        flag 3 (0x8L): smallText1
        flag 4 (0x10L): shortcutTitle2
        flag 5 (0x20L): smallText2
        flag 6 (0x40L): shortcutTitle3
        flag 7 (0x80L): isVibible3
        flag 8 (0x100L): smallText3
        flag 9 (0x200L): shortcutTitle1
        flag 10 (0x400L): isVibible2
        flag 11 (0x800L): null
    flag mapping end*/
}
