/*
 * Shows one coin's overview screen: current price, open/high/low and change, three
 * past-performance range sliders, and links to outside pages. onCreateView inflates the binding
 * and wraps it in an AutoClearedValue. onActivityCreated then observes LiveData on view models
 * scoped to the parent fragment and hands each value to an update method. updateCoinDetail stores
 * the CoinDetail in `overview`, which updateStats, onUpdatePrice, onChangeTimeFrame and
 * updatePastPerformance all read; while it is null they skip their view updates. The latest
 * TimeFrame and Stats stay in fields so later updates can use them.
 */
package com.velvitia.cryptotracker.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.ICoinDetailListener;
import com.velvitia.cryptotracker.common.IListCoinMenuListener;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentCoinOverviewBinding;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.CoinExtraMeta;
import com.velvitia.cryptotracker.entity.CoinMeta;
import com.velvitia.cryptotracker.entity.PastPerformance;
import com.velvitia.cryptotracker.entity.Stats;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.TimeFrame;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.OverviewViewModel;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class OverviewFragment extends BaseFragment implements LifecycleOwner, Injectable, ITitle, ICoinDetailListener {
    /**
     * Bundle key under which newInstance stores the coin slug.
     */
    public static final String ARG_SLUG = "slug";
    @Inject
    NavigationController navigationController;
    /**
     * Last time frame passed to onChangeTimeFrame, kept so updateCoinDetail can apply it to a
     * CoinDetail that arrives later.
     */
    private TimeFrame timeFrame;
    /**
     * Binding held through an AutoClearedValue tied to this fragment; callers check it and its
     * get() for null before touching views.
     */
    private AutoClearedValue<FragmentCoinOverviewBinding> mDataBinding;
    /**
     * Current coin detail, assigned only in updateCoinDetail. It is changed in place:
     * onChangeTimeFrame sets graphType, onUpdatePrice sets usd, money and lastUpdate, and
     * updateCoinDetail sets status.
     */
    private CoinDetail overview;
    /**
     * Latest Stats, kept so onUpdatePrice can compute the change against stats.getOldPrice().
     */
    private Stats stats;
    /**
     * Measured pixel width of the 52-week slider; updatePastPerformance uses it to place all three
     * range arrows.
     */
    private int width_slider;
    private final int DELAY_UPDATE_TIME = 5000;
    private CoinDetailViewModel mCoinDetailViewModel;
    private OverviewViewModel mOverviewViewModel;
    private IListCoinMenuListener iListCoinMenuListener;
    private final int SIZE_ICON = 12;

    public OverviewFragment() {

    }

    /**
     * Puts the slug in the arguments bundle rather than a field, because arguments are kept when
     * the framework recreates the fragment.
     */
    public static OverviewFragment newInstance(String slug) {
        OverviewFragment fragment = new OverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SLUG, slug);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the framework adds the returned root view to the
        // container itself.
        FragmentCoinOverviewBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_overview, container, false, dataBindingComponent);
        mDataBinding = new AutoClearedValue<>(this, dataBinding);

        // The deep-dive text does nothing on click until the getDeepDives observer has bound a
        // non-empty URL.
        dataBinding.tvDeepDives.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mDataBinding.get().getUrlDeepDives())) {
                UtilsAnalytic.getInstance().postClickDeepDive(mCoinDetailViewModel.symbol);
                Utils.redirect("https://coinsite.example/blogchain/" + mDataBinding.get().getUrlDeepDives());
            }
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to the parent fragment, so this fragment shares their
        // instances with any other fragment that requests them from the same parent.
        mOverviewViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(OverviewViewModel.class);
        mCoinDetailViewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(CoinDetailViewModel.class);
        // Past performance shows only when no exchange is selected or the exchange is
        // "MarketAverage"; any other exchange hides it.
        mCoinDetailViewModel.getCoinExchangeLiveData().observe(getViewLifecycleOwner(), coinExchange1 -> {
            showPastPerformance(coinExchange1 == null || "MarketAverage".equals(coinExchange1.exchange));
        });
        mOverviewViewModel.getStatsMutableLiveData().observe(getViewLifecycleOwner(), stats -> {
            updateStats(stats);
        });
        mOverviewViewModel.getCoinDetailMutableLiveData().observe(getViewLifecycleOwner(), coinDetail -> {
            updateCoinDetail(coinDetail);
        });

        mOverviewViewModel.getPriceMutableLiveData().observe(getViewLifecycleOwner(), price -> {
            // The price is narrowed to float and widened back to double, so only float precision
            // reaches onUpdatePrice.
            onUpdatePrice(price.floatValue());
        });

        mOverviewViewModel.getPastPerformanceMutableLiveData().observe(getViewLifecycleOwner(), pastPerformance -> {
            updatePastPerformance(pastPerformance);
        });
        mOverviewViewModel.getTimeFrameMutableLiveData().observe(getViewLifecycleOwner(), timeFrame1 -> {
            onChangeTimeFrame(timeFrame1);
        });
        // The deep-dive banner starts hidden and becomes visible only when a non-null deep dive
        // arrives; a null value leaves the current state unchanged.
        mDataBinding.get().setVisibleDeepDives(false);
        mCoinDetailViewModel.getDeepDives().observe(getViewLifecycleOwner(), deepDives -> {
            if (deepDives != null) {
                String title = "Learn more about coin " + mCoinDetailViewModel.symbol + " in our deep dive: " + deepDives.getTitle();
                mDataBinding.get().setDeepDives(title);
                mDataBinding.get().setUrlDeepDives(deepDives.getExported_url());
                mDataBinding.get().setVisibleDeepDives(true);
            }
        });
    }

    /**
     * Sets the binding variable and also sets visibility on the six past-performance views
     * directly. Any exception thrown while reaching the binding is caught and discarded.
     */
    private void showPastPerformance(boolean isShow) {
        // GONE rather than INVISIBLE, so hidden rows take no layout space.
        int visible = isShow ? View.VISIBLE : View.GONE;
        try {
            mDataBinding.get().setVisiblePastPerformance(isShow);
            if (mDataBinding != null) {
                FragmentCoinOverviewBinding binding = mDataBinding.get();
                binding.pastPerformanceTitle.setVisibility(visible);
                binding.pastPerformanceTemperMap.setVisibility(visible);
                binding.pastPerformance24h.setVisibility(visible);
                binding.pastPerformance7d.setVisibility(visible);
                binding.pastPerformance1m.setVisibility(visible);
                binding.pastPerformance6m.setVisibility(visible);
            }
        } catch (Exception ex) {

        }
    }

    public CoinDetail getOverview() {
        return overview;
    }

    /**
     * The time frame is stored even when overview is null, so updateCoinDetail can apply it later.
     * graphType is type + 1, so type 0 gives 1 and type 7 gives 8. Rebinding overview pushes the
     * new graphType to the layout.
     */
    public void onChangeTimeFrame(TimeFrame timeFrame) {
        this.timeFrame = timeFrame;

        if (overview != null && mDataBinding != null && timeFrame != null) {
            overview.graphType = timeFrame.type + 1;
            if (timeFrame.type == 7) {
                overview.graphType = 8;
            }
            if (timeFrame.type == 8) {
                overview.graphType = 9;
            }
            if (mDataBinding != null) {
                mDataBinding.get().setOverview(overview);
            }
        }
    }

    public void updateStats(final Stats stats) {
        // Stats are stored before any check. If no overview exists yet, nothing is drawn here, but
        // onUpdatePrice still uses the stored old price.
        this.stats = stats;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The formatting and view writes run on the UI thread, so this method can be called from
        // any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (overview == null) {
                    return;
                }
                // Open is plain text. High and low are built as HTML and receive the current usd
                // value alongside the stat being formatted.
                mDataBinding.get().tvOpen.setText(CoinUtils.getCoinPriceOverview(overview.getSymbol(), overview.getExchange(), overview.getPair(), stats.getOpen()));
                mDataBinding.get().tvHigh.setText(Html.fromHtml(CoinUtils.getCoinPriceHTML(overview.getSymbol(), overview.getExchange(), overview.getPair(), stats.getHigh(), overview.getUsd())));
                mDataBinding.get().tvLow.setText(Html.fromHtml(CoinUtils.getCoinPriceHTML(overview.getSymbol(), overview.getExchange(), overview.getPair(), stats.getLow(), overview.getUsd())));
                Pair oldPricePair = CoinUtils.getCoinPriceWithCurrency(overview.getSymbol(), overview.getExchange(), overview.getPair(), stats.getOldPrice());
                Pair usdPricePair = CoinUtils.getCoinPriceWithCurrency(overview.getSymbol(), overview.getExchange(), overview.getPair(), overview.getUsd());

                // Both prices go through getCoinPriceWithCurrency with the same symbol, exchange
                // and pair, so the percentage compares values in one currency; the Pair's second
                // element is that converted Double.
                mDataBinding.get().tvChange.setText(Html.fromHtml(CoinUtils.getCoinOverviewChangePercent((Double) usdPricePair.second, (Double) oldPricePair.second)));

            }
        });

    }

    /**
     * Public route into updateCoinDetail, with the same effect as the coin-detail LiveData
     * observer.
     */
    public void onUpdateCoinDetail(CoinDetail coinDetail) {
        updateCoinDetail(coinDetail);
    }

    public void onUpdatePrice(double price) {
        if (mDataBinding == null) {
            return;

        }
        if (mDataBinding.get() == null) {
            return;
        }
        if (mDataBinding.get().coinPrice == null) {
            return;
        }
        if (overview != null) {
            // The overview object is changed in place, so the next rebind of overview shows the
            // new usd and update time.
            overview.setLastUpdate(new Date());
            overview.setUsd(price);
            Pair pricePair = CoinUtils.getCoinPriceWithCurrency(overview.getSymbol(), overview.getExchange(), overview.getPair(), price);
            // Read from overview.money before the next statement overwrites it, so usdPricePair
            // holds the previous price. For example, if money is 100 and price is 105, pricePair
            // is built from 105, usdPricePair from 100, and money then becomes 105.
            Pair usdPricePair = CoinUtils.getCoinPriceWithCurrency(overview.getSymbol(), overview.getExchange(), overview.getPair(), overview.money);

            // Null until the first Stats arrive; until then the change text is left unchanged.
            Pair oldPricePair = stats != null ? CoinUtils.getCoinPriceWithCurrency(overview.getSymbol(), overview.getExchange(), overview.getPair(), stats.getOldPrice()) : null;
            overview.money = overview.getUsd();
            Activity activity = getActivity();
            if (activity != null) {
                // The conversions run on the calling thread and only the view writes are posted.
                // The runnable checks the binding again because the view may be gone by the time
                // it runs.
                activity.runOnUiThread(() -> {
                    if (pricePair == null) {
                        return;
                    }
                    if (usdPricePair != null && mDataBinding.get() != null && mDataBinding.get().coinPrice != null) {
                        mDataBinding.get().coinPrice.setText(Html.fromHtml(CoinUtils.getCoinOverviewPrice((String) pricePair.first, (Double) pricePair.second, (Double) usdPricePair.second)));
                    }
                    if (oldPricePair != null && mDataBinding.get() != null && mDataBinding.get().tvChange != null) {
                        mDataBinding.get().tvChange.setText(Html.fromHtml(CoinUtils.getCoinOverviewChangePercent((Double) pricePair.second, (Double) oldPricePair.second)));
                    }
                });
            }
        }
    }

    /**
     * A null detail clears the bound overview and the field, and nothing else happens. Otherwise
     * the method binds the detail, attaches click listeners for each non-empty link, marks a
     * mineable coin, and reapplies the stored time frame.
     */
    private void updateCoinDetail(CoinDetail overview) {
        if (mDataBinding == null) {
            return;
        }
        FragmentCoinOverviewBinding dataBinding = mDataBinding.get();
        if (overview != null) {
            // Stamps the arrival time before the detail is bound.
            overview.setLastUpdate(new Date());
        }
        if (dataBinding != null) {
            dataBinding.setOverview(overview);
        }
        this.overview = overview;
        if (overview != null) {
            int graphType = overview.graphType;
            CoinExtraMeta coinExtraMeta = overview.getExtraData();
            if (coinExtraMeta != null) {
                String githubLink = coinExtraMeta.getGithubLink();
                if (!TextUtils.isEmpty(githubLink)) {
                    // The title is captured from the view's current text when the detail is bound
                    // and becomes the web view's title.
                    String githubTitle = dataBinding.github.getText().toString();
                    dataBinding.github.setOnClickListener(view -> {
                        navigationController.gotoWebView(githubTitle, githubLink);
                    });
                }

                String wikiLink = coinExtraMeta.getWikiLink();
                if (!TextUtils.isEmpty(wikiLink)) {
                    String wikiTitle = dataBinding.wikipedia.getText().toString();
                    dataBinding.wikipedia.setOnClickListener(view -> {
                        navigationController.gotoWebView(wikiTitle, wikiLink);
                    });
                }

                String whitePaperLink = coinExtraMeta.getWhitePaperLink();
                if (!TextUtils.isEmpty(whitePaperLink)) {
                    dataBinding.whitePaper.getText().toString();
                    dataBinding.whitePaper.setOnClickListener(view -> {
                        Utils.redirect(whitePaperLink);
                    });
                }
            }

            CoinMeta coinMeta = overview.getMeta();
            if (coinMeta != null) {
                // Only the first web URL is used. The website row is hidden when meta is missing,
                // the list is empty, or the first entry is empty.
                String title = "";
                String item = null;
                if (coinMeta.getWeb() != null && coinMeta.getWeb().size() > 0) {
                    item = coinMeta.getWeb().get(0);
                }

                if (!TextUtils.isEmpty(item)) {
                    dataBinding.llWebSite.setVisibility(View.VISIBLE);
                    title = mDataBinding.get().website.getText().toString();
                    String finalTitle = title;
                    String finalItem = item;
                    dataBinding.website.setOnClickListener(view -> {

                        navigationController.gotoWebView(finalTitle, finalItem);
                    });
                } else {
                    dataBinding.llWebSite.setVisibility(View.GONE);
                }
            } else {
                dataBinding.llWebSite.setVisibility(View.GONE);
            }

            CoinMeta meta = overview.getMeta();
            if (meta != null) {
                List<String> tags = meta.getTags();
                if (tags != null) {

                    // status becomes "Mineable" only if some tag matches that exact,
                    // case-sensitive string; otherwise status is left as it came.
                    for (String tag : tags) {
                        if ("Mineable".equals(tag)) {
                            overview.status = "Mineable";
                            break;
                        }
                    }
                }
                String title = "";
                String item = meta.getChat();
                if (!TextUtils.isEmpty(item)) {
                    title = dataBinding.chat.getText().toString();
                    String finalTitle = title;
                    String finalItem = item;
                    dataBinding.chat.setOnClickListener(view -> {
                        navigationController.gotoWebView(finalTitle, finalItem);
                    });
                }
                // Up to three explorer links, one per link view, each with a fixed title; entries
                // after the third are ignored, and empty entries leave their view without a new
                // listener.
                List<String> links = meta.getExplorers();
                if (links != null) {
                    int size = links.size();
                    if (size > 0) {
                        title = "Explore 1";
                        item = links.get(0);
                        if (!TextUtils.isEmpty(item)) {
                            String finalTitle = title;
                            String finalItem = item;
                            dataBinding.link1.setOnClickListener(view -> {
                                navigationController.gotoWebView(finalTitle, finalItem);
                            });
                        }
                    }
                    if (size > 1) {
                        title = "Explore 2";
                        item = links.get(1);
                        if (!TextUtils.isEmpty(item)) {
                            String finalTitle = title;
                            String finalItem = item;
                            dataBinding.link2.setOnClickListener(view -> {
                                navigationController.gotoWebView(finalTitle, finalItem);
                            });
                        }
                    }
                    if (size > 2) {
                        title = "Explorer 3";
                        item = links.get(2);
                        if (!TextUtils.isEmpty(item)) {
                            String finalTitle = title;
                            String finalItem = item;
                            dataBinding.link3.setOnClickListener(view -> {
                                navigationController.gotoWebView(finalTitle, finalItem);
                            });
                        }
                    }
                }
            }

            // Reapplies the stored time frame, so a newly arrived detail gets the graphType for
            // the current time frame.
            if (timeFrame != null) {
                onChangeTimeFrame(timeFrame);
            }
        }
    }

    /**
     * For the 52-week, 1-week and 24-hour ranges, places an arrow at fraction (price - low) /
     * (high - low) of the slider width, minus 6dp. The arrow is green when the price is at or
     * above the range midpoint and red otherwise. Example: low 100, high 200, price 150, width
     * 300px, density 2 gives fraction 0.5, location 150, margin 150 - 12 = 138, and green because
     * 150 >= 150.
     */
    public void updatePastPerformance(PastPerformance pastPerformance) {
        double usd = pastPerformance.getPrice();
        double ftw_h = pastPerformance.getFtw_h();
        double ftw_l = pastPerformance.getFtw_l();

        double ow_h = pastPerformance.getOw_h();
        double ow_l = pastPerformance.getOw_l();

        double tfh_h = pastPerformance.getTfh_h();
        double tfh_l = pastPerformance.getTfh_l();

        if (mDataBinding == null) {
            return;
        }
        if (mDataBinding.get() == null) {
            return;
        }
        if (overview == null) {
            return;
        }
        // getWidth is 0 before layout has run, so in that case every arrow is placed at a margin
        // of -6dp.
        width_slider = mDataBinding.get().slider52WeekRange.getWidth();
        // A price below the low gives 0. A price above the high is not capped, so the fraction can
        // exceed 1. When high <= low the fraction is 0, which avoids dividing by zero.
        double marginPer = ftw_h > ftw_l ? Math.max(usd - ftw_l, 0) / (ftw_h - ftw_l) : 0;

        double location = width_slider * marginPer;
        // The 6dp offset, converted to pixels, is subtracted from each of the three arrow
        // positions.
        float margin = Utils.convertDpToPixel(6, getContext());
        double marginstart = location - margin;
        int icorRes = R.drawable.draw_icon_arrow_red;
        if (usd >= (ftw_h + ftw_l) / 2) {
            icorRes = R.drawable.draw_icon_arrow_green;
        }

        //52-Week Range
        mDataBinding.get().icArrow52Week.setImageResource(icorRes);
        mDataBinding.get().tv52WeekLow.setText(CoinUtils.formatMarketPricePastPerformance(overview.getSymbol(), ftw_l));
        mDataBinding.get().tv52WeekHigh.setText(CoinUtils.formatMarketPricePastPerformance(overview.getSymbol(), ftw_h));
        ViewGroup.LayoutParams lp = mDataBinding.get().icArrow52Week.getLayoutParams();
        ((RelativeLayout.LayoutParams) lp).setMarginStart((int) marginstart);
        mDataBinding.get().icArrow52Week.setLayoutParams(lp);

        //1 weeek Range
        marginPer = ow_h > ow_l ? (double) Math.max(usd - ow_l, 0) / (ow_h - ow_l) : 0;
        location = width_slider * marginPer;
        marginstart = location - margin;
        icorRes = R.drawable.draw_icon_arrow_red;
        if (usd >= (ow_h + ow_l) / 2) {
            icorRes = R.drawable.draw_icon_arrow_green;
        }
        mDataBinding.get().icArrowWeekRange.setImageResource(icorRes);
        mDataBinding.get().tv1weekLow.setText(CoinUtils.formatMarketPricePastPerformance(overview.getSymbol(), ow_l));
        mDataBinding.get().tv1weekHigh.setText(CoinUtils.formatMarketPricePastPerformance(overview.getSymbol(), ow_h));
        lp = mDataBinding.get().icArrowWeekRange.getLayoutParams();
        ((RelativeLayout.LayoutParams) lp).setMarginStart((int) marginstart);
        mDataBinding.get().icArrowWeekRange.setLayoutParams(lp);


        //1 day Range
        mDataBinding.get().tv1DayLow.setText(CoinUtils.formatMarketPricePastPerformance(overview.getSymbol(), tfh_l));
        mDataBinding.get().tv1DayHigh.setText(CoinUtils.formatMarketPricePastPerformance(overview.getSymbol(), tfh_h));

        // Same position formula as the 52-week range, applied to the 24-hour high and low.
        marginPer = tfh_h > tfh_l ? (double) Math.max(usd - tfh_l, 0) / (tfh_h - tfh_l) : 0;
        location = width_slider * marginPer;
        marginstart = location - margin;
        icorRes = R.drawable.draw_icon_arrow_red;
        if (usd >= (tfh_h + tfh_l) / 2) {
            icorRes = R.drawable.draw_icon_arrow_green;
        }
        mDataBinding.get().icArrowDayRange.setImageResource(icorRes);

        lp = mDataBinding.get().icArrowDayRange.getLayoutParams();
        ((RelativeLayout.LayoutParams) lp).setMarginStart((int) marginstart);
        mDataBinding.get().icArrowDayRange.setLayoutParams(lp);
    }

    /**
     * Lets outside callers toggle the section through the same path as the exchange observer.
     */
    @Override
    public void updateShowPassPerformance(boolean isShow) {
        showPastPerformance(isShow);
    }

}
