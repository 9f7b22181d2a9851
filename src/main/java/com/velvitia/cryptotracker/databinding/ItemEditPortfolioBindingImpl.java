/*
 * Puts a Portfolio's title into the name text view of an edit-portfolio row. The delete and order
 * icons are found by id through viewsWithIds, while the root and name view fill the other binding
 * slots. All four arrive in the array from mapBindings. Changes follow the dirty-flag cycle:
 * setPortfolio sets 0x1, invalidateAll sets 0x2, and executeBindings clears the flags under the
 * lock and rewrites the name whenever either was set.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvitia.cryptotracker.R;

public class ItemEditPortfolioBindingImpl extends ItemEditPortfolioBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the two icon ids to slots 2 and 3, which leaves slot 0 for the root and slot 1 for
        // the name view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.portfolio_delete, 2);
        viewsWithIds.put(R.id.portfolio_order, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long dirtyFlags = -1L;

    public ItemEditPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root, name, delete icon and order icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemEditPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the base constructor, which expects delete, name, order:
        // slot 2, then slot 1, then slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the name view have their tags cleared; the icons were found by id and
        // are left as they are.
        this.portfolioName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 64, which is routed to setPortfolio; any other id changes
        // nothing and returns false.
        if (64 == variableId) {
            setPortfolio((com.velvitia.cryptotracker.entity.Portfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolio(@Nullable com.velvitia.cryptotracker.entity.Portfolio portfolio) {
        this.mPortfolio = portfolio;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.Portfolio portfolio = mPortfolio;
        java.lang.String portfolioTitle = null;

        // Starts at 0x2 from the constructor, so the first pass writes the name even if no
        // portfolio has been set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null portfolio leaves the title null, and setText with null empties the name
                // view.
                if (portfolio != null) {
                    // read portfolio.title
                    portfolioTitle = portfolio.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portfolioName, portfolioTitle);
        }
    }
}
