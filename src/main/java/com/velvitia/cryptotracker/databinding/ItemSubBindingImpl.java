/*
 * Binds five values onto the views of a subscription item layout: a premium text, a premium flag,
 * two ButtonPrice entries and a corner text. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits were set. The constructor maps a 14-slot view array,
 * clears the view tags and calls invalidateAll, so the first pass writes every view. mDirtyFlags
 * is the only state the setters and the binding pass share, and every access to it synchronizes on
 * this.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class ItemSubBindingImpl extends ItemSubBinding  {

    /**
     * Null because no included layouts are mapped; it is passed to mapBindings as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id are placed at fixed slots of the bindings array: monthly_sub at 11,
        // year_sub at 12 and linearLayout5 at 13, which the private constructor later casts by
        // those same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monthly_sub, 11);
        sViewsWithIds.put(R.id.year_sub, 12);
        sViewsWithIds.put(R.id.linearLayout5, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the negation of isPremium through showHide, while viewPremium receives the flag
     * itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows premiumText.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView2 to mboundView4 show the price, time and desc of buttonPrice1, and mboundView5 to
     * mboundView7 show those of buttonPrice2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root view and fills an array of 14 slots, indexes 0 to 13, which the
     * private constructor then casts slot by slot.
     */
    public ItemSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13, 11, 8, 9 and 12 are passed in the order of the superclass constructor's
        // parameters; a slot holding a view of another type fails its cast with a
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been mapped, leaving the tag free after
        // construction.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView7.setTag(null);
        this.viewPremium.setTag(null);
        // Links the root view to this binding, so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask executeBindings tests (0x21, 0x22, 0x24, 0x28 and
                // 0x30), so this one bit refreshes all views. Plain assignment is enough because
                // 0x20 already covers the per-variable bits it drops.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves every field untouched. A known id with a value of
        // the wrong type fails at its cast with a ClassCastException.
        boolean variableSet = true;
        if (67 == variableId) {
            setPremiumText((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setIsPremium((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setButtonPrice2((com.velvitia.cryptotracker.entity.ButtonPrice) variable);
        }
        else if (9 == variableId) {
            setButtonPrice1((com.velvitia.cryptotracker.entity.ButtonPrice) variable);
        }
        else if (17 == variableId) {
            setCornerText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPremiumText(@Nullable java.lang.String PremiumText) {
        this.mPremiumText = PremiumText;
        synchronized(this) {
            // Bit 0x1 stands for premiumText; executeBindings tests it with mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 67, that setVariable routes to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIsPremium(@Nullable java.lang.Boolean IsPremium) {
        this.mIsPremium = IsPremium;
        synchronized(this) {
            // Bit 0x2 stands for isPremium, tested with mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setButtonPrice2(@Nullable com.velvitia.cryptotracker.entity.ButtonPrice ButtonPrice2) {
        this.mButtonPrice2 = ButtonPrice2;
        synchronized(this) {
            // Bit 0x4 stands for buttonPrice2, tested with mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setButtonPrice1(@Nullable com.velvitia.cryptotracker.entity.ButtonPrice ButtonPrice1) {
        this.mButtonPrice1 = ButtonPrice1;
        synchronized(this) {
            // Bit 0x8 stands for buttonPrice1, tested with mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCornerText(@Nullable java.lang.String CornerText) {
        this.mCornerText = CornerText;
        synchronized(this) {
            // Bit 0x10 stands for cornerText, tested with mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during the pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field is copied once into a local, and the rest of the pass reads only these
        // copies.
        java.lang.String premiumText = mPremiumText;
        java.lang.Boolean isPremium = mIsPremium;
        com.velvitia.cryptotracker.entity.ButtonPrice buttonPrice2 = mButtonPrice2;
        java.lang.String buttonPriceTime = null;
        java.lang.String buttonPriceDesc = null;
        java.lang.String buttonPriceTime1 = null;
        boolean isPremiumValue = false;
        java.lang.String buttonPricePrice = null;
        boolean notPremium = false;
        java.lang.String buttonPriceDesc1 = null;
        java.lang.String buttonPricePrice1 = null;
        com.velvitia.cryptotracker.entity.ButtonPrice buttonPrice1 = mButtonPrice1;
        java.lang.String cornerText = mCornerText;

        // Example: after setIsPremium(true) alone the flags are 0x2. Since 0x2 & 0x22 is nonzero,
        // isPremiumValue becomes true and notPremium false. Every other block is skipped, because
        // 0x2 shares no bit with 0x21, 0x24, 0x28 or 0x30.
        if ((dirtyFlags & 0x22L) != 0) {
                // a null isPremium counts as false
                isPremiumValue = ViewDataBinding.safeUnbox(isPremium);
                notPremium = !isPremiumValue;
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // A null buttonPrice2 leaves all three strings null, so mboundView5 to mboundView7
                // are given null text instead of keeping their old values.
                if (buttonPrice2 != null) {
                    // read buttonPrice2.getPrice()
                    buttonPricePrice = buttonPrice2.getPrice();
                    // read buttonPrice2.getTime()
                    buttonPriceTime = buttonPrice2.getTime();
                    // read buttonPrice2.getDesc()
                    buttonPriceDesc = buttonPrice2.getDesc();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // The same null rule applies to buttonPrice1 and mboundView2 to mboundView4.
                if (buttonPrice1 != null) {
                    // read buttonPrice1.getDesc()
                    buttonPriceDesc1 = buttonPrice1.getDesc();
                    // read buttonPrice1.getPrice()
                    buttonPricePrice1 = buttonPrice1.getPrice();
                    // read buttonPrice1.getTime()
                    buttonPriceTime1 = buttonPrice1.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // The two views always receive opposite booleans, because notPremium is computed as
            // the negation of isPremiumValue.
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView1, notPremium);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.viewPremium, isPremiumValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, premiumText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buttonPricePrice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buttonPriceTime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonPriceDesc1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, buttonPricePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, buttonPriceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, buttonPriceDesc);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // cornerText has its own bit, 0x10, so setting it redraws only textView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, cornerText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
