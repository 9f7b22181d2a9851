/*
 * Shows one exchange row by pushing four strings (vlm, name, index and linkIcon) into one image
 * view and three text views. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, and writes
 * only the views whose bits are set. The image goes through the FragmentBindingAdapters of the
 * binding component, so that component must be present for any bind to run.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;

public class ItemExchangeListBindingImpl extends ItemExchangeListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemExchangeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views of the layout into an array. There are no
        // includes and no id map, so each slot is fixed by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExchangeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 0, 1, 2 and 4 are passed in the parent's field order, with 0 observable local
        // fields, so no field listeners are registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // executeBindings dereferences mBindingComponent for the image, so a missing component is
        // caught here at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Each bound view's binding tag is cleared once it is captured, and the root then gets the
        // tag that links it back to this binding.
        this.imageView4.setTag(null);
        this.linearLayout10.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        setRootTag(root);
        // This schedules the first full bind, so the views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 belongs to no variable, but every mask in
                // executeBindings includes it, so all four views refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows an outdated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its setter. An unknown id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (106 == variableId) {
            setVlm((String) variable);
        }
        else if (57 == variableId) {
            setName((String) variable);
        }
        else if (31 == variableId) {
            setIndex((String) variable);
        }
        else if (53 == variableId) {
            setLinkIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVlm(@Nullable String Vlm) {
        // The field is written before its bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mVlm = Vlm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that this variable changed, and then a rebind is
        // requested for the views.
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable String Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setLinkIcon(@Nullable String LinkIcon) {
        this.mLinkIcon = LinkIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vlm = mVlm;
        String name = mName;
        String index = mIndex;
        String linkIcon = mLinkIcon;

        // 0x18 is linkIcon plus the full-refresh bit. After only setLinkIcon the flags are 0x8, so
        // just the image rebinds and the three texts are left alone.
        if ((dirtyFlags & 0x18L) != 0) {



                mBindingComponent.getFragmentBindingAdapters().bindImage(this.imageView4, linkIcon);
        }
        // 0x12 is name plus full refresh. A null name goes to the adapter as it stands.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, name);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, index);
        }
        // 0x11 is vlm plus full refresh. After invalidateAll the flags are 0x10, which matches
        // this test and every other test.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, vlm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vlm
        flag 1 (0x2L): name
        flag 2 (0x4L): index
        flag 3 (0x8L): linkIcon
        flag 4 (0x10L): null
    flag mapping end*/
}
