/*
 * Fills one converter row from a ConvertItem: the icon image, the symbol text, and a price text
 * built from the current and old amounts and the selection state. setConvertItem stores the item,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes both
 * bits under the lock and, when either is set, reads the item once and writes all three views. The
 * icon is loaded through FragmentBindingAdapters from the binding component, which the constructor
 * requires.
 */
package com.velvitia.cryptotracker.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;

public class ItemCoinConveterBindingImpl extends ItemCoinConveterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // The views at indices 4 to 6 are found by these ids. They get no data here and are only
        // exposed as fields.
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.iconEnd, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemCoinConveterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views. Slot 0 is the root ConstraintLayout, passed on as
        // linearLayout6, and slot 1 is the ImageView that shows the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCoinConveterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.velvitia.cryptotracker.common.EditTextExtensible) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Construction fails here without a component, because executeBindings reaches
        // bindImageIcon through it.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.linearLayout6.setTag(null);
        // The icon ImageView is held privately, since the base class declares no field for it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.symbol.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass writes all views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only id 16 belongs to this layout, the same id that setConvertItem reports. Any other id
        // returns false.
        if (16 == variableId) {
            setConvertItem((com.velvitia.cryptotracker.entity.ConvertItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConvertItem(@Nullable com.velvitia.cryptotracker.entity.ConvertItem ConvertItem) {
        this.mConvertItem = ConvertItem;
        synchronized(this) {
            // Bit 0x1 and invalidateAll's bit 0x2 both fall inside mask 0x3, so either one
            // rewrites all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps bits set by a concurrent setter for
            // the next pass.
            mDirtyFlags = 0;
        }
        double convertItemOldMoney = 0.0;
        java.lang.String convertItemSymbol = null;
        boolean convertItemIsSelected = false;
        com.velvitia.cryptotracker.entity.ConvertItem convertItem = mConvertItem;
        java.lang.String convertItemIcon = null;
        android.text.Spanned tvPriceAndroidTextHtmlConvertUtilsgetDifferentColorconvertItemCurrentMoneyconvertItemOldMoneyconvertItemIsSelected = null;
        double convertItemCurrentMoney = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                    if((dirtyFlags & 0x3L) != 0) {
                        // With a null item, the defaults stay in place: amounts 0.0, not selected,
                        // null icon and symbol. They are still passed to getDifferentColor and to
                        // the views.
                        if(convertItem != null) {
                            // read convertItem.getOldMoney()
                            convertItemOldMoney = convertItem.getOldMoney();
                            // read convertItem.isSelected()
                            convertItemIsSelected = convertItem.isSelected();
                            // read convertItem.getIcon()
                            convertItemIcon = convertItem.getIcon();
                            // read convertItem.getSymbol()
                            convertItemSymbol = convertItem.getSymbol();
                            // read convertItem.getCurrentMoney()
                            convertItemCurrentMoney = convertItem.getCurrentMoney();
                        }


                        // read Html.fromHtml(CoinUtils.getDifferentColor(currentMoney, oldMoney, isSelected))
                        tvPriceAndroidTextHtmlConvertUtilsgetDifferentColorconvertItemCurrentMoneyconvertItemOldMoneyconvertItemIsSelected = Html.fromHtml(com.velvitia.cryptotracker.utils.CoinUtils.getDifferentColor(convertItemCurrentMoney, convertItemOldMoney, convertItemIsSelected));
                    }
        }
        // The Spanned from Html.fromHtml is set as it is, so the markup from getDifferentColor
        // shows as styled text in tvPrice.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is delegated to the component's adapter, which receives a null icon
            // when no item is set.
            this.mBindingComponent.getFragmentBindingAdapters().bindImageIcon(this.mboundView1, convertItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbol, convertItemSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidTextHtmlConvertUtilsgetDifferentColorconvertItemCurrentMoneyconvertItemOldMoneyconvertItemIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): convertItem
        flag 1 (0x2L): null
    flag mapping end*/
}
