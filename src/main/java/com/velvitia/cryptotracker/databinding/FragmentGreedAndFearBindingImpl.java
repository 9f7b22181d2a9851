/*
 * Binds the greed-and-fear screen's views to six variables: a main GreedAndFear item, four more
 * items numbered 1 to 4, and a Status. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock. It then refreshes only the views whose variable bit, or the
 * 0x40 bit set by invalidateAll, is present. The main item sets the visibility of four images by
 * its type and fills the last-update and value texts; items 1 to 4 each fill a label and a value
 * text; the status shows or hides the progress bar.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class FragmentGreedAndFearBindingImpl extends FragmentGreedAndFearBinding  {

    /**
     * Null means this layout has no included bound layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by resource id go into slots 16 to 21 of the bindings array. The private
        // constructor casts these slots to the ImageView, the TextView and the four
        // RelativeLayouts it hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 16);
        sViewsWithIds.put(R.id.text, 17);
        sViewsWithIds.put(R.id.greedAndFear1, 18);
        sViewsWithIds.put(R.id.greedAndFear2, 19);
        sViewsWithIds.put(R.id.greedAndFear3, 20);
        sViewsWithIds.put(R.id.greedAndFear4, 21);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x40
     * before any binding runs. Bits: 0x1 item, 0x2 status, 0x4 item2, 0x8 item4, 0x10 item1, 0x20
     * item3, 0x40 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 to mboundView4 are the four images whose visibility executeBindings picks from
     * the main item's type, 0 to 3 in that order.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView11 and mboundView13 show the labels of items 3 and 4.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView6 shows the main item's last update; mboundView7 and mboundView9 show the labels
     * of items 1 and 2.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentGreedAndFearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array, placing the id-located views by
        // sViewsWithIds, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGreedAndFearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each view taken from slots 0 to 15 has its tag reset to null; the id-located views in
        // slots 16 to 21 are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar2.setTag(null);
        this.txtGreedAndFear1.setTag(null);
        this.txtGreedAndFear2.setTag(null);
        this.txtGreedAndFear3.setTag(null);
        this.txtGreedAndFear4.setTag(null);
        this.value.setTag(null);
        // Associates this binding with root so the data binding library can find it again from the
        // view.
        setRootTag(root);
        // Forces a first full bind, because the 0x40 bit it sets is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any single-variable bits; 0x40 alone
                // already matches every block in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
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
        if (48 == variableId) {
            setItem((com.velvitia.cryptotracker.entity.GreedAndFear) variable);
        }
        else if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (50 == variableId) {
            setItem2((com.velvitia.cryptotracker.entity.GreedAndFear) variable);
        }
        else if (52 == variableId) {
            setItem4((com.velvitia.cryptotracker.entity.GreedAndFear) variable);
        }
        else if (49 == variableId) {
            setItem1((com.velvitia.cryptotracker.entity.GreedAndFear) variable);
        }
        else if (51 == variableId) {
            setItem3((com.velvitia.cryptotracker.entity.GreedAndFear) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set under the lock. executeBindings reads the flags
     * under the same lock before it reads fields, so whenever it sees the bit it also sees the new
     * item.
     */
    public void setItem(@Nullable com.velvitia.cryptotracker.entity.GreedAndFear Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only notifies and schedules; the views change later, when executeBindings runs.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x2; only the progress bar depends on it.
     */
    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds mboundView9 and txtGreedAndFear2.
     */
    public void setItem2(@Nullable com.velvitia.cryptotracker.entity.GreedAndFear Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mboundView13 and txtGreedAndFear4.
     */
    public void setItem4(@Nullable com.velvitia.cryptotracker.entity.GreedAndFear Item4) {
        this.mItem4 = Item4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds mboundView7 and txtGreedAndFear1.
     */
    public void setItem1(@Nullable com.velvitia.cryptotracker.entity.GreedAndFear Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds mboundView11 and txtGreedAndFear3.
     */
    public void setItem3(@Nullable com.velvitia.cryptotracker.entity.GreedAndFear Item3) {
        this.mItem3 = Item3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags, computes values only for the blocks whose mask meets a set bit,
     * then writes them to views. For example, after setItem4 alone dirtyFlags is 0x8. That matches
     * only the 0x48 masks, so only mboundView13 and txtGreedAndFear4 change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass leaves its bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one value per
        // variable.
        com.velvitia.cryptotracker.entity.GreedAndFear item = mItem;
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        com.velvitia.cryptotracker.entity.GreedAndFear item2 = mItem2;
        com.velvitia.cryptotracker.entity.GreedAndFear item4 = mItem4;
        com.velvitia.cryptotracker.entity.GreedAndFear item1 = mItem1;
        com.velvitia.cryptotracker.entity.GreedAndFear item3 = mItem3;

        // These defaults stand when a variable is null or its block is skipped: null strings,
        // false flags, zero numbers.
        java.lang.String itemValueString = null;
        java.lang.String itemLastUpdate = null;
        boolean statusLoading = false;
        java.lang.String item2LabelFearAndGreed = null;
        java.lang.String item2ValueString = null;
        java.lang.String item4ValueString = null;
        java.lang.String item4LabelFearAndGreed = null;
        java.lang.String item1LabelFearAndGreed = null;
        java.lang.String item1ValueString = null;
        java.lang.String item3ValueString = null;
        java.lang.String item3LabelFearAndGreed = null;
        boolean itemTypeFearAndGreedEquals0 = false;
        boolean itemTypeFearAndGreedEquals2 = false;
        boolean itemTypeFearAndGreedEquals3 = false;
        boolean itemTypeFearAndGreedEquals1 = false;
        int itemTypeFearAndGreed = 0;
        long itemValue = 0;
        long item2Value = 0;
        long item4Value = 0;
        long item1Value = 0;
        long item3Value = 0;

        if ((dirtyFlags & 0x41L) != 0) {



                // A null item leaves value 0, lastUpdate null and type 0. The value text then gets
                // "0", the update text gets null, and mboundView1 is the image flagged visible.
                if (item != null) {
                    // read item.getValue()
                    itemValue = item.getValue();
                    // read item.getLastUpdate()
                    itemLastUpdate = item.getLastUpdate();
                    // read item.getTypeFearAndGreed()
                    itemTypeFearAndGreed = item.getTypeFearAndGreed();
                }


                // read item.getValue().toString()
                itemValueString = java.lang.String.valueOf(itemValue);


                // read (item.getTypeFearAndGreed()) == (0)
                itemTypeFearAndGreedEquals0 = (itemTypeFearAndGreed) == (0);
                // read (item.getTypeFearAndGreed()) == (2)
                itemTypeFearAndGreedEquals2 = (itemTypeFearAndGreed) == (2);
                // read (item.getTypeFearAndGreed()) == (3)
                itemTypeFearAndGreedEquals3 = (itemTypeFearAndGreed) == (3);
                // read (item.getTypeFearAndGreed()) == (1)
                itemTypeFearAndGreedEquals1 = (itemTypeFearAndGreed) == (1);
        }
        if ((dirtyFlags & 0x42L) != 0) {



                // read (status) == (com.velvitia.cryptotracker.entity.Status.LOADING)
                statusLoading = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // Items 1 to 4 follow the same pattern: a null item yields a null label and the
                // value text "0".
                if (item2 != null) {
                    // read item2.getLabelFearAndGreed()
                    item2LabelFearAndGreed = item2.getLabelFearAndGreed();
                    // read item2.getValue()
                    item2Value = item2.getValue();
                }


                // read item2.getValue().toString()
                item2ValueString = java.lang.String.valueOf(item2Value);
        }
        if ((dirtyFlags & 0x48L) != 0) {



                if (item4 != null) {
                    // read item4.getValue()
                    item4Value = item4.getValue();
                    // read item4.getLabelFearAndGreed()
                    item4LabelFearAndGreed = item4.getLabelFearAndGreed();
                }


                // read item4.getValue().toString()
                item4ValueString = java.lang.String.valueOf(item4Value);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                if (item1 != null) {
                    // read item1.getLabelFearAndGreed()
                    item1LabelFearAndGreed = item1.getLabelFearAndGreed();
                    // read item1.getValue()
                    item1Value = item1.getValue();
                }


                // read item1.getValue().toString()
                item1ValueString = java.lang.String.valueOf(item1Value);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                if (item3 != null) {
                    // read item3.getValue()
                    item3Value = item3.getValue();
                    // read item3.getLabelFearAndGreed()
                    item3LabelFearAndGreed = item3.getLabelFearAndGreed();
                }


                // read item3.getValue().toString()
                item3ValueString = java.lang.String.valueOf(item3Value);
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Exactly one image gets true when the type is 0 to 3; otherwise all four get false.
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView1, itemTypeFearAndGreedEquals0);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView2, itemTypeFearAndGreedEquals1);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView3, itemTypeFearAndGreedEquals2);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView4, itemTypeFearAndGreedEquals3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemValueString);
        }
        // Each view block uses the same mask as the read block above it, so every local written to
        // a view was computed in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, item3LabelFearAndGreed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGreedAndFear3, item3ValueString);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, item4LabelFearAndGreed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGreedAndFear4, item4ValueString);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, item1LabelFearAndGreed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGreedAndFear1, item1ValueString);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, item2LabelFearAndGreed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGreedAndFear2, item2ValueString);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Shown only while the status is LOADING.
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.progressBar2, statusLoading);
        }
    }
}
