/*
 * Binds a CoinDetail and a few display values onto a coin overview screen built from 75 views. The
 * constructor takes views out of the bindings array, clears their tags and calls invalidateAll.
 * Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and clears them, derives formatted strings and visibility flags
 * through CoinUtils, and writes them into the views. mDirtyFlags is shared between the setters and
 * executeBindings, and each change or read of it after construction happens inside a block
 * synchronized on this.
 */
package com.velvitia.cryptotracker.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.BindingAdapters;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.CoinExtraMeta;
import com.velvitia.cryptotracker.entity.CoinMeta;
import com.velvitia.cryptotracker.entity.Market;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.util.Date;
import java.util.List;

public class FragmentCoinOverviewBindingImpl extends FragmentCoinOverviewBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * These use slots 38 to 74; slots 0 to 37 hold the root and the views the constructor reads
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 38);
        sViewsWithIds.put(R.id.overview_price, 39);
        sViewsWithIds.put(R.id.coin_price, 40);
        sViewsWithIds.put(R.id.overview_change_24h, 41);
        sViewsWithIds.put(R.id.tvChange, 42);
        sViewsWithIds.put(R.id.overview_market_cap, 43);
        sViewsWithIds.put(R.id.overview_volume_24h, 44);
        sViewsWithIds.put(R.id.overview_open_24h, 45);
        sViewsWithIds.put(R.id.tvOpen, 46);
        sViewsWithIds.put(R.id.overview_low_24h, 47);
        sViewsWithIds.put(R.id.tvLow, 48);
        sViewsWithIds.put(R.id.overview_high_24h, 49);
        sViewsWithIds.put(R.id.tvHigh, 50);
        sViewsWithIds.put(R.id.overview_max_supply, 51);
        sViewsWithIds.put(R.id.past_performance_title, 52);
        sViewsWithIds.put(R.id.past_performance_temper_map, 53);
        sViewsWithIds.put(R.id.tv52WeekLow, 54);
        sViewsWithIds.put(R.id.slider_52_week_range, 55);
        sViewsWithIds.put(R.id.ic_arrow_52_week, 56);
        sViewsWithIds.put(R.id.tv52WeekHigh, 57);
        sViewsWithIds.put(R.id.tv1weekLow, 58);
        sViewsWithIds.put(R.id.slider_1_week_range, 59);
        sViewsWithIds.put(R.id.ic_arrow_week_range, 60);
        sViewsWithIds.put(R.id.tv1weekHigh, 61);
        sViewsWithIds.put(R.id.tv1DayLow, 62);
        sViewsWithIds.put(R.id.view_52_week, 63);
        sViewsWithIds.put(R.id.slider_1_day_range, 64);
        sViewsWithIds.put(R.id.ic_arrow_day_range, 65);
        sViewsWithIds.put(R.id.tv1DayHigh, 66);
        sViewsWithIds.put(R.id.past_performance_24h, 67);
        sViewsWithIds.put(R.id.past_performance_7d, 68);
        sViewsWithIds.put(R.id.past_performance_1m, 69);
        sViewsWithIds.put(R.id.past_performance_6m, 70);
        sViewsWithIds.put(R.id.llWebSite, 71);
        sViewsWithIds.put(R.id.link_1, 72);
        sViewsWithIds.put(R.id.link_2, 73);
        sViewsWithIds.put(R.id.link_3, 74);
    }
    // views
    @NonNull
    private final android.widget.TextView change24hView;
    /**
     * These TextViews and the layouts below come from bindings slots 1 to 37 and are not exposed
     * by the superclass. executeBindings writes text into them through TextViewBindingAdapter.
     */
    @NonNull
    private final android.widget.TextView change7dView;
    @NonNull
    private final android.widget.TextView change1mView;
    @NonNull
    private final android.widget.TextView change6mView;
    @NonNull
    private final android.widget.TextView changeView;
    @NonNull
    private final android.widget.TextView circulatingView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView marketCapView;
    @NonNull
    private final android.widget.TextView volume24hView;
    @NonNull
    private final android.widget.TextView algorithmView;
    @NonNull
    private final android.widget.TextView updateTimeView;
    @NonNull
    private final android.widget.TextView rankView;
    @NonNull
    private final android.widget.TextView supplyTitleView;
    @NonNull
    private final android.widget.TextView maxSupplyView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView sinceView;

    /**
     * These layouts are shown or hidden by BindingAdapters.showHide or showHidden, according to
     * flags derived in executeBindings.
     */
    @NonNull
    private final LinearLayout pastPerformanceLayout;
    @NonNull
    private final LinearLayout wikiLinkLayout;
    @NonNull
    private final LinearLayout whitePaperLayout;
    @NonNull
    private final LinearLayout explorersLayout1;
    @NonNull
    private final LinearLayout explorersLayout2;
    @NonNull
    private final LinearLayout explorersLayout3;
    @NonNull
    private final LinearLayout chatLayout;
    @NonNull
    private final LinearLayout githubLayout;
    @NonNull
    private final LinearLayout marketsLayout;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final LinearLayout algorithmLayout;

    /**
     * Open, low and high labels come from slots 5, 6 and 7. Besides receiving text, each supplies
     * the Resources used to look up its own title string.
     */
    private final android.widget.TextView openView;
    private final android.widget.TextView lowView;
    private final android.widget.TextView highView;


    /**
     * Bit 0x1 marks deepDives, 0x4 visiblePastPerformance, 0x8 overview, and 0x400 a full rebind.
     * The initial -1L has every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into an array of 75 view slots, placing id-only views by
     * sViewsWithIds, and then hands the array to the private constructor.
     */
    public FragmentCoinOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the superclass its views by slot, with zero observable fields. It keeps the remaining
     * views as private fields and clears the tag of each bound view. It then tags the root and
     * invalidates, so the first executeBindings pass fills every view.
     */
    private FragmentCoinOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[40]
                , (android.view.View) bindings[38]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.LinearLayout) bindings[71]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[69]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.LinearLayout) bindings[70]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.TableLayout) bindings[53]
                , (android.widget.TextView) bindings[52]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.ImageView) bindings[64]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[46]
                , (android.widget.RelativeLayout) bindings[63]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
        );
        this.chat.setTag(null);
        this.github.setTag(null);
        this.markets.setTag(null);
        this.changeView = (android.widget.TextView) bindings[1];
        this.changeView.setTag(null);
        this.circulatingView = (android.widget.TextView) bindings[10];
        this.circulatingView.setTag(null);
        this.pastPerformanceLayout = (android.widget.LinearLayout) bindings[11];
        this.pastPerformanceLayout.setTag(null);
        this.change24hView = (android.widget.TextView) bindings[12];
        this.change24hView.setTag(null);
        this.change7dView = (android.widget.TextView) bindings[13];
        this.change7dView.setTag(null);
        this.change1mView = (android.widget.TextView) bindings[14];
        this.change1mView.setTag(null);
        this.change6mView = (android.widget.TextView) bindings[15];
        this.change6mView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[16];
        this.descriptionView.setTag(null);
        this.wikiLinkLayout = (android.widget.LinearLayout) bindings[19];
        this.wikiLinkLayout.setTag(null);
        this.marketCapView = (android.widget.TextView) bindings[2];
        this.marketCapView.setTag(null);
        this.whitePaperLayout = (android.widget.LinearLayout) bindings[21];
        this.whitePaperLayout.setTag(null);
        this.explorersLayout1 = (android.widget.LinearLayout) bindings[23];
        this.explorersLayout1.setTag(null);
        this.explorersLayout2 = (android.widget.LinearLayout) bindings[24];
        this.explorersLayout2.setTag(null);
        this.explorersLayout3 = (android.widget.LinearLayout) bindings[25];
        this.explorersLayout3.setTag(null);
        this.chatLayout = (android.widget.LinearLayout) bindings[26];
        this.chatLayout.setTag(null);
        this.githubLayout = (android.widget.LinearLayout) bindings[28];
        this.githubLayout.setTag(null);
        this.volume24hView = (android.widget.TextView) bindings[3];
        this.volume24hView.setTag(null);
        this.marketsLayout = (android.widget.LinearLayout) bindings[30];
        this.marketsLayout.setTag(null);
        this.rankView = (android.widget.TextView) bindings[32];
        this.rankView.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[33];
        this.statusLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[34];
        this.statusView.setTag(null);
        this.sinceView = (android.widget.TextView) bindings[35];
        this.sinceView.setTag(null);
        this.algorithmLayout = (android.widget.LinearLayout) bindings[36];
        this.algorithmLayout.setTag(null);
        this.algorithmView = (android.widget.TextView) bindings[37];
        this.algorithmView.setTag(null);
        this.updateTimeView = (android.widget.TextView) bindings[4];
        this.updateTimeView.setTag(null);
        this.openView = (android.widget.TextView) bindings[5];
        this.openView.setTag(null);
        this.lowView = (android.widget.TextView) bindings[6];
        this.lowView.setTag(null);
        this.highView = (android.widget.TextView) bindings[7];
        this.highView.setTag(null);
        this.supplyTitleView = (android.widget.TextView) bindings[8];
        this.supplyTitleView.setTag(null);
        this.maxSupplyView = (android.widget.TextView) bindings[9];
        this.maxSupplyView.setTag(null);
        this.scrollView.setTag(null);
        this.tvDeepDives.setTag(null);
        this.website.setTag(null);
        this.whitePaper.setTag(null);
        this.wikipedia.setTag(null);
        // Root tagging and invalidation come last, after every field is assigned, because the
        // rebind they schedule reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, discarding any pending bits. This is enough
     * because each test in executeBindings (masks 0x401, 0x404 and 0x408) includes 0x400, so all
     * three groups rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That includes the -1L start value and bits set
     * during a binding pass that the next pass has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its setter and returns false for an unknown id. The
     * value is cast without a check, so a wrong type throws ClassCastException. Ids 60, 61 and 62
     * unbox a Double into a double parameter, so null for them throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setDeepDives((String) variable);
        }
        else if (62 == variableId) {
            setPadding52week((Double) variable);
        }
        else if (103 == variableId) {
            setVisiblePastPerformance((Boolean) variable);
        }
        else if (59 == variableId) {
            setOverview((CoinDetail) variable);
        }
        else if (102 == variableId) {
            setVisibleDeepDives((Boolean) variable);
        }
        else if (85 == variableId) {
            setSubpplyValue((String) variable);
        }
        else if (87 == variableId) {
            setSupplyTitle((String) variable);
        }
        else if (101 == variableId) {
            setUrlDeepDives((String) variable);
        }
        else if (61 == variableId) {
            setPadding1week((Double) variable);
        }
        else if (60 == variableId) {
            setPadding1day((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the tvDeepDives step reads (mask 0x401). It then notifies listeners
     * of id 20 and schedules a rebind.
     */
    @Override
    public void setDeepDives(@Nullable String DeepDives) {
        this.mDeepDives = DeepDives;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Stores the value only: no dirty bit, notification or rebind. Setting it therefore updates no
     * view by itself.
     */
    @Override
    public void setPadding52week(double Padding52week) {
        this.mPadding52week = Padding52week;
    }

    /**
     * Bit 0x4 drives only the pastPerformanceLayout step (mask 0x404). A null value later unboxes
     * to false.
     */
    @Override
    public void setVisiblePastPerformance(@Nullable Boolean VisiblePastPerformance) {
        this.mVisiblePastPerformance = VisiblePastPerformance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Bit 0x8 selects the block of executeBindings that recomputes every CoinDetail-derived text
     * and visibility. A null overview is accepted and leads to default zero and null inputs there.
     */
    @Override
    public void setOverview(  @Nullable CoinDetail Overview) {
        this.mOverview = Overview;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Like the padding setters, this and the following setters only store their value and mark
     * nothing dirty.
     */
    @Override
    public void setVisibleDeepDives(@Nullable Boolean VisibleDeepDives) {
        this.mVisibleDeepDives = VisibleDeepDives;
    }

    @Override
    public void setSubpplyValue(@Nullable String SubpplyValue) {
        this.mSubpplyValue = SubpplyValue;
    }

    @Override
    public void setSupplyTitle(@Nullable String SupplyTitle) {
        this.mSupplyTitle = SupplyTitle;
    }

    @Override
    public void setUrlDeepDives(@Nullable String UrlDeepDives) {
        this.mUrlDeepDives = UrlDeepDives;
    }

    @Override
    public void setPadding1week(double Padding1week) {
        this.mPadding1week = Padding1week;
    }

    @Override
    public void setPadding1day(double Padding1day) {
        this.mPadding1day = Padding1day;
    }

    /**
     * No observable fields are registered, since the superclass was given a count of 0, so no
     * field change here ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter called during this pass marks bits
     * for the next pass instead of losing them. It then computes values only for groups whose bits
     * are set and writes those to the views. Example: after setOverview alone the flags are 0x8,
     * so the 0x408 groups run while the deep-dive and past-performance views keep their current
     * state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one read of each
        // value.
        java.lang.String deepDives = mDeepDives;
        java.lang.Boolean visiblePastPerformance = mVisiblePastPerformance;
        com.velvitia.cryptotracker.entity.CoinDetail overview = mOverview;
        boolean visiblePastPerformanceUnboxed = false;
        boolean hasExtraMeta = false;
        boolean hasMeta = false;
        boolean hasMarkets = false;
        boolean statusShow = false;
        CoinMeta coinMeta = null;
        CoinExtraMeta extraMeta = null;
        String name = null;
        String status = null;
        String desc = null;
        String since = null;
        String whitePaperText = null;
        String chatText = null;
        String githubText = null;
        String wikipediaText = null;
        String maxSupply = null;
        String circulating = null;
        String volume24h = null;
        String marketCap = null;
        String supplyTitle = null;
        String rank = null;
        String highTitle = null;
        String lowTitle = null;
        String openTitle = null;
        String changeTitle = null;
        String updateTime = null;
        String algorithm = null;
        String marketsCount = null;
        Spanned change24h = null;
        Spanned change7d = null;
        Spanned change1m = null;
        Spanned change6m = null;

        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x404L) != 0) {
            visiblePastPerformanceUnboxed = ViewDataBinding.safeUnbox(visiblePastPerformance);
        }
        // With a null overview every input keeps its zero or null default. All derived values
        // below are still computed and written, so the views are reset rather than left with old
        // data.
        if ((dirtyFlags & 0x408L) != 0) {
            double sinceTs = 0;
            double cap = 0;
            double vlm = 0;
            double money = 0;
            double p1m = 0;
            double p6m = 0;
            double p24h = 0;
            double p7d = 0;
            long rankValue = 0;
            int graphType = 0;
            Date lastUpdate = null;
            List<Market> marketList = null;
            String availSupply = null;
            String slug = null;
            String symbol = null;
            if (overview != null) {
                cap = overview.getCap();
                availSupply = overview.getAvailSupply();
                p1m = overview.getP_1M();
                sinceTs = overview.getSince_ts();
                name = overview.getName();
                marketList = overview.getMarkets();
                vlm = overview.getVlm();
                slug = overview.getSlug();
                symbol = overview.getSymbol();
                extraMeta = overview.getExtraData();
                rankValue = overview.getRank();
                status = overview.status;
                money = overview.money;
                coinMeta = overview.getMeta();
                p6m = overview.getP_6M();
                graphType = overview.graphType;
                p24h = overview.getP_24h();
                lastUpdate = overview.getLastUpdate();
                desc = overview.getDesc();
                p7d = overview.getP_7d();
            }
            // With no overview, sinceTs stays 0 and that 0 is what gets converted.
            since = CoinUtils.toDuration(sinceTs);
            // Each format string is looked up through the Resources of the view that will show it.
            // The coin name fills the format and may be null when there is no overview.
            whitePaperText = String.format(whitePaper.getResources()
                    .getString(R.string.overview_related_information_content_white_paper_format), name);
            chatText = String.format(chat.getResources()
                    .getString(R.string.overview_related_information_content_chat_format), name);
            githubText = String.format(github.getResources()
                    .getString(R.string.overview_related_information_content_github_format), name);
            wikipediaText = String.format(wikipedia.getResources()
                    .getString(R.string.overview_related_information_content_wikipedia_format), name);
            // The markets layout is shown whenever a list exists, even an empty one. In that case
            // the count text reads "0".
            hasMarkets = marketList != null;
            // The supply title and max-supply text receive the whole overview, which may be null,
            // together with the symbol.
            maxSupply = CoinUtils.getMaxSupply(overview, symbol);
            circulating = CoinUtils.getCirculating(availSupply, symbol);
            // Volume and market cap share one formatter with the same "MarketAverage" argument and
            // differ only in the number passed.
            volume24h = CoinUtils.getOverviewtMarketCap("MarketAverage", symbol, vlm);
            marketCap = CoinUtils.getOverviewtMarketCap("MarketAverage", symbol, cap);
            supplyTitle = CoinUtils.getSupplyTitle(overview, symbol);
            hasExtraMeta = extraMeta != null;
            // Rank is written as a decimal long, so a missing overview shows "0".
            rank = String.valueOf(rankValue);
            // The status row's visibility uses CoinUtils.shouldShow, the same test applied below
            // to each link value.
            statusShow = CoinUtils.shouldShow(status);
            String change1mText = CoinUtils.formatChangePercentOverview(slug, money, p1m);
            hasMeta = coinMeta != null;
            String change6mText = CoinUtils.formatChangePercentOverview(slug, money, p6m);
            // The high, low, open and change labels each pass their base string through
            // formatTitleByGraphType with the overview's graphType, which is 0 when there is no
            // overview.
            highTitle = CoinUtils.formatTitleByGraphType(highView.getResources()
                    .getString(R.string.overview_status_content_high), graphType);
            lowTitle = CoinUtils.formatTitleByGraphType(lowView.getResources()
                    .getString(R.string.overview_status_content_low), graphType);
            openTitle = CoinUtils.formatTitleByGraphType(openView.getResources()
                    .getString(R.string.overview_status_content_open), graphType);
            changeTitle = CoinUtils.formatTitleByGraphType(changeView.getResources()
                    .getString(R.string.overview_status_content_change), graphType);
            String change24hText = CoinUtils.formatChangePercentOverview(slug, money, p24h);
            updateTime = CoinUtils.formatUpdateTime(lastUpdate);
            String change7dText = CoinUtils.formatChangePercentOverview(slug, money, p7d);
            // mark which link rows are evaluated below, depending on extra data and meta presence
            if (hasExtraMeta) {
                // These bits live only in the local copy, because mDirtyFlags was already cleared.
                // With extra data present they enable the algorithm (0x1000), wiki (0x4000),
                // github (0x10000) and white-paper (0x100000) checks below.
                dirtyFlags = dirtyFlags | 0x1000L | 0x4000L | 0x10000L | 0x100000L;
            } else {
                // None of the later checks test these four bits, so with no extra data the
                // algorithm, wiki, github and white-paper rows all resolve to false.
                dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 0x8000L | 0x80000L;
            }
            if (hasMeta) {
                // With meta present these enable explorer 1 (0x40000), explorer 3 (0x400000), chat
                // (0x1000000) and explorer 2 (0x4000000). The else branch's bits are likewise
                // never tested.
                dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x1000000L | 0x4000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x20000L | 0x200000L | 0x800000L | 0x2000000L;
            }
            // A null market list counts as 0.
            int marketsSize = marketList != null ? marketList.size() : 0;
            algorithm = extraMeta != null ? extraMeta.getAlgorithm() : null;
            // Each change text is parsed as HTML, so markup returned by
            // formatChangePercentOverview reaches the TextView as styled text.
            change1m = Html.fromHtml(change1mText);
            change6m = Html.fromHtml(change6mText);
            change24h = Html.fromHtml(change24hText);
            change7d = Html.fromHtml(change7dText);
            marketsCount = String.valueOf(marketsSize);
        }

        boolean explorer2Show = false;
        boolean explorer1Show = false;
        boolean explorer3Show = false;
        // Mask 0x4440000 combines the three explorer bits. Explorer row n needs more than n-1
        // entries in the list. Example: two explorers give rows 1 and 2 true and row 3 false; a
        // null list gives size 0 and all false.
        if ((dirtyFlags & 0x4440000L) != 0) {
            List<String> explorers = coinMeta != null ? coinMeta.getExplorers() : null;
            int explorersSize = explorers != null ? explorers.size() : 0;
            explorer2Show = (dirtyFlags & 0x4000000L) != 0 && explorersSize > 1;
            explorer1Show = (dirtyFlags & 0x40000L) != 0 && explorersSize > 0;
            explorer3Show = (dirtyFlags & 0x400000L) != 0 && explorersSize > 2;
        }
        // Each link is checked only when its bit was set above, so extraMeta or coinMeta is
        // consulted only when that object exists. Otherwise the row's flag stays false.
        boolean whitePaperShow = (dirtyFlags & 0x100000L) != 0
                ? CoinUtils.shouldShow(extraMeta != null ? extraMeta.getWhitePaperLink() : null) : false;
        boolean githubShow = (dirtyFlags & 0x10000L) != 0
                ? CoinUtils.shouldShow(extraMeta != null ? extraMeta.getGithubLink() : null) : false;
        boolean chatShow = (dirtyFlags & 0x1000000L) != 0
                ? CoinUtils.shouldShow(coinMeta != null ? coinMeta.getChat() : null) : false;
        boolean algorithmShow = (dirtyFlags & 0x1000L) != 0 ? CoinUtils.shouldShow(algorithm) : false;
        boolean wikiShow = (dirtyFlags & 0x4000L) != 0
                ? CoinUtils.shouldShow(extraMeta != null ? extraMeta.getWikiLink() : null) : false;

        boolean githubVisible = false;
        boolean chatVisible = false;
        boolean algorithmVisible = false;
        boolean whitePaperVisible = false;
        boolean wikiVisible = false;
        boolean explorer3Visible = false;
        boolean explorer1Visible = false;
        boolean explorer2Visible = false;
        // hasExtraMeta and hasMeta gate each row a second time. When the 0x408 bits are clear
        // these stay false, but they are also not applied, because the write step uses the same
        // mask.
        if ((dirtyFlags & 0x408L) != 0) {
            githubVisible = hasExtraMeta ? githubShow : false;
            chatVisible = hasMeta ? chatShow : false;
            algorithmVisible = hasExtraMeta ? algorithmShow : false;
            whitePaperVisible = hasExtraMeta ? whitePaperShow : false;
            wikiVisible = hasExtraMeta ? wikiShow : false;
            explorer3Visible = hasMeta ? explorer3Show : false;
            explorer1Visible = hasMeta ? explorer1Show : false;
            explorer2Visible = hasMeta ? explorer2Show : false;
        }

        // Writes every overview-derived value together, including the nulls and zeros of a missing
        // overview, so text and visibility never disagree within one pass.
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.chat, chatText);
            TextViewBindingAdapter.setText(this.github, githubText);
            TextViewBindingAdapter.setText(this.markets, marketsCount);
            TextViewBindingAdapter.setText(this.changeView, changeTitle);
            TextViewBindingAdapter.setText(this.circulatingView, circulating);
            TextViewBindingAdapter.setText(this.change24hView, change24h);
            TextViewBindingAdapter.setText(this.change7dView, change7d);
            TextViewBindingAdapter.setText(this.change1mView, change1m);
            TextViewBindingAdapter.setText(this.change6mView, change6m);
            TextViewBindingAdapter.setText(this.descriptionView, desc);
            BindingAdapters.showHide(this.wikiLinkLayout, wikiVisible);
            TextViewBindingAdapter.setText(this.marketCapView, marketCap);
            BindingAdapters.showHide(this.whitePaperLayout, whitePaperVisible);
            BindingAdapters.showHide(this.explorersLayout1, explorer1Visible);
            BindingAdapters.showHide(this.explorersLayout2, explorer2Visible);
            BindingAdapters.showHide(this.explorersLayout3, explorer3Visible);
            BindingAdapters.showHide(this.chatLayout, chatVisible);
            BindingAdapters.showHide(this.githubLayout, githubVisible);
            TextViewBindingAdapter.setText(this.volume24hView, volume24h);
            // The markets row is shown or hidden by list presence alone, while the markets text
            // above always shows the count.
            BindingAdapters.showHide(this.marketsLayout, hasMarkets);
            TextViewBindingAdapter.setText(this.rankView, rank);
            BindingAdapters.showHide(this.statusLayout, statusShow);
            TextViewBindingAdapter.setText(this.statusView, status);
            TextViewBindingAdapter.setText(this.sinceView, since);
            BindingAdapters.showHide(this.algorithmLayout, algorithmVisible);
            TextViewBindingAdapter.setText(this.algorithmView, algorithm);
            TextViewBindingAdapter.setText(this.updateTimeView, updateTime);
            TextViewBindingAdapter.setText(this.openView, openTitle);
            TextViewBindingAdapter.setText(this.lowView, lowTitle);
            TextViewBindingAdapter.setText(this.highView, highTitle);
            TextViewBindingAdapter.setText(this.supplyTitleView, supplyTitle);
            TextViewBindingAdapter.setText(this.maxSupplyView, maxSupply);
            // The website row shows the bare coin name rather than a formatted string.
            TextViewBindingAdapter.setText(this.website, name);
            TextViewBindingAdapter.setText(this.whitePaper, whitePaperText);
            TextViewBindingAdapter.setText(this.wikipedia, wikipediaText);
        }
        // Runs only when the past-performance flag changed or a full rebind is pending.
        if ((dirtyFlags & 0x404L) != 0) {
            BindingAdapters.showHidden(this.pastPerformanceLayout, visiblePastPerformanceUnboxed);
        }
        // Runs only for a new deep-dives value or a full rebind. A null value is passed to the
        // view as is.
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeepDives, deepDives);
        }
    }

}
