/*
 * Binds the crypto transaction form to nine variables through Android data binding. Each bound
 * setter stores its value, sets one bit in mDirtyFlags under the instance lock, notifies listeners
 * and requests a rebind. executeBindings later takes a snapshot of the flags, clears them and
 * writes only the views whose bits are set. Views are found once by mapBindings into a 37-slot
 * array: slots 11 to 36 come from the id table, and the lower slots are tagged views with bound
 * expressions. Status switches between the progress bar and the scroll content, isUpdate and
 * isSimple show or hide form sections, and isUpdateable picks the update button background.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitia.cryptotracker.R;

public class FragmentCryptoTransactionBindingImpl extends FragmentCryptoTransactionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. These views
        // have ids but no bound expressions, so they are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionView, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
        sViewsWithIds.put(R.id.transaction_content, 13);
        sViewsWithIds.put(R.id.total_coin_input_layout, 14);
        sViewsWithIds.put(R.id.total_coin, 15);
        sViewsWithIds.put(R.id.exchange_pair_layout, 16);
        sViewsWithIds.put(R.id.tvExchange, 17);
        sViewsWithIds.put(R.id.tvExchangePair, 18);
        sViewsWithIds.put(R.id.transaction_date_input_layout, 19);
        sViewsWithIds.put(R.id.tvTransDate, 20);
        sViewsWithIds.put(R.id.transaction_date, 21);
        sViewsWithIds.put(R.id.price_input_layout, 22);
        sViewsWithIds.put(R.id.tv_per_coin, 23);
        sViewsWithIds.put(R.id.select_portfolio_input_layout, 24);
        sViewsWithIds.put(R.id.tvSelectPortfolio, 25);
        sViewsWithIds.put(R.id.portfolio_spinner, 26);
        sViewsWithIds.put(R.id.radioGroup, 27);
        sViewsWithIds.put(R.id.buy, 28);
        sViewsWithIds.put(R.id.sell, 29);
        sViewsWithIds.put(R.id.additional, 30);
        sViewsWithIds.put(R.id.deduct, 31);
        sViewsWithIds.put(R.id.switch_deduct, 32);
        sViewsWithIds.put(R.id.fee, 33);
        sViewsWithIds.put(R.id.edtFee, 34);
        sViewsWithIds.put(R.id.rlNote, 35);
        sViewsWithIds.put(R.id.edtNote, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentCryptoTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, which covers slots 0 through 36 used below and in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentCryptoTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[36]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.Switch) bindings[32]
            , (android.widget.EditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // The views with bound expressions were located through their layout tags, so those tags
        // are cleared once each view is held in a field.
        addButton.setTag(null);
        additionalView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        price.setTag(null);
        progressBar2.setTag(null);
        scrollContent.setTag(null);
        tvUpdate.setTag(null);
        // Links this binding to the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass writes all views, including
        // those whose variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings, so all branches run.
                // For example, 0x201 & 0x200 is nonzero, so the status views update even when
                // status was never set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts as all ones, so this returns true before the first bind. It stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are binding variable constants. An unknown id returns false so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (19 == variableId) {
            setDeductCurrency((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setStatusDeduct((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setIsUpdateable((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setPriceHint((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setTotalCoinHint((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setIsUpdate((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsSimple((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        // Every bound setter follows the same order: store the field, set its own dirty bit under
        // the lock, notify observers of the property, then schedule a rebind. Status owns bit 0x1.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setDeductCurrency(@Nullable java.lang.String DeductCurrency) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads mDeductCurrency, so calling this changes no
        // view.
        this.mDeductCurrency = DeductCurrency;
    }
    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setStatusDeduct(@Nullable java.lang.String StatusDeduct) {
        this.mStatusDeduct = StatusDeduct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setIsUpdateable(@Nullable java.lang.Boolean IsUpdateable) {
        this.mIsUpdateable = IsUpdateable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPriceHint(@Nullable java.lang.String PriceHint) {
        this.mPriceHint = PriceHint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setTotalCoinHint(@Nullable java.lang.String TotalCoinHint) {
        this.mTotalCoinHint = TotalCoinHint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsUpdate(@Nullable java.lang.Boolean IsUpdate) {
        this.mIsUpdate = IsUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setIsSimple(@Nullable java.lang.Boolean IsSimple) {
        this.mIsSimple = IsSimple;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A setter that runs during this pass then
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a whole pass uses one consistent set of values
        // even if a setter runs meanwhile.
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        java.lang.String price = mPrice;
        java.lang.String statusDeduct = mStatusDeduct;
        java.lang.Boolean isUpdateable = mIsUpdateable;
        java.lang.String priceHint = mPriceHint;
        java.lang.String totalCoinHint = mTotalCoinHint;
        java.lang.Boolean isUpdate = mIsUpdate;
        java.lang.Boolean isSimple = mIsSimple;

        // These default to false. A null status or a null Boolean variable therefore ends up as
        // false in the checks below.
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusSUCCESS = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatusLOADING = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUpdateable = false;
        boolean isUpdateGetValue = false;
        android.graphics.drawable.Drawable tvUpdateAndroidxAppcompatContentResAppCompatResourcesGetDrawableTvUpdateAndroidBackgroundButtonTvUpdateAndroidBackgroundButtonDisabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSimpleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUpdateGetValue = false;

        // Runs when status changed (0x1) or on a full rebind (0x200). A null status leaves both
        // flags false.
        if ((dirtyFlags & 0x201L) != 0) {
                if (status != null) {
                    // read status == com.velvitia.cryptotracker.entity.Status.SUCCESS
                    androidxDatabindingViewDataBindingSafeUnboxStatusSUCCESS = (status) == (com.velvitia.cryptotracker.entity.Status.SUCCESS);
                    // read status == com.velvitia.cryptotracker.entity.Status.LOADING
                    androidxDatabindingViewDataBindingSafeUnboxStatusLOADING = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdateable)
                androidxDatabindingViewDataBindingSafeUnboxIsUpdateable = androidx.databinding.ViewDataBinding.safeUnbox(isUpdateable);
            // The 0x800 and 0x400 bits are set only in the local dirtyFlags copy and record which
            // drawable branch was chosen. They never reach mDirtyFlags.
            if((dirtyFlags & 0x210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsUpdateable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUpdate.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(isUpdateable) ? R.drawable.background_button : R.drawable.background_button_disabled)
            tvUpdateAndroidxAppcompatContentResAppCompatResourcesGetDrawableTvUpdateAndroidBackgroundButtonTvUpdateAndroidBackgroundButtonDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUpdate.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsUpdateable ? R.drawable.background_button : R.drawable.background_button_disabled);
        }
        // isUpdate owns bit 0x80. The value and its negation are both kept because two views take
        // opposite states.
        if ((dirtyFlags & 0x280L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate)
                isUpdateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isUpdate);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isUpdate)
                androidxDatabindingViewDataBindingSafeUnboxIsUpdateGetValue = !isUpdateGetValue;
        }
        // A null isSimple unboxes to false, so true is passed for additionalView.
        if ((dirtyFlags & 0x300L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isSimple)
                androidxDatabindingViewDataBindingSafeUnboxIsSimpleGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(isSimple);
        }
        // addButton receives !isUpdate and mboundView2 receives isUpdate, so exactly one of the
        // pair gets true. For example, a null isUpdate passes true for addButton and false for
        // mboundView2.
        if ((dirtyFlags & 0x280L) != 0) {
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.addButton, androidxDatabindingViewDataBindingSafeUnboxIsUpdateGetValue);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView2, isUpdateGetValue);
        }
        // Only additionalView depends on isSimple, through its negation.
        if ((dirtyFlags & 0x300L) != 0) {
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.additionalView, androidxDatabindingViewDataBindingSafeUnboxIsSimpleGetValue);
        }
        // Each text view is written only when its own bit or the full-rebind bit is set: 0x8 for
        // statusDeduct, 0x40 for totalCoinHint, 0x20 for priceHint and 0x4 for price.
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, statusDeduct);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, totalCoinHint);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, priceHint);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, price);
        }
        // LOADING and SUCCESS cannot both be true. Any other status, or null, passes false for
        // both the progress bar and the scroll content.
        if ((dirtyFlags & 0x201L) != 0) {
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.progressBar2, androidxDatabindingViewDataBindingSafeUnboxStatusLOADING);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.scrollContent, androidxDatabindingViewDataBindingSafeUnboxStatusSUCCESS);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The drawable was resolved above from the tvUpdate context, so the background follows
            // the current isUpdateable value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUpdate, tvUpdateAndroidxAppcompatContentResAppCompatResourcesGetDrawableTvUpdateAndroidBackgroundButtonTvUpdateAndroidBackgroundButtonDisabled);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    // dirty flag: bits 0-8 track the variables, bit 9 (0x200) marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
