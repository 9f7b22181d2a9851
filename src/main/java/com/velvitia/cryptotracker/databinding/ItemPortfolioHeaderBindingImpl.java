/*
 * Binds the portfolio header layout. It looks up 35 views once and keeps four nullable Boolean
 * flags that say whether the one-week, one-month, three-month and one-year period labels are
 * enabled, then recolours those labels. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies listeners and asks for a rebind. A later executeBindings pass takes and
 * clears the bits and touches only the labels whose bit, or the invalidate-all bit 0x20, is set.
 * mDirtyFlags is shared between the setters and that pass, and it is only read or written inside
 * synchronized(this).
 */
package com.velvitia.cryptotracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.InteractionChart;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.github.mikephil.charting.charts.LineChart;

public class ItemPortfolioHeaderBindingImpl extends ItemPortfolioHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 4
        // are absent here, so those five views are found by their binding tags instead, and the
        // constructor clears exactly those five tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPriceView, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvPercent, 8);
        sViewsWithIds.put(R.id.tvChangePercent, 9);
        sViewsWithIds.put(R.id.chart_layout, 10);
        sViewsWithIds.put(R.id.chart, 11);
        sViewsWithIds.put(R.id.interactionChart, 12);
        sViewsWithIds.put(R.id.chart_time_layout, 13);
        sViewsWithIds.put(R.id.one_day_layout, 14);
        sViewsWithIds.put(R.id.one_day, 15);
        sViewsWithIds.put(R.id.one_day_bottom_line, 16);
        sViewsWithIds.put(R.id.one_week_layout, 17);
        sViewsWithIds.put(R.id.one_week_bottom_line, 18);
        sViewsWithIds.put(R.id.one_month_layout, 19);
        sViewsWithIds.put(R.id.one_month_bottom_line, 20);
        sViewsWithIds.put(R.id.three_month_layout, 21);
        sViewsWithIds.put(R.id.three_month_bottom_line, 22);
        sViewsWithIds.put(R.id.one_year_layout, 23);
        sViewsWithIds.put(R.id.one_year_bottom_line, 24);
        sViewsWithIds.put(R.id.all_layout, 25);
        sViewsWithIds.put(R.id.all, 26);
        sViewsWithIds.put(R.id.all_bottom_line, 27);
        sViewsWithIds.put(R.id.portfolio_title_layout, 28);
        sViewsWithIds.put(R.id.coin_info, 29);
        sViewsWithIds.put(R.id.name, 30);
        sViewsWithIds.put(R.id.price, 31);
        sViewsWithIds.put(R.id.total, 32);
        sViewsWithIds.put(R.id.profit_layout, 33);
        sViewsWithIds.put(R.id.profit, 34);
    }
    /**
     * Bit set of pending work: 0x1 is one-year, 0x2 one-week, 0x8 one-month, 0x10 three-month and
     * 0x20 everything. It starts at -1 (all bits) and is replaced by 0x20 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemPortfolioHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 35 as the slot count, one more than the highest index (34) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemPortfolioHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[26]
            , (View) bindings[27]
            , (RelativeLayout) bindings[25]
            , (LineChart) bindings[11]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[29]
            , (LinearLayout) bindings[0]
            , (InteractionChart) bindings[12]
            , (TextView) bindings[30]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[2]
            , (View) bindings[20]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[1]
            , (View) bindings[18]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[4]
            , (View) bindings[24]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[22]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[32]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the binding tags left on the root layout and the four period labels. setRootTag
        // afterwards tags the root view with this binding.
        this.headerContent.setTag(null);
        this.oneMonth.setTag(null);
        this.oneWeek.setTag(null);
        this.oneYear.setTag(null);
        this.threeMonth.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass colours all four labels even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x20 alone already
                // matches every mask tested in executeBindings (0x21, 0x22, 0x28 and 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; any setter call or invalidateAll
            // makes it true again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the same variable ids that the setters pass to notifyPropertyChanged. An
        // unknown id returns false so the caller can tell this layout has no such variable, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (24 == variableId) {
                setEnable1Y((Boolean) variable);
            }
            else if (23 == variableId) {
                setEnable1W((Boolean) variable);
            }
            else if (66 == variableId) {
                setPortfolioCryptoWithTransaction((PortfolioCryptoWithTransaction) variable);
            }
            else if (22 == variableId) {
                setEnable1M((Boolean) variable);
            }
            else if (25 == variableId) {
                setEnable3M((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEnable1Y(@Nullable Boolean Enable1Y) {
        // Setting bit 0x1 means only the one-year label is recoloured on the next pass; a null
        // value is handled there by safeUnbox.
        this.mEnable1Y = Enable1Y;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setEnable1W(@Nullable Boolean Enable1W) {
        // Follows the same pattern as setEnable1Y, with bit 0x2 driving the one-week label.
        this.mEnable1W = Enable1W;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPortfolioCryptoWithTransaction(@Nullable PortfolioCryptoWithTransaction PortfolioCryptoWithTransaction) {
        this.mPortfolioCryptoWithTransaction = PortfolioCryptoWithTransaction;
    }
    public void setEnable1M(@Nullable Boolean Enable1M) {
        // Uses bit 0x8, which drives the one-month label.
        this.mEnable1M = Enable1M;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setEnable3M(@Nullable Boolean Enable3M) {
        // Uses bit 0x10, which drives the three-month label.
        this.mEnable3M = Enable3M;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding watches no observable fields; the constructor
        // registers a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock, so a setter that runs during
            // this pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each flag field once into a local, so each label is computed from one consistent
        // value within this pass.
        Boolean enable1Y = mEnable1Y;
        Boolean enable1W = mEnable1W;
        Boolean enable1M = mEnable1M;
        Boolean enable3M = mEnable3M;
        int oneYearTextColor = 0;
        int oneWeekTextColor = 0;
        int oneMonthTextColor = 0;
        int threeMonthTextColor = 0;

        // Enabled periods use the primary text colour, disabled ones the disabled colour.
        if ((dirtyFlags & 0x21L) != 0) {
                // safeUnbox turns a null flag into false, so an unset period is drawn in the
                // disabled colour. For example, setEnable1Y(null) sets bit 0x1, the mask 0x21
                // matches, and oneYear gets colorDisable.
                boolean enable1YValue = ViewDataBinding.safeUnbox(enable1Y);
                if((dirtyFlags & 0x21L) != 0) {
                    if(enable1YValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                oneYearTextColor = enable1YValue ? getColorFromResource(oneYear, R.color.textColorPrimary) : getColorFromResource(oneYear, R.color.colorDisable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                boolean enable1WValue = ViewDataBinding.safeUnbox(enable1W);
                if((dirtyFlags & 0x22L) != 0) {
                    if(enable1WValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                oneWeekTextColor = enable1WValue ? getColorFromResource(oneWeek, R.color.textColorPrimary) : getColorFromResource(oneWeek, R.color.colorDisable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                boolean enable1MValue = ViewDataBinding.safeUnbox(enable1M);
                if((dirtyFlags & 0x28L) != 0) {
                    if(enable1MValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                oneMonthTextColor = enable1MValue ? getColorFromResource(oneMonth, R.color.textColorPrimary) : getColorFromResource(oneMonth, R.color.colorDisable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                boolean enable3MValue = ViewDataBinding.safeUnbox(enable3M);
                if((dirtyFlags & 0x30L) != 0) {
                    if(enable3MValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                threeMonthTextColor = enable3MValue ? getColorFromResource(threeMonth, R.color.textColorPrimary) : getColorFromResource(threeMonth, R.color.colorDisable);
        }
        // Colours are applied under the same masks used to compute them, so a label keeps its
        // current colour unless its own bit or 0x20 was set. After only setEnable1W(true),
        // dirtyFlags is 0x2, only the 0x22 mask matches, and just oneWeek is recoloured to
        // textColorPrimary.
        if ((dirtyFlags & 0x28L) != 0) {
            this.oneMonth.setTextColor(oneMonthTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.oneWeek.setTextColor(oneWeekTextColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.oneYear.setTextColor(oneYearTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.threeMonth.setTextColor(threeMonthTextColor);
        }
    }
}
