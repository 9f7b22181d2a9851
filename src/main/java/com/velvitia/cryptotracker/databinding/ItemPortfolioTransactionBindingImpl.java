/*
 * Concrete binding for the transaction item, where the root view itself is the title TextView
 * showing the title of the bound Portfolio. setPortfolio stores the portfolio, sets bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock and sets the text when bit
 * 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.entity.Portfolio;

public class ItemPortfolioTransactionBindingImpl extends ItemPortfolioTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemPortfolioTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, because the root view at index 0 is the only view this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPortfolioTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the binding tag left on the view; setRootTag then tags the root with this
        // binding.
        this.portfolioTitle.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 64 is accepted, the same id that setPortfolio passes to
            // notifyPropertyChanged.
            if (64 == variableId) {
                setPortfolio((Portfolio) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPortfolio(@Nullable Portfolio Portfolio) {
        this.mPortfolio = Portfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Portfolio portfolio = mPortfolio;
        String portfolioTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null portfolio leaves portfolioTitle null, so the text view is cleared rather
                // than keeping the previous title.
                if (portfolio != null) {
                    portfolioTitle = portfolio.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // portfolio.title is read once per pass, so changing that field later does not refresh
            // the view until setPortfolio or invalidateAll is called again.
            this.portfolioTitle.setText(portfolioTitle);
        }
    }
}
