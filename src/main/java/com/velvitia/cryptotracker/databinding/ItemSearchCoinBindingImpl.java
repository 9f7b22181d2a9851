/*
 * Fills one search-result row with a coin's logo image and its name, both taken from a bound
 * Search. setSearch or setVariable stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * derives the name, slug and logo URL. It then loads the logo through the binding component's
 * FragmentBindingAdapters and sets the name text, so a binding component that supplies those
 * adapters must be passed at construction.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchCoinBindingImpl extends ItemSearchCoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, index 1 the logo ImageView and
        // index 2 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Fails here if no binding component was given, since executeBindings dereferences
        // mBindingComponent to load the logo.
        this.ensureBindingComponentIsNotNull(com.velvitia.cryptotracker.binding.FragmentBindingAdapters.class);
        this.coinLogo.setTag(null);
        this.coinName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is scheduled only after every view field has been assigned.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73: binding id of search
        if (73 == variableId) {
            setSearch((com.velvitia.cryptotracker.entity.Search) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearch(@Nullable com.velvitia.cryptotracker.entity.Search Search) {
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock lets a setSearch made mid-pass set its bit again and
            // cause another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velvitia.cryptotracker.entity.Search search = mSearch;
        java.lang.String searchSlug = null;
        java.lang.String searchName = null;
        java.lang.String searchLogoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (search != null) {
                    // read search.slug
                    searchSlug = search.slug;
                    // read search.getName()
                    searchName = search.getName();
                }
                // read CoinUtils.getLogoURL(search.slug)
                searchLogoUrl = com.velvitia.cryptotracker.utils.CoinUtils.getLogoURL(searchSlug);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindImageIcon(this.coinLogo, searchLogoUrl);
            // Example: a null Search yields a null slug and name, so the logo adapter gets
            // whatever getLogoURL returns for null and the name text is cleared; the adapter skips
            // the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinName, searchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
