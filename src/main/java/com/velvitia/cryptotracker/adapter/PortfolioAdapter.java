/*
 * Drives the portfolio screen list, where one item list holds several kinds of row. Position 0 is
 * a header with total worth, change, time, a line chart and time-frame and sort buttons. Then
 * comes one row per holding, a footer note, and an ad banner row for each null item. Header values
 * are kept in fields set from outside and applied whenever the header is bound. The header binding
 * is remembered when it is created, so setPrice and onClickTimeFrame can change it directly. User
 * actions go out through PortfolioCallback, IPortfolioHeader and IChartEvent, and the latest
 * transaction time decides which chart ranges can be chosen.
 */
package com.velvitia.cryptotracker.adapter;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.IChartEvent;
import com.velvitia.cryptotracker.common.Portfolio.IPortfolioHeader;
import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.ItemAdsBannerBinding;
import com.velvitia.cryptotracker.databinding.ItemPortfolioBinding;
import com.velvitia.cryptotracker.databinding.ItemPortfolioHeaderBinding;
import com.velvitia.cryptotracker.databinding.ItemPortfolioNoteBinding;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Objects;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class PortfolioAdapter extends BaseAdapter<PortfolioCryptoWithTransaction, ViewDataBinding> {
    /**
     * View type codes returned by getItemViewType and matched in createBinding; any other value
     * makes createBinding throw.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CRYPTO = 2;
    private static final int TYPE_NOTE = 3;
    private static final int TYPE_ADS = 4;
    /**
     * Time of the latest transaction in epoch milliseconds. bind compares it with
     * System.currentTimeMillis to decide which chart ranges are enabled; left at 0, it makes every
     * range available.
     */
    private long lastestPortfolioTransaction;

    public long getLastestPortfolioTransaction() {
        return lastestPortfolioTransaction;
    }

    public void setLastestPortfolioTransaction(long lastestPortfolioTransaction) {
        this.lastestPortfolioTransaction = lastestPortfolioTransaction;
    }

    private final PortfolioCallback callback;
    private IPortfolioHeader iPortfolioHeader;
    private IChartEvent iChartEvent;
    /**
     * Set when the header row is created and kept afterwards. It is null until then, so methods
     * that use it need the header to exist.
     */
    private ItemPortfolioHeaderBinding portfolioHeaderBinding;
    private Spanned totalWorth;

    public Spanned getTotalWorth() {
        return totalWorth;
    }

    public Spanned getPercent() {
        return percent;
    }

    public String getTime() {
        return time;
    }

    public void setTotalWorth(Spanned totalWorth) {
        this.totalWorth = totalWorth;
    }

    public void setPercent(Spanned percent) {
        this.percent = percent;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private Spanned percent;
    private String time;
    /**
     * Chart data for the header. When null, bind leaves the chart as it is; when it has no
     * entries, bind clears the chart.
     */
    private LineDataSet lineDataSet;
    public LineDataSet getLineDataSet() {
        return lineDataSet;
    }

    public void setLineDataSet(LineDataSet lineDataSet) {
        this.lineDataSet = lineDataSet;
    }

    /**
     * A single ad view shared by every banner row. Android lets a view have only one parent, so
     * binding moves it from row to row.
     */
    AdView adView;
    private final DataBindingComponent dataBindingComponent;

    /**
     * When true, getItemViewType never returns TYPE_NOTE, so the footer slot is shown as a holding
     * row.
     */
    private boolean isFromExchange;

    public PortfolioAdapter(DataBindingComponent dataBindingComponent, PortfolioCallback callback, IPortfolioHeader iPortfolioHeader, IChartEvent iChartEvent) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
        this.iPortfolioHeader = iPortfolioHeader;
        this.iChartEvent = iChartEvent;
    }

    public void setAdView(AdView adView) {
        this.adView = adView;
        // Rebinds all rows so that a banner row created before the ad existed picks it up.
        this.notifyDataSetChanged();
    }

    @Override
    protected void bind(ViewDataBinding binding, PortfolioCryptoWithTransaction item) {
        if (binding instanceof ItemPortfolioHeaderBinding) {
            Utils.setHeaderSort(portfolioHeaderBinding.name, portfolioHeaderBinding.price,
                    portfolioHeaderBinding.total, portfolioHeaderBinding.profit);
            ItemPortfolioHeaderBinding headerBinding = (ItemPortfolioHeaderBinding) binding;
            // Each header text is overwritten only when its field is set, so a null field keeps
            // whatever the view already shows.
            if (totalWorth != null) {
                headerBinding.tvPrice.setText(totalWorth);
            }
            if (time != null) {
                headerBinding.tvTime.setText(time);
            }
            if (percent != null) {
                headerBinding.tvChangePercent.setText(percent);
            }

            if (lineDataSet != null) {
                if (lineDataSet.getEntryCount() > 0) {
                    // The chart's existing LineData is reused and cleared, so it holds exactly
                    // this one data set after every bind.
                    LineData lineData = headerBinding.chart.getLineData();
                    if (lineData == null) {
                        lineData = new LineData();
                    }
                    lineData.clearValues();
                    lineData.addDataSet(lineDataSet);
                    headerBinding.chart.setClickable(false);
                    headerBinding.chart.setData(lineData);
                    headerBinding.chart.notifyDataSetChanged();
                    headerBinding.chart.invalidate();
                } else {
                    headerBinding.chart.setClickable(false);
                    headerBinding.chart.setData(null);
                    headerBinding.chart.notifyDataSetChanged();
                    headerBinding.chart.invalidate();
                }
            }
            // set enable for button data
            long diff = System.currentTimeMillis() - lastestPortfolioTransaction;
            // Ranges open up as the portfolio ages. Under one day only 1D and All are enabled,
            // under 7 days 1W is added, under 31 days 1M, under 93 days 3M, and 1Y from 93 days
            // on. Example: a last transaction 10 days ago gives a diff of 864000000 ms. That is
            // past 604800000 (7 days) but under 2678400000 (31 days), so 3M and 1Y are disabled
            // while 1W and 1M are enabled.
            if (diff < 86400000L) {
                headerBinding.oneWeekLayout.setEnabled(false);
                headerBinding.oneMonthLayout.setEnabled(false);
                headerBinding.threeMonthLayout.setEnabled(false);
                headerBinding.oneYearLayout.setEnabled(false);
                headerBinding.setEnable1W(false);
                headerBinding.setEnable1M(false);
                headerBinding.setEnable3M(false);
                headerBinding.setEnable1Y(false);
                headerBinding.oneDayLayout.setEnabled(true);
                headerBinding.allLayout.setEnabled(true);
            } else if (diff < 86400000L * 7) {
                headerBinding.oneMonthLayout.setEnabled(false);
                headerBinding.threeMonthLayout.setEnabled(false);
                headerBinding.oneYearLayout.setEnabled(false);
                headerBinding.setEnable1M(false);
                headerBinding.setEnable3M(false);
                headerBinding.setEnable1Y(false);
                headerBinding.setEnable1W(true);
                headerBinding.oneDayLayout.setEnabled(true);
                headerBinding.oneWeekLayout.setEnabled(true);
                headerBinding.allLayout.setEnabled(true);
            } else if (diff < 86400000L * 31) {
                headerBinding.threeMonthLayout.setEnabled(false);
                headerBinding.oneYearLayout.setEnabled(false);
                headerBinding.setEnable3M(false);
                headerBinding.setEnable1Y(false);
                headerBinding.oneWeekLayout.setEnabled(true);
                headerBinding.oneWeekLayout.setEnabled(true);
                headerBinding.oneMonthLayout.setEnabled(true);
                headerBinding.setEnable1W(true);
                headerBinding.setEnable1M(true);
            } else if (diff < 86400000L * 93) {
                headerBinding.oneYearLayout.setEnabled(false);
                headerBinding.oneWeekLayout.setEnabled(true);
                headerBinding.oneMonthLayout.setEnabled(true);
                headerBinding.threeMonthLayout.setEnabled(true);
                headerBinding.setEnable1W(true);
                headerBinding.setEnable1M(true);
                headerBinding.setEnable3M(true);
                headerBinding.setEnable1Y(false);
            } else {
                headerBinding.oneWeekLayout.setEnabled(true);
                headerBinding.oneMonthLayout.setEnabled(true);
                headerBinding.threeMonthLayout.setEnabled(true);
                headerBinding.oneYearLayout.setEnabled(true);
                headerBinding.setEnable1W(true);
                headerBinding.setEnable1M(true);
                headerBinding.setEnable3M(true);
                headerBinding.setEnable1Y(true);
            }
        } else if (binding instanceof ItemPortfolioBinding) {
            ((ItemPortfolioBinding) binding).setPortfolioCryptoWithTransaction(item);
        } else if (binding instanceof ItemPortfolioNoteBinding) {
            ((ItemPortfolioNoteBinding) binding).setTextNote(BitApplication.getInstance().get_portfolio_footer());
        } else if (binding instanceof ItemAdsBannerBinding) {
            ItemAdsBannerBinding adsBinding = (ItemAdsBannerBinding) binding;
            // Nothing happens when the ad is already in this row. Otherwise the ad is detached
            // from its current parent first, because adding a view that still has a parent throws.
            if (adView != null && adView.getParent() != adsBinding.adsBanner) {
                adsBinding.adsBanner.removeAllViews();
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adsBinding.adsBanner.addView(adView);
            }
        }
    }

    @Override
    protected boolean areItemsTheSame(PortfolioCryptoWithTransaction oldItem, PortfolioCryptoWithTransaction newItem) {
        // If either item is null, as ad rows are, the pair counts as the same row.
        if (oldItem == null || newItem == null) {
            return true;
        }

        // Rows without a portfolioCrypto match each other, and a row with one never matches a row
        // without one.
        if (oldItem.portfolioCrypto == null && newItem.portfolioCrypto == null) {
            return true;
        } else if (oldItem.portfolioCrypto == null || newItem.portfolioCrypto == null) {
            return false;
        }

        // Holdings are matched by id, so a holding keeps its view when its values change.
        return Objects.equals(oldItem.portfolioCrypto.id, newItem.portfolioCrypto.id);
    }

    @Override
    protected boolean areContentsTheSame(PortfolioCryptoWithTransaction oldItem, PortfolioCryptoWithTransaction newItem) {
        if (oldItem == null || newItem == null) {
            return true;
        }

        // If either side lacks a portfolioCrypto the row counts as changed, so such rows are
        // always rebound.
        if (oldItem.portfolioCrypto == null || newItem.portfolioCrypto == null) {
            return false;
        }
        boolean result = true;
        // Quantity, pair, money and slug are compared in that order, and the first difference
        // decides; no other field causes a rebind.
        if (!Objects.equals(oldItem.getCryptoQuantity(), newItem.getCryptoQuantity())) result = false;
        else if (!Objects.equals(oldItem.portfolioCrypto.pair, newItem.portfolioCrypto.pair))
            result = false;
        else if (!Objects.equals(oldItem.portfolioCrypto.money, newItem.portfolioCrypto.money))
            result = false;
        else if (!Objects.equals(oldItem.portfolioCrypto.slug, newItem.portfolioCrypto.slug))
            result = false;
        return result;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CRYPTO) {
            ItemPortfolioBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_portfolio, parent, false,
                            dataBindingComponent);
            // The item is read from the binding at click time, so a recycled view reports the
            // holding it currently shows.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) callback.onPortfolioClick(binding.getPortfolioCryptoWithTransaction());
            });
            binding.getRoot().setOnLongClickListener(v -> {
                if (callback != null)
                    callback.onLongPress(binding.getPortfolioCryptoWithTransaction());
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            });
            return binding;
        } else if (viewType == TYPE_HEADER) {
            ItemPortfolioHeaderBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_portfolio_header, parent, false
                            , dataBindingComponent);
            // Kept so later calls can update the header without a rebind.
            portfolioHeaderBinding = binding;
            PortfolioDisplay displayInPortfolio = MainPreferences.getDisplayInPortfolio();
            int stringResource;

            // The profit column title follows the saved display choice; any value not listed gets
            // the one-month title.
            switch (displayInPortfolio) {
                case ALL_TIME:
                    stringResource = R.string.title_profit_all_time;
                    break;
                case ONE_HOUR:
                    stringResource = R.string.title_profit_one_hour;
                    break;

                case ONE_DAY:
                    stringResource = R.string.title_profit_one_day;
                    break;
                case ONE_WEEK:
                    stringResource = R.string.title_profit_one_week;
                    break;
                default:
                    stringResource = R.string.title_profit_one_month;
                    break;
            }
            binding.profit.setText(BitApplication.getContext().getString(stringResource));

            // Called without a null check, so creating a header needs a non-null callback.
            callback.onChartCreate(binding);
            binding.interactionChart.setiChartEvent(iChartEvent);
            UtilsChart.getInstance().initLineChart(binding.chart);


            binding.rlPriceView.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onPriceClick();
                }
            });

            binding.tvTime.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onPriceClick();
                }
            });

            binding.tvPercent.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onPriceClick();
                }
            });

            // Indexes 0 to 5 stand for 1D, 1W, 1M, 3M, 1Y and All, in the same order as the switch
            // in onClickTimeFrame.
            binding.oneDayLayout.setOnClickListener(view -> onClickTimeFrame(0));
            binding.oneWeekLayout.setOnClickListener(view -> onClickTimeFrame(1));
            binding.oneMonthLayout.setOnClickListener(view -> onClickTimeFrame(2));
            binding.threeMonthLayout.setOnClickListener(view -> onClickTimeFrame(3));
            binding.oneYearLayout.setOnClickListener(view -> onClickTimeFrame(4));
            binding.allLayout.setOnClickListener(view -> onClickTimeFrame(5));

            // sort
            binding.coinInfo.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onNameHeaderClick();
                }
            });

            binding.price.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onPriceHeaderClick();
                }
            });

            binding.total.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onTotalHeaderClick();
                }
            });

            binding.profitLayout.setOnClickListener(view -> {
                if (callback != null) {
                    callback.onProfitHeaderClick();
                }
            });

            return binding;
        } else if (viewType == TYPE_NOTE) {
            ItemPortfolioNoteBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_portfolio_note, parent, false
                            , dataBindingComponent);
            return binding;
        } else if (viewType == TYPE_ADS) {
            ItemAdsBannerBinding dataBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ads_banner, parent, false
                            , dataBindingComponent);
            // Same parent move as in bind, so a newly created banner row takes the ad from any
            // earlier row.
            if (adView != null) {
                dataBinding.adsBanner.removeAllViews();
                if (adView.getParent() != null) {
                    ViewGroup prentView = (ViewGroup) adView.getParent();
                    prentView.removeView(adView);
                }
                dataBinding.adsBanner.addView(adView);
            }
            return dataBinding;
        }
        throw new RuntimeException("Not Supported ThIs ViewType");
    }

    @Override
    public int getItemViewType(int position) {
        // The null check comes first, so a null item is an ad row even at position 0.
        if (getDataList().get(position) == null) return TYPE_ADS;
        if (position == 0)
            return TYPE_HEADER;
        // The note sits one before the last row when banner ads are shown, leaving the last slot
        // for the banner, and on the last row otherwise. Example: with 10 items the note is at
        // position 8 when banners are on and at 9 when they are off.
        if (AdsManager.getIsShowBannerAds()) {
            if (position == getItemCount() - 2 && !isFromExchange) {
                return TYPE_NOTE;
            }
        } else {
            if (position == getItemCount() - 1 && !isFromExchange) {
                return TYPE_NOTE;
            }
        }
        return TYPE_CRYPTO;
    }

    public ItemPortfolioHeaderBinding getPortfolioHeaderBinding() {
        return portfolioHeaderBinding;
    }

    public void setPrice(String price) {
        // Does nothing until the header row has been created.
        if (portfolioHeaderBinding != null) {
            portfolioHeaderBinding.tvPrice.setText(price);
        }
    }

    private void setDefaultTimeFrame() {
        // Hides every underline so that onClickTimeFrame can show just the chosen one.
        portfolioHeaderBinding.oneWeekBottomLine.setVisibility(View.INVISIBLE);
        portfolioHeaderBinding.oneDayBottomLine.setVisibility(View.INVISIBLE);
        portfolioHeaderBinding.oneMonthBottomLine.setVisibility(View.INVISIBLE);
        portfolioHeaderBinding.threeMonthBottomLine.setVisibility(View.INVISIBLE);
        portfolioHeaderBinding.oneYearBottomLine.setVisibility(View.INVISIBLE);
        portfolioHeaderBinding.allBottomLine.setVisibility(View.INVISIBLE);
    }

    public void onClickTimeFrame(int time) {
        // Needs the header row to exist and iPortfolioHeader to be set. The header interface is
        // told first, then the underline moves; any index outside 0 to 4 selects All.
        setDefaultTimeFrame();
        iPortfolioHeader.clickOnTimeFrame(time);
        switch (time) {
            case 0:
                portfolioHeaderBinding.oneDayBottomLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                portfolioHeaderBinding.oneWeekBottomLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                portfolioHeaderBinding.oneMonthBottomLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                portfolioHeaderBinding.threeMonthBottomLine.setVisibility(View.VISIBLE);
                break;
            case 4:
                portfolioHeaderBinding.oneYearBottomLine.setVisibility(View.VISIBLE);
                break;
            default:
                portfolioHeaderBinding.allBottomLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<PortfolioCryptoWithTransaction> getDataList() {
        return super.getDataList();
    }

    public boolean isFromExchange() {
        return isFromExchange;
    }

    public void setFromExchange(boolean fromExchange) {
        isFromExchange = fromExchange;
    }


    public interface PortfolioCallback {
        void onPriceClick();

        void expandChartClick();

        void onPortfolioClick(PortfolioCryptoWithTransaction portfolioCrypto);

        void onLongPress(PortfolioCryptoWithTransaction portfolioCrypto);

        void onChartCreate(ItemPortfolioHeaderBinding headerBinding);

        void onNameHeaderClick();

        void onPriceHeaderClick();

        void onTotalHeaderClick();

        void onProfitHeaderClick();
    }
}
