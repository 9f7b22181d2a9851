/*
 * Turns a portfolio's coin holdings into pie chart data plus a summary of total value and profit
 * or loss, and styles the chart view. executeData sums value and buy cost and makes one slice per
 * coin with positive worth, sized by its share of the total. It then sorts the slices largest
 * first, assigns colours and picks a label formatter. getLiveData hands the repository's stream of
 * summary and chart pairs to the caller, and setupPieChart fixes the legend and label appearance.
 */
package com.velvitia.cryptotracker.viewmodel.Portfolio;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.EmptyNumberFormatter;
import com.velvitia.cryptotracker.common.PieChartNumberFormatter;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioEntity.CoinPortfolioValue;
import com.velvitia.cryptotracker.entity.PortfolioEntity.SummaryPortfolio;
import com.velvitia.cryptotracker.entity.RandomColor;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.repository.PieChartRepository;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class PieChartViewModel extends ViewModel {
    private SummaryPortfolio summaryPortfolio;
    LiveData<Resource<SummaryPortfolio>> liveData;
    private PieChartRepository pieChartRepository;

    @Inject
    PieChartViewModel(final PieChartRepository _pieChartRepository) {
        pieChartRepository = _pieChartRepository;
    }

    /**
     * Delegates to the repository on every call; nothing is stored in the view model.
     */
    public LiveData<Resource<Pair<SummaryPortfolio, PieData>>> getLiveData() {
        return pieChartRepository.getDataFromPortfolioID();
    }

    public Pair<SummaryPortfolio, PieData> executeData(List<PortfolioCryptoWithTransaction> listdata) {
        List<CoinPortfolioValue> listValue = new ArrayList<>();
        // A null list is treated as empty, giving no slices and zero totals.
        if (listdata == null) {
            listdata = new ArrayList<>();
        }
        double sum_total_value = 0;
        double sum_buy_cost = 0;
        // Only coins with a positive quantity count toward the value and cost totals.
        for (PortfolioCryptoWithTransaction item : listdata) {
            if (item.getQuantityCrypto() <= 0) {
                continue;
            }
            sum_total_value += item.getTotalWorth();
            sum_buy_cost += item.getTotalBuyCost();
        }
        List<PieEntry> pieEntries = new ArrayList<>();
        // This loop tests worth rather than quantity, and each share is the coin's worth divided
        // by the sum from the first loop; worths 300 and 100 give shares 0.75 and 0.25, and the
        // label shows the share times 100 followed by a percent sign.
        for (PortfolioCryptoWithTransaction item : listdata) {
            double total_value = item.getTotalWorth();
            if (total_value <= 0) {
                continue;
            }
            double percentage = total_value / sum_total_value;
            String symbol = item.portfolioCrypto.symbol;
            String slug = item.portfolioCrypto.slug;
            String name = item.portfolioCrypto.name;
            String value = String.format("%s %s", name, CoinUtils.format2number(percentage * 100) + "%");
            CoinPortfolioValue coinPortfolioValue = new CoinPortfolioValue(symbol, slug, name, percentage);
            listValue.add(coinPortfolioValue);
            // listValue receives every coin with positive worth, while a share of exactly 0 adds
            // no pie slice.
            if (percentage == 0) {
                continue;
            }
            // The slice value is the share as a float between 0 and 1, and the symbol is stored as
            // the entry's data object.
            pieEntries.add(new PieEntry((float) percentage, value, symbol));

        }
        // Sorts in descending order of share, so the biggest slice comes first and takes the first
        // colour.
        Collections.sort(pieEntries, new Comparator<PieEntry>() {
            @Override
            public int compare(PieEntry o1, PieEntry o2) {
                return Float.compare(o2.getValue(), o1.getValue());
            }
        });

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setDrawIcons(false);

        dataSet.setValueTextColor(ContextCompat.getColor(BitApplication.getContext(), R.color.textColorPrimary));
        dataSet.setValueTextSize(16f);

        // Builds a fresh colour list. The first added is the highlight colour, the
        // second the tint, and the rest are random.
        List<Integer> colors = new ArrayList<>();
        // The colour count follows the input list size, including coins skipped above, so there
        // are at least as many colours as slices.
        for (int i = 0; i < listdata.size(); i++) {
            if (i == 0) {
                colors.add(ContextCompat.getColor(BitApplication.getContext(), R.color.colorHighlight));
            } else if (i == 1) {
                colors.add(ContextCompat.getColor(BitApplication.getContext(), R.color.tintColor));
            } else {
                colors.add(RandomColor.randomColor());
            }
        }
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Value labels are drawn only for six or fewer holdings (a size of 6 gives 5 <= 5); with
        // seven or more, the empty formatter blanks every slice label.
        if (listdata.size() - 1 <= 5) {
            data.setValueFormatter(new PieChartNumberFormatter());
        } else {
            data.setValueFormatter(new EmptyNumberFormatter());
        }

        double profit_loss = sum_total_value - sum_buy_cost;
        // The ratio is a fraction, not a percentage: a value of 150 against a cost of 100 gives a
        // profit of 50 and a ratio of 0.5. With a zero buy cost, the double division yields
        // Infinity or NaN instead of throwing.
        double percentage_profit_loss = (profit_loss / sum_buy_cost);
        return new Pair<>(new SummaryPortfolio(sum_total_value, percentage_profit_loss, profit_loss, listValue), data);
    }


    /**
     * Places the legend centred at the bottom as a wrapping horizontal row, hides slice labels and
     * the centre hole, clears the description text and leaves no slice selected.
     */
    public void setupPieChart(PieChart _pieChart) {
        _pieChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        _pieChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        _pieChart.getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL);
        _pieChart.setEntryLabelColor(ContextCompat.getColor(BitApplication.getContext(), R.color.textColorPrimary));
        _pieChart.setDrawEntryLabels(false);
        _pieChart.setDrawHoleEnabled(false);
        _pieChart.setContentDescription("");
        _pieChart.setContentDescription("");
        _pieChart.getDescription().setText("");

        _pieChart.getLegend().setTextColor(ContextCompat.getColor(BitApplication.getContext(), R.color.textColorPrimary));
        _pieChart.getLegend().setTextSize(10f);
        _pieChart.highlightValue(null);
        _pieChart.getLegend().setWordWrapEnabled(true);

    }
}
