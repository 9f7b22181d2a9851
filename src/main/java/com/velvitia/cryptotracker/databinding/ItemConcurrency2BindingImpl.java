/*
 * Shows one ExchangeRate in the item_concurrency2 row: its label and slug as text, and its
 * favorite value as the add button's image and the visibility of the more icon. setConcurrency
 * stores the rate, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, rewrites
 * all four views together.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;

public class ItemConcurrency2BindingImpl extends ItemConcurrency2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is tagged in the layout, so none has to be looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemConcurrency2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemConcurrency2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.concurrencyAdd.setTag(null);
        this.concurrencyContent.setTag(null);
        this.concurrencyHeader.setTag(null);
        this.concurrencyMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view.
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
        // Any other id returns false, as this layout has one variable.
        if (15 == variableId) {
            setConcurrency((com.velvitia.cryptotracker.entity.ExchangeRate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConcurrency(@Nullable com.velvitia.cryptotracker.entity.ExchangeRate Concurrency) {
        // The value is stored before the bit is set, so the next executeBindings reads it.
        this.mConcurrency = Concurrency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means that a setConcurrency during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvitia.cryptotracker.entity.ExchangeRate concurrency = mConcurrency;
        java.lang.String concurrencySlug = null;
        boolean concurrencyFavoriteIsOne = false;
        boolean concurrencyFavoriteIsZero = false;
        java.lang.String concurrencyLabel = null;
        android.graphics.drawable.Drawable concurrencyAddAndroidxAppcompatContentResResourcesGetDrawableConcurrencyAddGetContextAndroidxDatabindingViewDataBindingSafeUnboxConcurrencyFavoriteHelper = null;
        int androidxDatabindingViewDataBindingSafeUnboxConcurrencyFavorite1 = 0;
        int concurrencyMoreAndroidDatabindingViewDataBindingSafeUnboxConcurrencyFavorite1ViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null rate, the label and slug stay null and favorite stays 0, so the row
            // shows the add drawable and hides the more icon.
            if (concurrency != null) {
                // read concurrency.label
                concurrencyLabel = concurrency.label;
                // read concurrency.slug
                concurrencySlug = concurrency.slug;
                // read concurrency.favorite
                androidxDatabindingViewDataBindingSafeUnboxConcurrencyFavorite1 = concurrency.favorite;
            }

            // Only 1 and 0 are tested. For favorite 1 the more icon shows and the button gets
            // btn_item_delete. For favorite 2 the icon is hidden and the button still gets
            // btn_item_delete, because only 0 selects btn_item_add_night_mode.
            concurrencyFavoriteIsOne = androidxDatabindingViewDataBindingSafeUnboxConcurrencyFavorite1 == 1;
            concurrencyFavoriteIsZero = androidxDatabindingViewDataBindingSafeUnboxConcurrencyFavorite1 == 0;
            // These bits record, in the local flags, which branch each comparison took.
            if ((dirtyFlags & 0x3L) != 0) {
                if(concurrencyFavoriteIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(concurrencyFavoriteIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read concurrency.favorite == 1 ? View.VISIBLE : View.GONE
                concurrencyMoreAndroidDatabindingViewDataBindingSafeUnboxConcurrencyFavorite1ViewGONE = (concurrencyFavoriteIsOne)?(android.view.View.VISIBLE):(android.view.View.GONE);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(concurrencyAdd.getContext(),concurrency.favorite == 0?R.drawable.btn_item_add_night_mode:R.drawable.btn_item_delete)
                concurrencyAddAndroidxAppcompatContentResResourcesGetDrawableConcurrencyAddGetContextAndroidxDatabindingViewDataBindingSafeUnboxConcurrencyFavoriteHelper = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.concurrencyAdd.getContext(), ((concurrencyFavoriteIsZero) ? (R.drawable.btn_item_add_night_mode) : (R.drawable.btn_item_delete)));
        }
        // All four views depend on the one input, so a single mask gates every write; the button
        // drawable is loaded with that button's own context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.concurrencyAdd, concurrencyAddAndroidxAppcompatContentResResourcesGetDrawableConcurrencyAddGetContextAndroidxDatabindingViewDataBindingSafeUnboxConcurrencyFavoriteHelper);
            // The adapter setText skips the write when the text is unchanged, while the header
            // below is set directly on each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concurrencyContent, concurrencySlug);
            this.concurrencyHeader.setText(concurrencyLabel);
            this.concurrencyMore.setVisibility(concurrencyMoreAndroidDatabindingViewDataBindingSafeUnboxConcurrencyFavorite1ViewGONE);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
