/*
 * Binds a row layout of four views (an image, a container, a switch and a text) to three nullable
 * values: an enabled flag, a title and an editing flag. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object's lock, reports the change and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. invalidateAll sets bit 0x8, which is part of every mask in executeBindings, so the
 * first pass writes every view.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShortcutBindingImpl extends ItemShortcutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private long mDirtyFlags = -1L;

    public ItemShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four bound views into an array, and the private
        // constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, which is why onFieldChange always
        // returns false. Slot 3 is the image, 0 the container, 2 the switch and 1 the text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.suke.widget.SwitchButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.coinOrder.setTag(null);
        this.linearLayout4.setTag(null);
        this.switchEnable.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no variable behind it. Because it lies inside the masks 0x9, 0xa and
                // 0xc, it forces all three view updates on the next pass.
                mDirtyFlags = 0x8L;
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
        // 34, 95 and 33 are the variable ids for isEnable, title and isEditing. Any other id
        // returns false to tell the caller the variable was not taken. A value of the wrong type
        // throws ClassCastException at the cast.
        if (34 == variableId) {
            setIsEnable((Boolean) variable);
        }
        else if (95 == variableId) {
            setTitle((String) variable);
        }
        else if (33 == variableId) {
            setIsEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnable(@Nullable Boolean IsEnable) {
        this.mIsEnable = IsEnable;
        synchronized(this) {
            // Bit 0x1 marks isEnable for the next pass. The lock keeps this update from racing
            // with executeBindings, which reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable Boolean IsEditing) {
        this.mIsEditing = IsEditing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEnable = mIsEnable;
        java.lang.String title = mTitle;
        java.lang.Boolean isEditing = mIsEditing;
        java.lang.String title1 = null;
        java.lang.Boolean title2 = null;
        boolean isEnableBoolean = false;
        java.lang.Boolean title3 = null;
        boolean isEditingBoolean = false;
        int isEditingViewINVISIBLEViewVISIBLE = 0;

        // 0x9 is isEnable (0x1) or a full invalidate (0x8). A null Boolean leaves isEnableBoolean
        // false, so the switch is written unchecked.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read isEnable
                    title2 = isEnable;
                if((dirtyFlags & 0x9L) != 0) {
                    if(title2 != null) {
                        // read isEnable.booleanValue()
                        isEnableBoolean = title2.booleanValue();
                    }
                }
        }
        // 0xa is title (0x2) or a full invalidate. A null title is passed to setText as it is.
        if ((dirtyFlags & 0xaL) != 0) {



                // read title
                title1 = title;
        }
        // 0xc is isEditing (0x4) or a full invalidate. For example, isEditing true gives INVISIBLE
        // for the switch and showHide(coinOrder, true), while false or null gives VISIBLE and
        // showHide(coinOrder, false).
        if ((dirtyFlags & 0xcL) != 0) {



                    // read isEditing
                    title3 = isEditing;
                if((dirtyFlags & 0xcL) != 0) {
                    if(title3 != null) {
                        // read isEditing.booleanValue()
                        isEditingBoolean = title3.booleanValue();
                    }
                }


                    // read isEditing.booleanValue() ? View.INVISIBLE : View.VISIBLE
                    isEditingViewINVISIBLEViewVISIBLE = isEditingBoolean ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                if((dirtyFlags & 0xcL) != 0) {
                    if(isEditingBoolean) {
                            dirtyFlags |= 0x20L;
                        }
                    else {
                            dirtyFlags |= 0x10L;
                        }
                }
        }
        // The views are written only after every value is worked out, and each one only when its
        // own mask matched.
        if ((dirtyFlags & 0xcL) != 0) {

            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.coinOrder, isEditingBoolean);
            this.switchEnable.setVisibility(isEditingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.switchEnable.setChecked(isEnableBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, title1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): isEnable
        flag 1 (0x2L): title
        flag 2 (0x4L): isEditing
        flag 3 (0x8L): null
        flag 4 (0x10L): isEditing.safeUnbox() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): isEditing.safeUnbox() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
