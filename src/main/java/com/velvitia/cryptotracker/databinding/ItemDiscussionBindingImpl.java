/*
 * Fills a discussion row from a DataBean: the title text, a post-time string made from the bean's
 * created value, and a title text appearance that depends on whether the bean was clicked.
 * setDataBean and setVariable record a change as bit 0x1, invalidateAll as 0x2, and both request a
 * rebind. executeBindings swaps the flags out under the lock and updates all three outputs
 * whenever either bit is present. The root and two text views come from slots 0 to 2 of the array
 * mapBindings builds in the constructor.
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.DataBean;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class ItemDiscussionBindingImpl extends ItemDiscussionBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2, which guarantees
     * an initial bind.
     */
    private long dirtyFlags = -1L;

    public ItemDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ItemDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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

    /**
     * Accepts only id 18 and casts the value to DataBean; a value of another type under that id
     * throws ClassCastException, while null passes and clears the row.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setDataBean((com.velvitia.cryptotracker.entity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.velvitia.cryptotracker.entity.DataBean dataBean) {
        this.mDataBean = dataBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of id 18 hear of the new bean, and the rebind request lets executeBindings
        // apply it to the views.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one synchronized block means a setDataBean that races
        // with this method sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataBean dataBean = mDataBean;
        int dataBeanIsClickedTextAppearance = 0;
        double dataBeanCreated = 0;
        java.lang.String dataBeanPostTime = null;
        java.lang.String dataBeanTitle = null;
        boolean dataBeanIsClicked = false;

        // For example, a created value of 1.5 reaches formatPostTime as 1500.0, and 0 stays 0.0.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves title null, created 0 and clicked false, so the title is
                // cleared, the highlight appearance is chosen and formatPostTime receives 0.0.
                if (dataBean != null) {
                    // read dataBean.title
                    dataBeanTitle = dataBean.getTitle();
                    // read dataBean.created
                    dataBeanCreated = dataBean.getCreated();
                    // read dataBean.isClicked
                    dataBeanIsClicked = dataBean.isClicked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBeanIsClicked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                        // clicked posts are shown without highlight
                        dataBeanIsClickedTextAppearance = dataBeanIsClicked
                                ? R.style.AppTheme_TextAppearance_NonHighlight
                                : R.style.AppTheme_TextAppearance_Highlight;

                        // created is scaled by 1000 before formatting
                        dataBeanPostTime = CoinUtils.formatPostTime(dataBeanCreated * 1000.0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataBeanPostTime);
            // setTextAppearance(int) exists only from API 23, so on older builds the title keeps
            // the appearance it already had while its text and the time still update.
            if (getBuildSdkInt() >= 23) {
                this.mboundView1.setTextAppearance(dataBeanIsClickedTextAppearance);
            }
        }
    }
}
