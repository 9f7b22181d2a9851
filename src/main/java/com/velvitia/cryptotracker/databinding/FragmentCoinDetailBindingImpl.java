/*
 * Binds the coin detail screen's views to a set of settable values and five included sub-layout
 * bindings. It decides which panels, time-frame markers and tab indicators show, and how the
 * chart-type icons and two time labels are colored. Each tracked setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings later snapshots those bits,
 * recomputes only the groups whose mask matches, writes the results to views and then runs the
 * included bindings. Bit 0x2000, set by invalidateAll, is part of every group mask, so a full
 * invalidation recomputes every group.
 */
package com.velvitia.cryptotracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.Status;

/**
 * Holds the views of the inflated layout. Array slots 0 to 28 are views found by binding tag, 29
 * to 33 are the included layout bindings, and 34 to 65 are views found by resource id.
 */
public class FragmentCoinDetailBindingImpl extends FragmentCoinDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sixty-six slots cover every bound view. The five named layouts are included inside the
        // view in slot 1, and their bindings fill slots 29 to 33 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        sIncludes.setIncludes(1, new String[]{"view_market_overview", "view_exchange", "view_holding", "view_news_coin", "view_discussion"},
                new int[]{29, 30, 31, 32, 33},
                new int[]{R.layout.view_market_overview, R.layout.view_exchange, R.layout.view_holding, R.layout.view_news_coin, R.layout.view_discussion});
        // These views are found by resource id rather than by binding tag; each id maps to the
        // slot its view occupies in the bindings array passed to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 34);
        sViewsWithIds.put(R.id.scrollView, 35);
        sViewsWithIds.put(R.id.topPrice, 36);
        sViewsWithIds.put(R.id.rlPrice, 37);
        sViewsWithIds.put(R.id.coin_price, 38);
        sViewsWithIds.put(R.id.coin_24h, 39);
        sViewsWithIds.put(R.id.rlChart, 40);
        sViewsWithIds.put(R.id.combinedChart, 41);
        sViewsWithIds.put(R.id.barChart, 42);
        sViewsWithIds.put(R.id.viewInteraction, 43);
        sViewsWithIds.put(R.id.tvLow, 44);
        sViewsWithIds.put(R.id.tvHigh, 45);
        sViewsWithIds.put(R.id.Time_1D, 46);
        sViewsWithIds.put(R.id.Time_1W, 47);
        sViewsWithIds.put(R.id.Time_1M, 48);
        sViewsWithIds.put(R.id.Time_3M, 49);
        sViewsWithIds.put(R.id.Time_1Y, 50);
        sViewsWithIds.put(R.id.Time_YTD, 51);
        sViewsWithIds.put(R.id.Time_All, 52);
        sViewsWithIds.put(R.id.TIME_30M, 53);
        sViewsWithIds.put(R.id.TIME_1H, 54);
        sViewsWithIds.put(R.id.TIME_DAILY, 55);
        sViewsWithIds.put(R.id.TIME_WEEKLY, 56);
        sViewsWithIds.put(R.id.expand_chart, 57);
        sViewsWithIds.put(R.id.ads_banner, 58);
        sViewsWithIds.put(R.id.tvOverview, 59);
        sViewsWithIds.put(R.id.tvMarkets, 60);
        sViewsWithIds.put(R.id.tvHolding, 61);
        sViewsWithIds.put(R.id.tvNews, 62);
        sViewsWithIds.put(R.id.ads_banner_bottom, 63);
        sViewsWithIds.put(R.id.search_result_layout, 64);
        sViewsWithIds.put(R.id.search_list, 65);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final android.view.View mboundView28;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both words start with every bit set until the constructor's invalidateAll call replaces them
     * with 0x2000 and zero; mDirtyFlagsExtra is only ever cleared or tested against zero in this
     * class.
     */
    private long mDirtyFlagsExtra = -1L;

    /**
     * Walks the view tree under root once and fills a 66-slot array by tag, include and id, then
     * hands that array to the private constructor.
     */
    public FragmentCoinDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    private FragmentCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 5 passed here is the number of observed fields and matches the five localFieldId
        // cases in onFieldChange. Every cast below must match the view type in the layout at that
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 5,
                (android.widget.TextView) bindings[54],
                (android.widget.TextView) bindings[53],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[55],
                (android.widget.TextView) bindings[56],
                (android.widget.TextView) bindings[46],
                (android.widget.TextView) bindings[48],
                (android.widget.TextView) bindings[47],
                (android.widget.TextView) bindings[50],
                (android.widget.TextView) bindings[49],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[52],
                (android.widget.TextView) bindings[51],
                (android.widget.RelativeLayout) bindings[58],
                (android.widget.RelativeLayout) bindings[63],
                (com.github.mikephil.charting.charts.BarChart) bindings[42],
                (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[38],
                (com.github.mikephil.charting.charts.CombinedChart) bindings[41],
                (android.widget.ImageView) bindings[57],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[21],
                (android.widget.ProgressBar) bindings[2],
                (android.widget.RelativeLayout) bindings[40],
                (android.widget.RelativeLayout) bindings[37],
                (com.velvitia.cryptotracker.common.LockableScrollView) bindings[35],
                (androidx.recyclerview.widget.RecyclerView) bindings[65],
                (android.widget.RelativeLayout) bindings[64],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[34],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[36],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[45],
                (android.widget.TextView) bindings[61],
                (android.widget.TextView) bindings[44],
                (android.widget.TextView) bindings[60],
                (android.widget.TextView) bindings[62],
                (android.widget.TextView) bindings[59],
                (com.velvitia.cryptotracker.databinding.ViewDiscussionBinding) bindings[33],
                (com.velvitia.cryptotracker.databinding.ViewHoldingBinding) bindings[31],
                (com.velvitia.cryptotracker.common.InteractionView) bindings[43],
                (com.velvitia.cryptotracker.databinding.ViewExchangeBinding) bindings[30],
                (com.velvitia.cryptotracker.databinding.ViewNewsCoinBinding) bindings[32],
                (com.velvitia.cryptotracker.databinding.ViewMarketOverviewBinding) bindings[29]
        );
        // The tags served only to locate views while mapping; each is cleared once its view is
        // held in a field.
        this.TIME5m.setTag(null);
        this.Time6H.setTag(null);
        this.imgViewCandleBar.setTag(null);
        this.imgViewCandleStick.setTag(null);
        this.imgViewLine.setTag(null);
        this.loadingProgress.setTag(null);
        // Slot 0 is the root RelativeLayout and slot 1 is the LinearLayout that hosts the included
        // layouts. The plain View fields after it are the time-frame markers and tab indicators
        // whose visibility executeBindings sets.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.timeFrameCandle.setTag(null);
        this.timeFrameLine.setTag(null);
        this.tvDiscussion.setTag(null);
        // Registers each included binding as a child of this one, so a rebind that a child
        // requests is handled through this binding.
        setContainedBinding(this.viewDiscussion);
        setContainedBinding(this.viewHolding);
        setContainedBinding(this.viewMarket);
        setContainedBinding(this.viewNewsCoin);
        setContainedBinding(this.viewOverview);
        // Marks root so this binding can be found from the view. invalidateAll then schedules the
        // first full bind of every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x2000, the bit every group mask in executeBindings contains, so the
     * next pass recomputes every group whichever setters have run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
            mDirtyFlagsExtra = 0x0L;
        }
        // Each included binding is invalidated as well, because its content is only bound when
        // executeBindingsOn runs at the end of executeBindings.
        viewOverview.invalidateAll();
        viewMarket.invalidateAll();
        viewHolding.invalidateAll();
        viewNewsCoin.invalidateAll();
        viewDiscussion.invalidateAll();
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work as soon as either local flag word is non-zero; otherwise it
            // asks each included binding in turn and stops at the first one that has work.
            if (mDirtyFlags != 0 || mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (viewOverview.hasPendingBindings()) {
            return true;
        }
        if (viewMarket.hasPendingBindings()) {
            return true;
        }
        if (viewHolding.hasPendingBindings()) {
            return true;
        }
        if (viewNewsCoin.hasPendingBindings()) {
            return true;
        }
        if (viewDiscussion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A wrongly typed value throws ClassCastException at the cast, and a null passed for
     * the chart type or the tab position fails when the Integer is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setStatus((com.velvitia.cryptotracker.entity.Status) variable);
        } else if (38 == variableId) {
            setIsShowDiscussion((java.lang.Boolean) variable);
        } else if (12 == variableId) {
            setChartType((java.lang.Integer) variable);
        } else if (93 == variableId) {
            setTextSelected((java.lang.String) variable);
        } else if (26 == variableId) {
            setEnable6h((java.lang.Boolean) variable);
        } else if (89 == variableId) {
            setTabPosition((java.lang.Integer) variable);
        } else if (30 == variableId) {
            setHiddenBTC((java.lang.Boolean) variable);
        } else if (2 == variableId) {
            setAdsUnitID((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each tracked setter keeps the same order: store the field, set its dirty bit under the lock,
     * announce the property id to observers, then schedule a rebind. Status uses bit 0x20, which
     * executeBindings tests together with 0x2000 as mask 0x2020.
     */
    @Override
    public void setStatus(@Nullable com.velvitia.cryptotracker.entity.Status Status) {
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x40 feeds two masks: 0x2040 for the discussion label, and 0x2440 for the discussion tab
     * indicator, which also depends on the tab position.
     */
    @Override
    public void setIsShowDiscussion(@Nullable java.lang.Boolean isShowDiscussion) {
        this.mIsShowDiscussion = isShowDiscussion;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x80, tested as mask 0x2080, drives the three chart icon tints and both time-frame rows.
     */
    @Override
    public void setChartType(int chartType) {
        this.mChartType = chartType;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x100, tested as mask 0x2100, drives the thirteen time-frame markers.
     */
    @Override
    public void setTextSelected(@Nullable java.lang.String textSelected) {
        this.mTextSelected = textSelected;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Bit 0x200, tested as mask 0x2200, drives the text color of the TIME5m and Time6H labels.
     */
    @Override
    public void setEnable6h(@Nullable java.lang.Boolean enable6h) {
        this.mEnable6h = enable6h;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x400 feeds mask 0x2400 for the tab panels and indicators, and mask 0x2440 for the
     * discussion indicator.
     */
    @Override
    public void setTabPosition(int tabPosition) {
        this.mTabPosition = tabPosition;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit and schedules no rebind, unlike the setters
     * above.
     */
    @Override
    public void setHiddenBTC(@Nullable Boolean hiddenBTC) {
        this.mHiddenBTC = hiddenBTC;
    }

    /**
     * Only stores the value, with no dirty bit and no rebind request.
     */
    @Override
    public void setAdsUnitID(@Nullable String adsUnitID) {
        this.mAdsUnitID = adsUnitID;
    }

    /**
     * Passes the same owner on to every included binding, so all of them observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewOverview.setLifecycleOwner(lifecycleOwner);
        viewMarket.setLifecycleOwner(lifecycleOwner);
        viewHolding.setLifecycleOwner(lifecycleOwner);
        viewNewsCoin.setLifecycleOwner(lifecycleOwner);
        viewDiscussion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId numbers the five included bindings registered as observed fields. Any other id
     * is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewMarket((com.velvitia.cryptotracker.databinding.ViewExchangeBinding) object, fieldId);
            case 1:
                return onChangeViewDiscussion((com.velvitia.cryptotracker.databinding.ViewDiscussionBinding) object, fieldId);
            case 2:
                return onChangeViewOverview((com.velvitia.cryptotracker.databinding.ViewMarketOverviewBinding) object, fieldId);
            case 3:
                return onChangeViewHolding((com.velvitia.cryptotracker.databinding.ViewHoldingBinding) object, fieldId);
            case 4:
                return onChangeViewNewsCoin((com.velvitia.cryptotracker.databinding.ViewNewsCoinBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the whole included binding changed. It sets bit 0x1 and returns true so
     * a rebind is scheduled, while a change to any specific field returns false. The four handlers
     * below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewMarket(com.velvitia.cryptotracker.databinding.ViewExchangeBinding ViewMarket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewDiscussion(com.velvitia.cryptotracker.databinding.ViewDiscussionBinding ViewDiscussion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewOverview(com.velvitia.cryptotracker.databinding.ViewMarketOverviewBinding ViewOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewHolding(com.velvitia.cryptotracker.databinding.ViewHoldingBinding ViewHolding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewNewsCoin(com.velvitia.cryptotracker.databinding.ViewNewsCoinBinding ViewNewsCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears both flag words under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        Status status = mStatus;
        Boolean isShowDiscussion = mIsShowDiscussion;
        int chartTypeValue = mChartType;
        String textSelectedValue = mTextSelected;
        Boolean enable6hValue = mEnable6h;
        int tabPositionValue = mTabPosition;
        // The progress bar shows only while status is LOADING; a null status counts as not
        // loading. When mask 0x2020 does not match, this false value is never applied, because the
        // write further down uses the same mask.
        boolean isLoading = (dirtyFlags & 0x2020L) != 0 && status == Status.LOADING;

        boolean showDiscussion = false;
        int discussionVisibility = 0;
        // Mask 0x2440 covers both the discussion flag and the tab position, because the discussion
        // indicator below depends on both. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x2440L) != 0) {
            showDiscussion = ViewDataBinding.safeUnbox(isShowDiscussion);
            // Bit 0x8000000 marks this pass's copy when discussion is shown, and it gates the
            // tab-4 indicator calculation further down; 0x4000000 marks the opposite branch.
            dirtyFlags |= showDiscussion ? 0x8000000L : 0x4000000L;
            // The discussion label's visibility is recomputed only when the discussion flag itself
            // or a full invalidation is dirty, not when only the tab changed.
            if ((dirtyFlags & 0x2040L) != 0) {
                dirtyFlags |= showDiscussion ? 0x8000000000000L : 0x4000000000000L;
                discussionVisibility = showDiscussion ? View.VISIBLE : View.GONE;
            }
        }

        boolean isLineChart = false;
        boolean isCandleBarChart = false;
        boolean isCandleStickChart = false;
        int lineTint = 0;
        int candleBarTint = 0;
        int candleStickTint = 0;
        // Chart types 1, 2 and 3 each select one icon. Any other value leaves all three false, so
        // every icon takes backGroundWhite and both time-frame rows hide. Example: chartType 3
        // tints imgViewCandleStick with colorHighlight and the other two icons with
        // backGroundWhite.
        if ((dirtyFlags & 0x2080L) != 0) {
            isLineChart = chartTypeValue == 1;
            isCandleBarChart = chartTypeValue == 2;
            isCandleStickChart = chartTypeValue == 3;
            // These bits change only the local copy taken at the start of the pass, never
            // mDirtyFlags itself.
            dirtyFlags |= isLineChart ? (0x8000L | 0x80000L) : (0x4000L | 0x40000L);
            dirtyFlags |= isCandleBarChart ? 0x2000000000000000L : 0x1000000000000000L;
            dirtyFlags |= isCandleStickChart ? 0x80000000000000L : 0x40000000000000L;
            lineTint = isLineChart
                    ? ViewDataBinding.getColorFromResource(imgViewLine, R.color.colorHighlight)
                    : ViewDataBinding.getColorFromResource(imgViewLine, R.color.backGroundWhite);
            candleBarTint = isCandleBarChart
                    ? ViewDataBinding.getColorFromResource(imgViewCandleBar, R.color.colorHighlight)
                    : ViewDataBinding.getColorFromResource(imgViewCandleBar, R.color.backGroundWhite);
            candleStickTint = isCandleStickChart
                    ? ViewDataBinding.getColorFromResource(imgViewCandleStick, R.color.colorHighlight)
                    : ViewDataBinding.getColorFromResource(imgViewCandleStick, R.color.backGroundWhite);
        }

        // each time frame marker is shown only when it matches the selected text
        int visibility5m = 0;
        int visibility6h = 0;
        int visibilityDay = 0;
        int visibilityWeek = 0;
        int visibilityMonth = 0;
        int visibilitySeason = 0;
        int visibilityYear = 0;
        int visibilityTwoYears = 0;
        int visibilityAll = 0;
        int visibility30m = 0;
        int visibility1h = 0;
        int visibility1d = 0;
        int visibility1w = 0;
        // Each marker compares the selected text against its own string resource, read through
        // that marker's resources. A null selection leaves every comparison false and hides all
        // thirteen markers. A text equal to one resource shows each marker whose resource matches
        // it.
        if ((dirtyFlags & 0x2100L) != 0) {
            boolean is30mSelected = false;
            boolean is1wSelected = false;
            boolean is5mSelected = false;
            boolean is1hSelected = false;
            boolean is1dSelected = false;
            boolean isWeekSelected = false;
            boolean isYearSelected = false;
            boolean isTwoYearsSelected = false;
            boolean isAllSelected = false;
            boolean is6hSelected = false;
            boolean isSeasonSelected = false;
            boolean isDaySelected = false;
            boolean isMonthSelected = false;
            if (textSelectedValue != null) {
                is30mSelected = textSelectedValue.equals(mboundView16.getResources().getString(R.string.coin_detail_charts_type_30M));
                is1wSelected = textSelectedValue.equals(mboundView19.getResources().getString(R.string.coin_detail_charts_type_1W));
                is5mSelected = textSelectedValue.equals(mboundView14.getResources().getString(R.string.coin_detail_charts_type_5M));
                is1hSelected = textSelectedValue.equals(mboundView17.getResources().getString(R.string.coin_detail_charts_type_1H));
                is1dSelected = textSelectedValue.equals(mboundView18.getResources().getString(R.string.coin_detail_charts_type_1D));
                isWeekSelected = textSelectedValue.equals(mboundView7.getResources().getString(R.string.coin_detail_charts_type_week));
                isYearSelected = textSelectedValue.equals(mboundView10.getResources().getString(R.string.coin_detail_charts_type_year));
                isTwoYearsSelected = textSelectedValue.equals(mboundView11.getResources().getString(R.string.coin_detail_charts_type_two_years));
                isAllSelected = textSelectedValue.equals(mboundView12.getResources().getString(R.string.coin_detail_charts_type_all));
                is6hSelected = textSelectedValue.equals(mboundView4.getResources().getString(R.string.coin_detail_charts_type_6h));
                isSeasonSelected = textSelectedValue.equals(mboundView9.getResources().getString(R.string.coin_detail_charts_type_season));
                isDaySelected = textSelectedValue.equals(mboundView6.getResources().getString(R.string.coin_detail_charts_type_day));
                isMonthSelected = textSelectedValue.equals(mboundView8.getResources().getString(R.string.coin_detail_charts_type_month));
            }
            // Only bits tested later in this method affect what is written; these record which
            // branch each comparison took in the local copy.
            dirtyFlags |= is30mSelected ? 0x800000000000L : 0x400000000000L;
            dirtyFlags |= is1wSelected ? 0x2000000000000L : 0x1000000000000L;
            dirtyFlags |= is1hSelected ? 0x200000000L : 0x100000000L;
            dirtyFlags |= is1dSelected ? 0x800000000000000L : 0x400000000000000L;
            dirtyFlags |= isWeekSelected ? 0x8000000000000000L : 0x4000000000000000L;
            dirtyFlags |= isYearSelected ? 0x200000000000000L : 0x100000000000000L;
            dirtyFlags |= isTwoYearsSelected ? 0x2000000L : 0x1000000L;
            dirtyFlags |= isAllSelected ? 0x8000000000L : 0x4000000000L;
            dirtyFlags |= is6hSelected ? 0x200000000000L : 0x100000000000L;
            dirtyFlags |= isSeasonSelected ? 0x20000000000000L : 0x10000000000000L;
            dirtyFlags |= isDaySelected ? 0x20000000L : 0x10000000L;
            visibility30m = is30mSelected ? View.VISIBLE : View.GONE;
            visibility5m = is5mSelected ? View.VISIBLE : View.GONE;
            visibilityWeek = isWeekSelected ? View.VISIBLE : View.GONE;
            visibility6h = is6hSelected ? View.VISIBLE : View.GONE;
            visibilitySeason = isSeasonSelected ? View.VISIBLE : View.GONE;
            visibilityDay = isDaySelected ? View.VISIBLE : View.GONE;
            visibility1w = is1wSelected ? View.VISIBLE : View.GONE;
            visibilityYear = isYearSelected ? View.VISIBLE : View.GONE;
            visibility1d = is1dSelected ? View.VISIBLE : View.GONE;
            visibilityMonth = isMonthSelected ? View.VISIBLE : View.GONE;
            visibilityTwoYears = isTwoYearsSelected ? View.VISIBLE : View.GONE;
            visibility1h = is1hSelected ? View.VISIBLE : View.GONE;
            visibilityAll = isAllSelected ? View.VISIBLE : View.GONE;
        }

        int time5mColor = 0;
        int time6hColor = 0;
        if ((dirtyFlags & 0x2200L) != 0) {
            // A null enable6h unboxes to false, which gives textColorSecondary to both TIME5m and
            // Time6H; true gives both textColorPrimary, so the two labels always share one color
            // state.
            boolean isEnable6h = ViewDataBinding.safeUnbox(enable6hValue);
            dirtyFlags |= isEnable6h ? (0x200000L | 0x20000000000L) : (0x100000L | 0x10000000000L);
            time5mColor = isEnable6h
                    ? ViewDataBinding.getColorFromResource(TIME5m, R.color.textColorPrimary)
                    : ViewDataBinding.getColorFromResource(TIME5m, R.color.textColorSecondary);
            time6hColor = isEnable6h
                    ? ViewDataBinding.getColorFromResource(Time6H, R.color.textColorPrimary)
                    : ViewDataBinding.getColorFromResource(Time6H, R.color.textColorSecondary);
        }

        int marketVisibility = 0;
        int tab3IndicatorVisibility = 0;
        int overviewVisibility = 0;
        int tab2IndicatorVisibility = 0;
        int newsVisibility = 0;
        int holdingVisibility = 0;
        int discussionRootVisibility = 0;
        int tab1IndicatorVisibility = 0;
        int tab0IndicatorVisibility = 0;
        // Tab positions 0 to 4 select the panels held by viewOverview, viewMarket, viewHolding,
        // viewNewsCoin and viewDiscussion. Panels switch between VISIBLE and GONE, while the
        // underline indicators use INVISIBLE and so keep their space. A position outside 0 to 4
        // hides every panel and indicator. Example: tab 2 shows viewHolding's root and
        // mboundView26 and hides all the others.
        if ((dirtyFlags & 0x2400L) != 0) {
            boolean isTab4 = tabPositionValue == 4;
            boolean isTab1 = tabPositionValue == 1;
            boolean isTab3 = tabPositionValue == 3;
            boolean isTab0 = tabPositionValue == 0;
            boolean isTab2 = tabPositionValue == 2;
            dirtyFlags |= isTab1 ? (0x20000L | 0x2000000000L) : (0x10000L | 0x1000000000L);
            dirtyFlags |= isTab3 ? (0x800000L | 0x80000000L) : (0x400000L | 0x40000000L);
            dirtyFlags |= isTab0 ? 0x80000000000L : 0x40000000000L;
            dirtyFlags |= isTab2 ? 0x800000000L : 0x400000000L;
            marketVisibility = isTab1 ? View.VISIBLE : View.GONE;
            tab3IndicatorVisibility = isTab3 ? View.VISIBLE : View.INVISIBLE;
            overviewVisibility = isTab0 ? View.VISIBLE : View.GONE;
            tab2IndicatorVisibility = isTab2 ? View.VISIBLE : View.INVISIBLE;
            newsVisibility = isTab3 ? View.VISIBLE : View.GONE;
            tab0IndicatorVisibility = isTab0 ? View.VISIBLE : View.INVISIBLE;
            holdingVisibility = isTab2 ? View.VISIBLE : View.GONE;
            tab1IndicatorVisibility = isTab1 ? View.VISIBLE : View.INVISIBLE;
            discussionRootVisibility = isTab4 ? View.VISIBLE : View.GONE;
        }

        // The line time-frame row serves both chart types 1 and 3, while the timeFrameCandle row
        // shows only for type 2.
        boolean showTimeFrameLine = false;
        if ((dirtyFlags & 0x2080L) != 0) {
            showTimeFrameLine = isLineChart || isCandleStickChart;
        }

        int discussionIndicator = 0;
        // This is evaluated only when showDiscussion was true in this pass, so the tab-4 indicator
        // tells VISIBLE from INVISIBLE only while discussion is enabled.
        if ((dirtyFlags & 0x8000000L) != 0) {
            discussionIndicator = tabPositionValue == 4 ? View.VISIBLE : View.INVISIBLE;
        }
        int discussionIndicatorVisibility = 0;
        // Example: showDiscussion true with tab 4 gives VISIBLE, true with tab 1 gives INVISIBLE,
        // and false gives GONE whatever the tab.
        if ((dirtyFlags & 0x2440L) != 0) {
            discussionIndicatorVisibility = showDiscussion ? discussionIndicator : View.GONE;
        }

        // Each write is guarded by the same mask used to compute its value, so a value still at
        // its default of 0 is never applied to a view.
        if ((dirtyFlags & 0x2200L) != 0) {
            TIME5m.setTextColor(time5mColor);
            Time6H.setTextColor(time6hColor);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // setImageTintList exists only from API 21, so on older builds the chart icons keep
            // their untinted drawables while the time-frame rows still update.
            if (getBuildSdkInt() >= 21) {
                this.imgViewCandleBar.setImageTintList(Converters.convertColorToColorStateList(candleBarTint));
                this.imgViewCandleStick.setImageTintList(Converters.convertColorToColorStateList(candleStickTint));
                this.imgViewLine.setImageTintList(Converters.convertColorToColorStateList(lineTint));
            }
            // Gets the booleans chosen above: timeFrameCandle follows chart type 2, and
            // timeFrameLine follows types 1 or 3.
            BindingAdapters.showHide(this.timeFrameCandle, isCandleBarChart);
            BindingAdapters.showHide(this.timeFrameLine, showTimeFrameLine);
        }
        // The progress bar reacts only to a status change or a full invalidation.
        if ((dirtyFlags & 0x2020L) != 0) {
            BindingAdapters.showHide(this.loadingProgress, isLoading);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.mboundView10.setVisibility(visibilityYear);
            this.mboundView11.setVisibility(visibilityTwoYears);
            this.mboundView12.setVisibility(visibilityAll);
            this.mboundView14.setVisibility(visibility5m);
            this.mboundView16.setVisibility(visibility30m);
            this.mboundView17.setVisibility(visibility1h);
            this.mboundView18.setVisibility(visibility1d);
            this.mboundView19.setVisibility(visibility1w);
            this.mboundView4.setVisibility(visibility6h);
            this.mboundView6.setVisibility(visibilityDay);
            this.mboundView7.setVisibility(visibilityWeek);
            this.mboundView8.setVisibility(visibilityMonth);
            this.mboundView9.setVisibility(visibilitySeason);
        }
        // Tab indicators 0 to 3 live in mboundView24 to mboundView27. The tab-4 indicator,
        // mboundView28, is written separately because it also depends on the discussion flag.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView24.setVisibility(tab0IndicatorVisibility);
            this.mboundView25.setVisibility(tab1IndicatorVisibility);
            this.mboundView26.setVisibility(tab2IndicatorVisibility);
            this.mboundView27.setVisibility(tab3IndicatorVisibility);
            // Setting an included binding's root visibility shows or hides its whole sub-layout at
            // once.
            viewDiscussion.getRoot().setVisibility(discussionRootVisibility);
            viewHolding.getRoot().setVisibility(holdingVisibility);
            viewMarket.getRoot().setVisibility(marketVisibility);
            viewNewsCoin.getRoot().setVisibility(newsVisibility);
            viewOverview.getRoot().setVisibility(overviewVisibility);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            this.mboundView28.setVisibility(discussionIndicatorVisibility);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.tvDiscussion.setVisibility(discussionVisibility);
        }

        // Runs each included binding's pending work after this binding's own view updates, so
        // sub-layout content is bound even while its root is hidden.
        executeBindingsOn(viewOverview);
        executeBindingsOn(viewMarket);
        executeBindingsOn(viewHolding);
        executeBindingsOn(viewNewsCoin);
        executeBindingsOn(viewDiscussion);
    }
}
