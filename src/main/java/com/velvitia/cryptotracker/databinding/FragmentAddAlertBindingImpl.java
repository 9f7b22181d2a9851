/*
 * Implements the add-alert layout binding, which turns four variables into view visibility and
 * text through a dirty-flag scheme. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock and
 * recomputes only the expressions whose inputs changed. Bit 0x10 means a full rebind and is part
 * of every mask tested, so invalidateAll, called at the end of construction, refreshes every view
 * once. The alert type decides which layouts show, status toggles the progress bar, checkAdd picks
 * the button label and the alert model fills the value fields.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitia.cryptotracker.R;

public class FragmentAddAlertBindingImpl extends FragmentAddAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 50 of the bindings array for views that are looked up by id but
     * that executeBindings never changes; slots 1 to 21 hold the views it does update, and slot 0
     * holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_result_layout, 22);
        sViewsWithIds.put(R.id.search_list, 23);
        sViewsWithIds.put(R.id.add_alert_content, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.add_alert_scroll, 26);
        sViewsWithIds.put(R.id.coin_symbol_layout, 27);
        sViewsWithIds.put(R.id.symbol_text, 28);
        sViewsWithIds.put(R.id.coin_symbol, 29);
        sViewsWithIds.put(R.id.exchange_pair_text, 30);
        sViewsWithIds.put(R.id.exchange_pair, 31);
        sViewsWithIds.put(R.id.current_market_cap_layout, 32);
        sViewsWithIds.put(R.id.current_market_cap, 33);
        sViewsWithIds.put(R.id.interval, 34);
        sViewsWithIds.put(R.id.interval_threshold, 35);
        sViewsWithIds.put(R.id.time_range, 36);
        sViewsWithIds.put(R.id.time_range_threshold, 37);
        sViewsWithIds.put(R.id.limit_price, 38);
        sViewsWithIds.put(R.id.limit_price_threshold, 39);
        sViewsWithIds.put(R.id.limit_percent, 40);
        sViewsWithIds.put(R.id.performance_price, 41);
        sViewsWithIds.put(R.id.performance_price_threshold, 42);
        sViewsWithIds.put(R.id.performance_percent, 43);
        sViewsWithIds.put(R.id.market_cap_threshold, 44);
        sViewsWithIds.put(R.id.market_cap_percent, 45);
        sViewsWithIds.put(R.id.repeat_text, 46);
        sViewsWithIds.put(R.id.repeat_switch, 47);
        sViewsWithIds.put(R.id.non_stop_layout, 48);
        sViewsWithIds.put(R.id.non_stop_switch, 49);
        sViewsWithIds.put(R.id.summary_text, 50);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have no ids and are kept only so executeBindings can toggle their visibility;
     * each one shares a flag with a layout, e.g. mboundView10 follows typeLimit like
     * limitPriceLayout.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;

    /**
     * mapBindings walks root and fills a 51-slot array (indices 0 to 50) from the layout's binding
     * tags and the id table above, then hands the array to the private constructor.
     */
    public FragmentAddAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the base constructor expects; local field
     * count 0 means no observable objects are tracked.
     */
    private FragmentAddAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.velvitia.cryptotracker.widget.ThresholdView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.velvitia.cryptotracker.widget.ThresholdView) bindings[39]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (com.velvitia.cryptotracker.widget.ThresholdView) bindings[44]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.Switch) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.velvitia.cryptotracker.widget.ThresholdView) bindings[42]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Switch) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.velvitia.cryptotracker.widget.ThresholdView) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            );
        // Clears the tags used to locate these views during mapping, so the bound views keep no
        // leftover tag.
        this.addAlert.setTag(null);
        this.exchangePairLayout.setTag(null);
        this.intervalLayout.setTag(null);
        this.limitPriceLayout.setTag(null);
        this.limitPriceValue.setTag(null);
        this.marketCap.setTag(null);
        this.marketCapThresholdLayout.setTag(null);
        this.marketCapValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.nonStopText.setTag(null);
        this.performancePriceLayout.setTag(null);
        this.performancePriceValue.setTag(null);
        this.progressBar2.setTag(null);
        this.repeatLayout.setTag(null);
        this.timeRangeLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone already covers every input, so earlier bits add
        // nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on variable id (4 alert model, 80 status, 13 checkAdd, 100 type, the same ids
        // the setters pass to notifyPropertyChanged); unknown ids return false to report that
        // nothing was set. A null for id 13 throws NullPointerException when it is unboxed to
        // boolean.
        boolean variableSet = true;
        if (4 == variableId) {
            setAlertModel((com.velvitia.cryptotracker.fragment.alert.AlertModel) variable);
        }
        else if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        }
        else if (13 == variableId) {
            setCheckAdd((boolean) variable);
        }
        else if (100 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlertModel(@Nullable com.velvitia.cryptotracker.fragment.alert.AlertModel AlertModel) {
        // Only the flag update is synchronized; executeBindings reads the field when the scheduled
        // pass runs, so the last value set before that pass is the one bound.
        this.mAlertModel = AlertModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that variable 4 changed, then
        // schedules a rebind; several calls before the pass runs lead to one executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Follows setAlertModel's pattern with bit 0x2 and id 80.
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
     * Bit 0x4 and id 13; the bind maps true to the add label and false to the update label.
     */
    public void setCheckAdd(boolean CheckAdd) {
        this.mCheckAdd = CheckAdd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x8 and id 100; during binding a null type is unboxed to 0.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags as one step under the lock, so a setter called while this
        // pass runs sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every expression below uses the same values.
        com.velvitia.cryptotracker.fragment.alert.AlertModel alertModel = mAlertModel;
        com.velvitia.cryptotracker.entity.Status status = mStatus;
        boolean checkAdd = mCheckAdd;
        java.lang.Integer type = mType;
        java.lang.String alertModelDisplayValue = null;
        boolean statusLoading = false;
        java.lang.String addAlertText = null;
        int typeValue = 0;
        boolean typeMarket = false;
        boolean typeLimit = false;
        boolean typePerformance = false;
        boolean typeNotInterval = false;
        boolean typeInterval = false;
        boolean typeVolume = false;
        boolean showExchangePair = false;
        boolean showMarketCapThreshold = false;
        java.lang.String marketCapText = null;
        // 0x11 is the alert-model bit plus the full-rebind bit; each mask below pairs one input
        // bit with 0x10 in the same way.
        if ((dirtyFlags & 0x11L) != 0) {
                // read alertModel.display_value
                alertModelDisplayValue = (alertModel) != null ? alertModel.display_value : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null status is not LOADING, so the progress bar hides.
            statusLoading = (status) == (com.velvitia.cryptotracker.entity.Status.LOADING);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // branch flags for the checkAdd conditional
            dirtyFlags |= checkAdd ? 0x40L : 0x20L;
            addAlertText = checkAdd ? this.addAlert.getResources().getString(R.string.action_add)
                    : this.addAlert.getResources().getString(R.string.action_update);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null type into 0. Example: null gives typeValue 0, so
            // typeNotInterval is true and every other type flag is false, which leaves only
            // repeatLayout and mboundView19 visible among the type-driven views.
            typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);
            // Type codes tested: 1 interval, 2 limit, 3 performance, 4 market, and 5 volume, which
            // is checked further down.
            typeMarket = typeValue == 4;
            typeLimit = typeValue == 2;
            typePerformance = typeValue == 3;
            typeNotInterval = typeValue != 1;
            typeInterval = typeValue == 1;
            // branch flags for the type conditionals; 0x800 marks that the volume check is needed
            if (typeMarket) {
                dirtyFlags |= 0x400L | 0x1000L;
            } else {
                dirtyFlags |= 0x200L | 0x800L;
            }
            dirtyFlags |= typeInterval ? 0x100L : 0x80L;
            // Type 4 labels marketCap with alert_market; every other value, including 0 from a
            // null type, uses alert_volume_des.
            marketCapText = typeMarket ? this.marketCap.getResources().getString(R.string.alert_market)
                    : this.marketCap.getResources().getString(R.string.alert_volume_des);
        }
        // Runs only when type changed and is not 4; for type 4 showMarketCapThreshold is already
        // true, and otherwise typeVolume keeps its false default.
        if ((dirtyFlags & 0x800L) != 0) {
            typeVolume = typeValue == 5;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: type 2 makes showExchangePair true through typeLimit; type 5 makes
            // showMarketCapThreshold true through typeVolume while typeMarket is false.
            showExchangePair = typeInterval ? true : typeLimit;
            showMarketCapThreshold = typeMarket ? true : typeVolume;
        }
        // View updates come after all values are computed, and each group runs only when its mask
        // matched, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addAlert, addAlertText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Layouts and their unlabelled companion views take the same flags, so they appear and
            // disappear together: type 3 alone shows performancePriceLayout, timeRangeLayout,
            // mboundView7 and mboundView13.
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.exchangePairLayout, showExchangePair);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.intervalLayout, typeInterval);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.limitPriceLayout, typeLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketCap, marketCapText);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.marketCapThresholdLayout, showMarketCapThreshold);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView10, typeLimit);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView13, typePerformance);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView17, showMarketCapThreshold);
            // Every type except 1 (interval) shows the repeat row and its companion view.
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView19, typeNotInterval);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView3, showExchangePair);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView5, typeInterval);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.mboundView7, typePerformance);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.performancePriceLayout, typePerformance);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.repeatLayout, typeNotInterval);
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.timeRangeLayout, typePerformance);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.velvitia.cryptotracker.binding.BindingAdapters.showHide(this.progressBar2, statusLoading);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The same display_value goes to all three inputs whatever the current type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitPriceValue, alertModelDisplayValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketCapValue, alertModelDisplayValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.performancePriceValue, alertModelDisplayValue);
        }
        // The non-stop text depends on no variable, so it is set only on a full rebind, the first
        // pass after construction or any later invalidateAll; Html.fromHtml renders the markup in
        // the string resource.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nonStopText,
                    android.text.Html.fromHtml(this.nonStopText.getResources().getString(R.string.alert_non_stop)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertModel
        flag 1 (0x2L): status
        flag 2 (0x4L): checkAdd
        flag 3 (0x8L): type
        flag 4 (0x10L): rebind everything
    flag mapping end*/
}
