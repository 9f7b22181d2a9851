/*
 * Holds the state behind a full-screen candle chart and passes user actions to
 * FullChartRepository. A nine-slot parameter list in paramsChart drives combinedDataLiveData
 * through a switchMap, so each setValue on it starts a new repository query. setParamsChart must
 * run before onChangeTimeFrame, updateOverlay, updateIndicator(List) or getIndicators, because
 * those read and change the list it creates. Indicator add requests go through
 * indicatorBaseMutableLiveData, and overlay lookups go through idOverlay, each switch-mapped to a
 * repository call. Other methods style MPAndroidChart CombinedChart views, build the catalogs of
 * overlay and indicator choices, and write the selected candle's OHLC values as HTML text.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.graphics.Color;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.Indicator.ADLIndicator;
import com.velvitia.cryptotracker.common.Indicator.ADXIndicator;
import com.velvitia.cryptotracker.common.Indicator.ATRIndicator;
import com.velvitia.cryptotracker.common.Indicator.Aroon;
import com.velvitia.cryptotracker.common.Indicator.AroonOscillator;
import com.velvitia.cryptotracker.common.Indicator.BIndicator;
import com.velvitia.cryptotracker.common.Indicator.CCIIndicator;
import com.velvitia.cryptotracker.common.Indicator.CMFIndicator;
import com.velvitia.cryptotracker.common.Indicator.ChaikinOscillator;
import com.velvitia.cryptotracker.common.Indicator.EaseOfMovement;
import com.velvitia.cryptotracker.common.Indicator.IndicatorBase;
import com.velvitia.cryptotracker.common.Indicator.IndicatorData;
import com.velvitia.cryptotracker.common.Indicator.MACDIndicator;
import com.velvitia.cryptotracker.common.Indicator.MFIIndicator;
import com.velvitia.cryptotracker.common.Indicator.MomentumIndicator;
import com.velvitia.cryptotracker.common.Indicator.RSIIndicator;
import com.velvitia.cryptotracker.common.Indicator.StochRSIIndicator;
import com.velvitia.cryptotracker.common.Indicator.StochasticFastIndicator;
import com.velvitia.cryptotracker.common.Indicator.StochasticFlowIndicator;
import com.velvitia.cryptotracker.common.Indicator.VolumeIndicator;
import com.velvitia.cryptotracker.common.Overlay.BollingerBandsOverlay;
import com.velvitia.cryptotracker.common.Overlay.ChandelierExit;
import com.velvitia.cryptotracker.common.Overlay.EMAOverlay;
import com.velvitia.cryptotracker.common.Overlay.KAMAOverlay;
import com.velvitia.cryptotracker.common.Overlay.KeltnerChannels;
import com.velvitia.cryptotracker.common.Overlay.OverlayBase;
import com.velvitia.cryptotracker.common.Overlay.OverlayData;
import com.velvitia.cryptotracker.common.Overlay.SMAOverlay;
import com.velvitia.cryptotracker.common.Overlay.XAxisValueFormatter;
import com.velvitia.cryptotracker.common.UltisTime;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.entity.IndicatorEntity;
import com.velvitia.cryptotracker.entity.OverlayEntity;
import com.velvitia.cryptotracker.repository.FullChartRepository;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.utils.UtilsChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class FullChartViewModel extends ViewModel {
    /**
     * Price text that the repository writes during refreshPrice; this class only exposes it.
     */
    private final MutableLiveData<String> mutableLiveDataPrice = new MutableLiveData<>();
    /**
     * HTML text for the selected candle, written by setSelectedChartData and also handed to the
     * repository in refreshPrice.
     */
    private final MutableLiveData<String> mutableLiveDataOHLC = new MutableLiveData<>();
    /**
     * Receives a Double from the repository in refreshPrice; nothing else in this class writes it.
     */
    private MutableLiveData<Double> coinDetailMutableLiveData = new MutableLiveData<>();
    private final FullChartRepository fullChartRepository;
    /**
     * Used as both the minimum and maximum width of the right Y axis on the main and indicator
     * charts, so the label columns of all charts are the same width.
     */
    private static final float paddingRight = 60f;
    /**
     * The slot order below must match the casts in the constructor's switchMap. The list is
     * changed in place and then set again; setValue still notifies observers when the object is
     * the same.
     */
    private final MutableLiveData<ArrayList> paramsChart = new MutableLiveData<ArrayList>();
    //ArrayList
    //0: coinSlug
    //1: exchange
    //2: pair
    //3: timeFrameFullChart
    //4: listOverlay
    //5: listIndicator
    //6: main_chart_toggle
    //7: indicator1_toggle
    //8: indicator2_toggle

    private final LiveData<OverlayData> combinedDataLiveData;
    /**
     * Has no value until addOrRemoveVolume or addOrRemoveIndicator posts an entity, and then holds
     * the Integer LiveData that addNewIndicator returns for that entity.
     */
    private final LiveData<Integer> mutableLiveDataAddIndicator;
    private final MutableLiveData<String> textDisplayIndicator1 = new MutableLiveData<>();
    private final MutableLiveData<String> textDisplayIndicator2 = new MutableLiveData<>();
    private final MutableLiveData<IndicatorEntity> indicatorBaseMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> currentTimeMutableLiveData = new MutableLiveData<>();
    /**
     * Mirrors slot 3 (the time frame); setParamsChart and onChangeTimeFrame keep it in step, but
     * setChart_type can change it on its own.
     */
    private int chart_type = 0;
    private final LiveData<OverlayBase> overlayBaseLiveData;
    /**
     * Each id set here runs getOverlayBaseByID again, and the result replaces what
     * overlayBaseLiveData emits.
     */
    private final MutableLiveData<Long> idOverlay = new MutableLiveData<>();


    @Inject
    public FullChartViewModel(FullChartRepository fullChartRepository) {
        this.fullChartRepository = fullChartRepository;
        // Each new params value drops the previous repository LiveData and subscribes to a fresh
        // one. The casts depend on the slot order written by setParamsChart, and a list with fewer
        // than nine entries throws IndexOutOfBoundsException when it is read.
        this.combinedDataLiveData = Transformations.switchMap(
                paramsChart,
                input -> fullChartRepository.getCombinedChart(
                        (String) input.get(0),
                        (String) input.get(1),
                        (String) input.get(2),
                        (Integer) input.get(3),
                        (ArrayList) input.get(4),
                        (ArrayList) input.get(5),
                        (Boolean) input.get(6),
                        (Boolean) input.get(7),
                        (Boolean) input.get(8)
                )
        );
        // Both chains run their repository call only while the resulting LiveData has an active
        // observer.
        this.mutableLiveDataAddIndicator = Transformations.switchMap(indicatorBaseMutableLiveData,
                entity -> fullChartRepository.addNewIndicator(entity));

        this.overlayBaseLiveData = Transformations.switchMap(idOverlay,
                overlayID -> fullChartRepository.getOverlayBaseByID(overlayID));
    }

    public void setupChart(CombinedChart mCombinedChart) {
    }

    public void setupMainChart() {

    }

    public LiveData<OverlayData> getCombinedChart() {
        return combinedDataLiveData;
    }

    public LiveData<IndicatorData> getCombinedDataLiveDataIndicator1() {
        return fullChartRepository.getCombinedDataIndicator1();
    }

    public LiveData<IndicatorData> getGetCombinedDataLiveDataIndicator2() {
        return fullChartRepository.getCombinedDataIndicator2();
    }

    /**
     * Reuses the list already held by paramsChart if there is one, clears it and appends the nine
     * slots in order. All three toggles are set to true, so a first call or a change of coin or
     * pair requests every part of the chart. setValue must be called on the main thread.
     */
    public void setParamsChart(String coinSlug, String exchange, String pair, int timeFrameFullChart, ArrayList<OverlayBase> listOverlay, ArrayList<IndicatorBase> indicatorBaseArrayList) {
        ArrayList params = paramsChart.getValue();
        // Reusing the instance means any code still holding the previous value sees the new
        // contents too.
        if (params == null) {
            params = new ArrayList();
        } else {
            params.clear();
        }
        params.add(coinSlug);
        params.add(exchange);
        params.add(pair);
        params.add(timeFrameFullChart);
        params.add(listOverlay);
        params.add(indicatorBaseArrayList);
        // Slots 6, 7 and 8 (the main chart and both indicator toggles) all start as true.
        params.add(true);
        params.add(true);
        params.add(true);
        chart_type = timeFrameFullChart;
        paramsChart.setValue(params);
    }

    /**
     * Throws NullPointerException if setParamsChart has not run yet, because paramsChart then has
     * no value. Only the time frame changes; coin, pair, overlays and indicators stay as they
     * were.
     */
    public void onChangeTimeFrame(int timeFrame) {
        ArrayList params = paramsChart.getValue();
        params.set(3, timeFrame);
        //show all
        params.set(6, true);
        params.set(7, true);
        params.set(8, true);
        chart_type = timeFrame;
        paramsChart.setValue(params);
    }

    /**
     * Posts a new IndicatorEntity that wraps a default VolumeIndicator. If an observer is active,
     * this reaches addNewIndicator through mutableLiveDataAddIndicator.
     */
    public void addOrRemoveVolume() {
        indicatorBaseMutableLiveData.setValue(new IndicatorEntity(new VolumeIndicator()));
    }

    /**
     * Sends the list out again unchanged except for the flags: false, true, false, so only the
     * slot 7 toggle is on.
     */
    public void updateOverlay() {
        ArrayList params = paramsChart.getValue();
        params.set(6, false);
        params.set(7, true);
        params.set(8, false);
        paramsChart.setValue(params);
    }

    /**
     * Builds a new IndicatorBase list from the entities and places it in slot 5, then turns on
     * only the slot 8 toggle. An empty input leaves slot 5 as an empty list.
     */
    public void updateIndicator(List<IndicatorEntity> listIndicatorIsDisplaying) {
        ArrayList params = paramsChart.getValue();
        ArrayList<IndicatorBase> list = new ArrayList<>();
        for (IndicatorEntity entity : listIndicatorIsDisplaying) {
            list.add(IndicatorBase.fromIndicatorEntity(entity));
        }
        params.set(6, false);
        params.set(7, false);
        params.set(8, true);
        params.set(5, list);
        paramsChart.setValue(params);
    }

    /**
     * Stores the type as its int code and the settings as a string in an entity with the given
     * display flag. The analytics event with the indicator title is posted before the entity is
     * set, which triggers addNewIndicator.
     */
    public void addOrRemoveIndicator(IndicatorBase indicatorBase, boolean isDisplay) {
        IndicatorBase.INDICATOR_TYPE type = indicatorBase.getType();
        String params = indicatorBase.getParamsString();
        IndicatorEntity indicatorEntity = new IndicatorEntity(IndicatorBase.getIntType(type), params, isDisplay);
        UtilsAnalytic.getInstance().postAdvancedChartIndicator(indicatorBase.getTitle());
        indicatorBaseMutableLiveData.setValue(indicatorEntity);
    }

    /**
     * Writes directly to the repository with display always true and leaves paramsChart untouched,
     * so nothing here asks the combined chart to rebuild.
     */
    public void updateIndicator(IndicatorBase indicatorBase) {
        IndicatorBase.INDICATOR_TYPE type = indicatorBase.getType();
        String params = indicatorBase.getParamsString();
        IndicatorEntity indicatorEntity = new IndicatorEntity(IndicatorBase.getIntType(type), params, true);
        fullChartRepository.updateIndicator(indicatorEntity);
    }

    public MutableLiveData<String> getMutableLiveDataPrice() {
        return mutableLiveDataPrice;
    }

    public MutableLiveData<String> getMutableLiveDataOHLC() {
        return mutableLiveDataOHLC;
    }

    public MutableLiveData<String> getTextDisplayIndicator1() {
        return textDisplayIndicator1;
    }

    public MutableLiveData<String> getTextDisplayIndicator2() {
        return textDisplayIndicator2;
    }

    public LiveData<Integer> getMutableLiveDataAddIndicator() {
        return mutableLiveDataAddIndicator;
    }

    public LiveData<Integer> getCountIndicator() {
        return fullChartRepository.getCountIndicator();
    }

    public MutableLiveData<String> getCurrentTimeMutableLiveData() {
        return currentTimeMutableLiveData;
    }

    /**
     * Throws NullPointerException before setParamsChart has run. After it has run, the size is
     * nine, so this returns slot 5 itself and not a copy; changes to the result change the stored
     * parameters.
     */
    public List<IndicatorBase> getIndicators() {
        if (paramsChart.getValue().size() > 5) {
            return (List<IndicatorBase>) paramsChart.getValue().get(5);
        }
        return new ArrayList<>();
    }

    /**
     * Builds new default instances on every call, so callers can change them without affecting
     * later calls. There are six overlays, always in this order.
     */
    public ArrayList<OverlayBase> getListOverlay() {
        SMAOverlay smaOverlay = new SMAOverlay();
        EMAOverlay emaOverlay = new EMAOverlay();
        KAMAOverlay kamaOverlay = new KAMAOverlay();
        BollingerBandsOverlay bollingerBandsOverlay = new BollingerBandsOverlay();
        KeltnerChannels keltnerChannels = new KeltnerChannels();
        ChandelierExit chandelierExit = new ChandelierExit();
        ArrayList<OverlayBase> list = new ArrayList<>();
        list.add(smaOverlay);
        list.add(emaOverlay);
        list.add(kamaOverlay);
        list.add(bollingerBandsOverlay);
        list.add(keltnerChannels);
        list.add(chandelierExit);
        return list;
    }

    /**
     * Returns seventeen new default indicator instances in a fixed order, built again on every
     * call.
     */
    public ArrayList<IndicatorBase> getListIndicator() {
        ADLIndicator adlIndicator = new ADLIndicator();
        ADXIndicator adxIndicator = new ADXIndicator();
        Aroon aroon = new Aroon();
        AroonOscillator aroonOscillator = new AroonOscillator();
        ATRIndicator atrIndicator = new ATRIndicator();
        CCIIndicator cciIndicator = new CCIIndicator();
        CMFIndicator cmfIndicator = new CMFIndicator();
        ChaikinOscillator chaikinOscillator = new ChaikinOscillator();
        BIndicator bIndicator = new BIndicator();
        EaseOfMovement easeOfMovement = new EaseOfMovement();
        MACDIndicator macdIndicator = new MACDIndicator();
        MomentumIndicator momentumIndicator = new MomentumIndicator();
        MFIIndicator mfiIndicator = new MFIIndicator();
        RSIIndicator rsiIndicator = new RSIIndicator();
        StochRSIIndicator stochRSICIndicator = new StochRSIIndicator();
        StochasticFastIndicator stochasticFastIndicator = new StochasticFastIndicator();
        StochasticFlowIndicator stochasticFlowIndicator = new StochasticFlowIndicator();
        ArrayList<IndicatorBase> list = new ArrayList<>();
        list.add(adlIndicator);
        list.add(adxIndicator);
        list.add(aroon);
        list.add(aroonOscillator);
        list.add(atrIndicator);
        list.add(cciIndicator);
        list.add(cmfIndicator);
        list.add(chaikinOscillator);
        list.add(bIndicator);
        list.add(easeOfMovement);
        list.add(macdIndicator);
        list.add(momentumIndicator);
        list.add(mfiIndicator);
        list.add(rsiIndicator);
        list.add(stochRSICIndicator);
        list.add(stochasticFastIndicator);
        list.add(stochasticFlowIndicator);
        return list;
    }

    public void setMainChartStyle(CombinedChart combinedChartView) {
        combinedChartView.setBackgroundColor(BitApplication.getContext().getResources().getColor(R.color.full_chart_main_chart_bg));
        // An empty description text hides the library's default description label in the chart
        // corner.
        Description description = new Description();
        description.setText("");
        combinedChartView.setDescription(description);
        // Zero minimum offset removes the library's default padding around the drawing area.
        combinedChartView.setMinOffset(0f);
        // With deceleration off, scrolling stops as soon as the finger lifts.
        combinedChartView.setDragDecelerationEnabled(false);

        XAxis xAxisMainChart = combinedChartView.getXAxis();
        xAxisMainChart.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisMainChart.setAvoidFirstLastClipping(true);
        xAxisMainChart.setDrawAxisLine(true);
        xAxisMainChart.setDrawGridLines(false);
        xAxisMainChart.setDrawLabels(true);
        xAxisMainChart.setTextColor(Color.WHITE);
        // make the x-axis fit exactly all bars
        xAxisMainChart.setSpaceMin(0.5f);
        xAxisMainChart.setSpaceMax(0.5f);
        xAxisMainChart.setAvoidFirstLastClipping(true);
        combinedChartView.getLegend().setEnabled(false);
        YAxis leftAxisMainChart = combinedChartView.getAxisLeft();
        leftAxisMainChart.setDrawLabels(false);
        leftAxisMainChart.setDrawAxisLine(true);
        leftAxisMainChart.setDrawGridLines(false);

        YAxis rightAxisMainChart = combinedChartView.getAxisRight();
        rightAxisMainChart.setDrawLabels(true);
        rightAxisMainChart.setTextColor(Color.WHITE);
        rightAxisMainChart.setDrawAxisLine(true);
        rightAxisMainChart.setDrawGridLines(true);
        rightAxisMainChart.setGridDashedLine(UtilsChart.dashPathEffect);
        rightAxisMainChart.setMaxWidth(paddingRight);
        rightAxisMainChart.setMinWidth(paddingRight);
        // Labels above 100 drop their decimals (12345.6 gives "12345"), labels above 10 keep one
        // decimal (45.67 gives "45.7"), and all others keep three (0.012345 gives "0.012").
        // Exactly 100 falls into the middle branch and gives "100.0". String.format uses the
        // default locale, so the decimal separator can be a comma.
        combinedChartView.getAxisRight().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value > 100) {
                    return String.format("%d", (int) value);
                } else if (value > 10) {
                    return String.format("%.1f", value);
                } else {
                    return String.format("%.3f", value);
                }
            }
        });
        combinedChartView.setDoubleTapToZoomEnabled(false);
        // Auto-scaling makes the Y range follow the candles in the visible X range as the user
        // scrolls or zooms.
        combinedChartView.setAutoScaleMinMaxEnabled(true);

        //highlight values while dragging
        combinedChartView.setHighlightPerDragEnabled(true);

        // allow X scaling
        combinedChartView.setScaleXEnabled(true);
        // Only X scaling is allowed, so a pinch zooms the time span while the price range stays
        // fitted by auto-scale.
        combinedChartView.setScaleYEnabled(false);
    }

    /**
     * Same base style as setMainChartStyle, but X labels are hidden, the right axis shows four
     * labels with a compact formatter, and highlight-on-drag and scale settings are left
     * unchanged.
     */
    public void setUpIndicatorChart(CombinedChart combinedChartView) {
        //chart settings
        combinedChartView.setBackgroundColor(BitApplication.getContext().getResources().getColor(R.color.full_chart_main_chart_bg));
        Description description = new Description();
        description.setText("");
        combinedChartView.setDescription(description);
        combinedChartView.setMinOffset(0f);
        combinedChartView.setSelected(false);
        combinedChartView.setDragDecelerationEnabled(false);

        //xAxis settings
        XAxis xAxis = combinedChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setTextColor(Color.WHITE);
        // make the x-axis fit exactly all bars
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        xAxis.setAvoidFirstLastClipping(true);
        combinedChartView.getLegend().setEnabled(false);

        // left axis settings
        YAxis leftYAxis = combinedChartView.getAxisLeft();
        leftYAxis.setDrawLabels(false);
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawGridLines(false);


        // right axis settings
        YAxis rightYAxis = combinedChartView.getAxisRight();
        rightYAxis.setDrawLabels(true);
        rightYAxis.setTextColor(Color.WHITE);
        rightYAxis.setDrawAxisLine(true);
        rightYAxis.setDrawGridLines(true);
        rightYAxis.setGridDashedLine(UtilsChart.dashPathEffect);
        rightYAxis.setMaxWidth(paddingRight);
        rightYAxis.setMinWidth(paddingRight);
        rightYAxis.setLabelCount(4);
        rightYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Compares absolute values so that negative readings are shortened too. For
                // example, 2.5e9 gives "2.5B", -3.4e6 gives "-3.4M" and 0.5 gives "0.50". Exactly
                // 1e9 is not greater than 1e9, so it gives "1000.0M".
                if (Math.abs(value) > 1e9f) {
                    return String.format("%.1fB", value / 1e9f);
                } else if (Math.abs(value) > 1e6f) {
                    return String.format("%.1fM", value / 1e6f);
                } else
                    return String.format("%.2f", value);
            }
        });

        combinedChartView.setDoubleTapToZoomEnabled(false);
        combinedChartView.setAutoScaleMinMaxEnabled(true);
    }

    /**
     * Only type codes 11 and 12 get XAxisValueFormatter(true); every other code gets false.
     */
    public void setupXAxis(CombinedChart combinedChart, int type) {
        if (type == 11 ||
                type == 12) {
            combinedChart.getXAxis().setValueFormatter(new XAxisValueFormatter(true));
        } else {
            combinedChart.getXAxis().setValueFormatter(new XAxisValueFormatter(false));
        }
    }

    public MutableLiveData<Double> getCoinDetailMutableLiveData() {
        return coinDetailMutableLiveData;
    }

    /**
     * The repository fills all three LiveData objects it receives; this class only exposes them
     * through its getters.
     */
    public void refreshPrice(String coinSlug, String symbol) {
        fullChartRepository.refreshPrice(coinSlug, coinDetailMutableLiveData,
                mutableLiveDataPrice, mutableLiveDataOHLC, symbol);
    }

    public List<ChartData> getChartDatas() {
        return fullChartRepository.getChartDataArrayList();
    }

    /**
     * @param position Index of data in @Chart Data
     */
    public void setSelectedChartData(int position) {
        // If the repository returns null for the index, the OHLC text stays as it was. For -1 the
        // time part is cleared, but the text changes only if the repository still returns a candle
        // for -1.
        ChartData chartData = fullChartRepository.getChartDataAtIndex(position);
        if (chartData != null) {
            double open = chartData.getOpen();
            double high = chartData.getHigh();
            double low = chartData.getLow();
            double close = chartData.getClose();
            // getTime is cast to long and read by Date as epoch milliseconds.
            String timeText = String.format("   <font color=\"#FFFFFF\">%s</font>&nbsp;", UltisTime.getFullTimeByDate(new Date((long) chartData.getTime())));
            if (position == -1) {
                timeText = "";
            }
            // The text is HTML meant for a view that renders it. Each &nbsp; keeps a space that
            // HTML would otherwise collapse; open, high and low each get a font color, and close
            // keeps the default.
            String displayText =
                    String.format("O: <font color=\"#FFFFFF\">%s</font>&nbsp;", CoinUtils.formatPrice(open)) +
                            String.format("    H: <font color=\"#00C188\">%s</font>&nbsp;", CoinUtils.formatPrice(high)) +
                            String.format("    L: <font color=\"#E50270\">%s</font>&nbsp;", CoinUtils.formatPrice(low)) +
                            String.format("    C: %s", CoinUtils.formatPrice(close)) +
                            timeText;
            mutableLiveDataOHLC.setValue(displayText);
        }
    }

    public void refreshTime() {
        // postValue lets this be called from a background timer; if two calls happen before the
        // main thread runs, only the later time is delivered.
        currentTimeMutableLiveData.postValue(UltisTime.getCurrentTime());
    }

    public LiveData<List<OverlayEntity>> getLiveDataOverlayEntity() {
        return fullChartRepository.getLiveDataOverlayEntity();
    }

    public LiveData<List<IndicatorEntity>> getLiveDataIndicatorEntity() {
        return fullChartRepository.getLiveDataIndicator();
    }

    public LiveData<IndicatorEntity> getVolumeLiveData() {
        return fullChartRepository.getVolumeLiveData();
    }


    public int getChart_type() {
        return chart_type;
    }

    public void setChart_type(int chart_type) {
        this.chart_type = chart_type;
    }

    /**
     * This method and the next two write straight to the repository without setting paramsChart
     * again; the combined chart is re-queried only after a later setParamsChart,
     * onChangeTimeFrame, updateOverlay or updateIndicator(List) call.
     */
    public void addNewOverlay(OverlayBase overlayBase) {
        fullChartRepository.addNewOverlay(overlayBase);
    }

    public void updateOverlaybase(Long id, String params) {
        fullChartRepository.updateOverlay(id, params);
    }

    public void deleteOverlayBase(Long id) {
        fullChartRepository.deleteOverlay(id);
    }

    public LiveData<List<Pair<Long, String>>> getDisplayOverlays() {
        return fullChartRepository.getDisplayOverlays();
    }

    public LiveData<OverlayBase> getOverlayBaseLiveData() {
        return overlayBaseLiveData;
    }

    /**
     * Must be called on the main thread; each call, even with the same id, starts a new lookup.
     */
    public void setOverlayID(long overid) {
        idOverlay.setValue(overid);
    }
}
