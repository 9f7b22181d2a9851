/*
 * Shows a full-screen price chart for one coin, with up to two indicator sub-charts below it. A
 * FullChartViewModel does the data work: the activity passes it the intent parameters and the
 * user's menu and dialog choices, and its LiveData streams push chart data, labels and panel
 * visibility back into the views. A pan or pinch on any of the three charts copies that chart's
 * horizontal scale and offset to the other visible charts, and each such sync recalculates the
 * on-screen high, low and latest-close markers. Two main-looper handlers are started in onResume
 * and stopped in onDestroy; one polls price every five seconds and the other updates the clock
 * every second. The indicator and overlay parameter dialogs share one Dialog instance, and the
 * share button writes a PNG of the root view to the cache and offers it through a chooser.
 */
package com.velvitia.cryptotracker.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.common.ChartDisplayValueView;
import com.velvitia.cryptotracker.common.Indicator.IndicatorBase;
import com.velvitia.cryptotracker.common.Indicator.VolumeIndicator;
import com.velvitia.cryptotracker.common.Overlay.OverlayBase;
import com.velvitia.cryptotracker.common.UltisTime;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.TimeFrameFullChart;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.FullChartViewModel;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Relies on the inherited viewModelFactory for the view model lookup in onCreate, and on the
 * inherited hiddenKeyboard for the parameter dialogs.
 */
public class FullChartActivity extends BaseActivity {


    /**
     * Main price chart. Its data arrives through the getCombinedChart observer, and its x-axis
     * labels are read back from the view model's chart data list.
     */
    @BindView(R.id.combinedChart)
    CombinedChart combinedChart;
    /**
     * First indicator chart, shown through viewIndicator1 when an indicator has display index 1.
     */
    @BindView(R.id.combinedChartIndicator1)
    CombinedChart combinedChartIndicator1;
    /**
     * Second indicator chart, shown through viewIndicator2 when an indicator's display slot is 2,
     * or when it is the only indicator and its slot is not 1.
     */
    @BindView(R.id.combinedChartIndicator2)
    CombinedChart combinedChartIndicator2;


    @BindView(R.id.viewChart)
    LinearLayout viewChart;

    @BindView(R.id.imgShare)
    ImageView imgShare;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvVolume)
    TextView tvVolume;
    @BindView(R.id.tvOverlay)
    TextView tvOverlay;
    @BindView(R.id.tvIndicator)
    TextView tvIndicator;
    @BindView(R.id.tvTimeFrame)
    TextView tvTimeFrame;


    @BindView(R.id.loading_progress_list_coin)
    ProgressBar loadingProgressListCoin;


    @BindView(R.id.tvOHLC)
    TextView tvOHLC;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.titleIndicator1)
    TextView titleIndicator1;
    @BindView(R.id.titleIndicator2)
    TextView titleIndicator2;

    @BindView(R.id.viewIndicator1)
    RelativeLayout viewIndicator1;
    @BindView(R.id.viewIndicator2)
    RelativeLayout viewIndicator2;

    @BindView(R.id.viewPrice)
    ConstraintLayout viewPrice;
    @BindView(R.id.viewToolbar)
    ConstraintLayout viewToolbar;

    @BindView(R.id.parentView)
    RelativeLayout parentView;

    @BindView(R.id.flexBox)
    FlexboxLayout flexBox;

    /**
     * Marker overlay for the visible low, high and latest close, positioned in pixels by
     * getHighLowValueInScreen.
     */
    @BindView(R.id.displayView)
    ChartDisplayValueView displayView;

    /**
     * One dialog is shared by both the indicator and the overlay parameter popups; each popup call
     * replaces its content and rewires its buttons before showing it.
     */
    Dialog myDialog;

    FullChartViewModel fullChartViewModel;

    File imagePath;

    /**
     * These defaults are overwritten in onCreate by the intent extras, and getStringExtra yields
     * null for any extra the caller did not supply.
     */
    String symbol = "Bitcoin";
    String slug = "bitcoin";
    String exchange = "";
    String pair = "";
    /**
     * Controls whether the next main-chart data emission zooms to the latest entries. It is set
     * true in onResume and after a time-frame change, and cleared after the zoom runs once.
     */
    boolean is_first_time = true;

    /**
     * Price polling interval in milliseconds.
     */
    private final int DELAY_UPDATE_TIME = 5000;
    private final int DELAY_UPDATE_TIME_1S = 1000;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after each run, so a single post in onResume keeps price refreshes going
     * until onDestroy removes the callback.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            fullChartViewModel.refreshPrice(slug,symbol);
            mHandler.postDelayed(this, DELAY_UPDATE_TIME);
        }
    };

    private Handler mHandler2 = new Handler(Looper.getMainLooper());
    /**
     * Same self-rescheduling loop as mRunnable, on a one-second period, for the clock text.
     */
    private Runnable mRunnable1s = new Runnable() {
        @Override
        public void run() {
            fullChartViewModel.refreshTime();
            mHandler2.postDelayed(this, DELAY_UPDATE_TIME_1S);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: injection must run before the view model lookup that uses
        // viewModelFactory, and ButterKnife.bind must run before any bound view is touched.
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_up_animation,
                R.anim.slide_up_animation);
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_full_chart);
        ButterKnife.bind(this);
        myDialog = new Dialog(this);
        // The extras are read before setParamsChart so that the view model receives this coin's
        // slug, exchange and pair and not the field defaults.
        symbol = getIntent().getStringExtra("SYMBOL");
        slug = getIntent().getStringExtra("SLUG");
        exchange = getIntent().getStringExtra("EXCHANGE");
        pair = getIntent().getStringExtra("PAIR");
        fullChartViewModel = ViewModelProviders.of(this, viewModelFactory).get(FullChartViewModel.class);
        // The saved time frame drives both the dropdown label and the first chart request, so the
        // screen opens on the last frame the user picked.
        tvTimeFrame.setText(TimeFrameFullChart.getTypeText(MainPreferences.getMainChartTimeFrame())+"▼");
        fullChartViewModel.setParamsChart(slug,exchange,pair,MainPreferences.getMainChartTimeFrame(),new ArrayList<>(),new ArrayList<>());
        fullChartViewModel.setMainChartStyle(combinedChart);
        fullChartViewModel.setUpIndicatorChart(combinedChartIndicator1);
        fullChartViewModel.setUpIndicatorChart(combinedChartIndicator2);

        // A share IOException is only printed, and the analytics event is posted only when
        // share_bitMap_to_Apps returns without throwing.
        imgShare.setOnClickListener(view -> {
            try {
                share_bitMap_to_Apps();
                UtilsAnalytic.getInstance().postAdvanceChartShare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        // Mirrors a selection on the main chart onto both indicator charts at the same highlight.
        // Any exception from highlighting them is swallowed so that the selection still reaches
        // the view model.
        combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                try {
                    combinedChartIndicator1.highlightValues(new Highlight[]{h});
                    combinedChartIndicator2.highlightValues(new Highlight[]{h});
                }
                catch (Exception e1)
                {

                }
                // The entry's x value, truncated to an int, is sent as the selected data index;
                // for example, x = 42.0 selects index 42.
                fullChartViewModel.setSelectedChartData((int) e.getX());
            }

            // Clears highlights on all three charts and sends -1, the same value used elsewhere in
            // this class to mean no selection.
            @Override
            public void onNothingSelected() {
                if(combinedChartIndicator1!=null)
                {
                    combinedChartIndicator1.highlightValue(null);
                }
                if(combinedChartIndicator2!=null)
                {
                    combinedChartIndicator2.highlightValue(null);
                }
               combinedChart.highlightValue(null);
                fullChartViewModel.setSelectedChartData(-1);
            }
        });
        // Only scale and translate are handled. A translate first clears any selection so a
        // highlight does not stay behind while panning, then both gestures copy this chart's
        // viewport to the others.
        combinedChart.setOnChartGestureListener(new OnChartGestureListener() {
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                    }

                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                        syncChart(combinedChart);
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                        nothingSelected();
                        syncChart(combinedChart);
                    }
                });
        // Same gesture handling as the main chart, so panning or zooming the first indicator chart
        // also moves the price chart.
        combinedChartIndicator1.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                syncChart(combinedChartIndicator1);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                nothingSelected();
                syncChart(combinedChartIndicator1);
            }
        });

        // Same gesture handling, with the second indicator chart as the source of the viewport.
        combinedChartIndicator2.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                syncChart(combinedChartIndicator2);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                nothingSelected();
                syncChart(combinedChartIndicator2);
            }
        });
        displayView.setEnabled(false);
        // The overlay chips built below call setOverlayID when tapped. Each OverlayBase this
        // stream emits opens its parameter dialog.
        fullChartViewModel.getOverlayBaseLiveData().observe(this, overlayBase -> {
            showPopupOverlaySetting(overlayBase);
        });
        // The chip row is rebuilt from scratch on each emission. Each pair's first value is stored
        // as the tag and its second is rendered as HTML.
        fullChartViewModel.getDisplayOverlays().observe(this, pairs -> {
            flexBox.removeAllViews();
            for(int i=0;i<pairs.size();i++) {
                TextView tvOverlay = new TextView(this);
                tvOverlay.setBackground(this.getDrawable(R.drawable.indicatorvalue_gradient));
                tvOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tvOverlay.setTag(pairs.get(i).first);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(4, 0, 0, 4);
                tvOverlay.setPadding(4, 1,4,1);
                tvOverlay.setLayoutParams(layoutParams);
                tvOverlay.setText(Html.fromHtml(pairs.get(i).second));
                tvOverlay.setOnClickListener(view -> {
                    // The tag is unboxed straight to long, so the pair's first value must be a
                    // Long; any other boxed type would fail this cast.
                    long id = (long) ((TextView)view).getTag();
                    showOverlaySetting(id);
                });
                flexBox.addView(tvOverlay);
            }
        });
        // A null volume entity, or one that is not visible, leaves the Volume label white; a
        // visible one gives it the highlight color.
        fullChartViewModel.getVolumeLiveData().observe(this, volumeEntity -> {
            if(volumeEntity==null)
            {
                tvVolume.setTextColor(Color.WHITE);
            }
            else
                tvVolume.setTextColor(volumeEntity.isVisible() ? Color.parseColor("#c79b04") : Color.WHITE);
        });
        // Only warns when the reported indicator count goes above 2; the add itself is handled by
        // the view model.
        fullChartViewModel.getMutableLiveDataAddIndicator().observe(this, countIndicator -> {
            if(countIndicator>2)
            {
                AlertUtils.getInstance().customToast(this,"Maximum 2 indicators", Toast.LENGTH_LONG).show();
            }
        });
        fullChartViewModel.getLiveDataOverlayEntity().observe(this, overlayEntities -> {
            fullChartViewModel.updateOverlay();
        });
        // With no indicators, both panels are hidden. With one, the panel matching its display
        // index is shown: 1 shows the first panel and any other value shows the second. With two,
        // both are shown. Any larger size leaves visibility unchanged, and the list is passed on
        // to the view model in every case.
        fullChartViewModel.getLiveDataIndicatorEntity().observe(this, indicatorEntities -> {
            if (indicatorEntities.size() == 0) {
                viewIndicator1.setVisibility(View.GONE);
                viewIndicator2.setVisibility(View.GONE);
            } else if (indicatorEntities.size() == 1) {
                if (indicatorEntities.get(0).getIndexDisplay() == 1) {
                    viewIndicator1.setVisibility(View.VISIBLE);
                    viewIndicator2.setVisibility(View.GONE);
                } else {
                    viewIndicator1.setVisibility(View.GONE);
                    viewIndicator2.setVisibility(View.VISIBLE);
                }
            } else if (indicatorEntities.size() == 2) {
                viewIndicator1.setVisibility(View.VISIBLE);
                viewIndicator2.setVisibility(View.VISIBLE);
            }
            fullChartViewModel.updateIndicator(indicatorEntities);
        });
        // Each new main dataset hides the spinner, clears the selection and installs a fresh axis
        // formatter before the zoom cap and redraw are applied.
        fullChartViewModel.getCombinedChart().observe(this, data-> {
            loadingProgressListCoin.setVisibility(View.GONE);
            fullChartViewModel.setSelectedChartData(-1);
            combinedChart.setData(data.getCombinedData());
            combinedChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Axis values are used directly as indexes into the chart data list. An empty
                    // list yields blank labels.
                    int position = (int) value;
                    int chart_type = fullChartViewModel.getChart_type();
                    List<ChartData> chartDatas = fullChartViewModel.getChartDatas();
                    if(chartDatas.size()==0)
                        return "";

                    // chart types 11 and 12 are labelled by date, all others by time of day
                    if(chart_type==11||chart_type==12)
                    {
                        // The index is clamped to the last entry, so labels past the end repeat
                        // the last time; for example, with 100 entries an axis value of 105 reads
                        // index 99. getTime is taken as epoch milliseconds.
                        long longtime = (long) chartDatas.get(Math.min(position,chartDatas.size()-1)).getTime();
                        Date date = new Date(longtime);
                        return UltisTime.getDayMonthAndYear(date);
                    }
                    else {
                        long longtime = (long) chartDatas.get(Math.min(position,chartDatas.size()-1)).getTime();
                        Date date = new Date(longtime);
                        return UltisTime.getHourAndMinutes(date);
                    }
                }
            });
            int count_entry = data.getCount_entry();
            // Maximum horizontal zoom is the entry count divided by 60. For example, 600 entries
            // allow 10x and 30 entries give 0.5. The indicator charts get the same cap, matching
            // the scale that syncChart copies between them.
            combinedChart.getViewPortHandler().setMaximumScaleX(count_entry / 60f);
            if(combinedChartIndicator1!=null)
            {
                combinedChartIndicator1.getViewPortHandler().setMaximumScaleX(count_entry / 60f);
            }
            if(combinedChartIndicator2!=null)
            {
                combinedChartIndicator2.getViewPortHandler().setMaximumScaleX(count_entry / 60f);
            }
            combinedChart.notifyDataSetChanged();
            combinedChart.invalidate();
            // Only the first emission after resume or a time-frame change jumps to the newest
            // entries; later refreshes keep the user's current viewport.
            if(is_first_time)
            {
                zoomToLastItem();
                is_first_time = false;
            }
            // The marker calculation is posted one second after the data is set, on the main
            // looper.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    getHighLowValueInScreen();
                }
            },1000);

        });
        fullChartViewModel.getMutableLiveDataOHLC().observe(this, s -> tvOHLC.setText(Html.fromHtml(s)));
        fullChartViewModel.getMutableLiveDataPrice().observe(this, s -> tvPrice.setText(Html.fromHtml(s)));
        fullChartViewModel.getCurrentTimeMutableLiveData().observe(this, s -> tvTime.setText(s));
        // New indicator data is applied only while this chart view is visible; an emission that
        // arrives while it is hidden is not stored here.
        fullChartViewModel.getCombinedDataLiveDataIndicator1().observe(this, pair -> {
            if(combinedChartIndicator1.getVisibility() == View.VISIBLE)
            {
                combinedChartIndicator1.setData(pair.combinedData);
                combinedChartIndicator1.notifyDataSetChanged();
                titleIndicator1.setText(Html.fromHtml(pair.text));
                combinedChartIndicator1.invalidate();
            }
        });
        fullChartViewModel.getCoinDetailMutableLiveData().observe(this, coinDetailEntity -> {

        });
        fullChartViewModel.getGetCombinedDataLiveDataIndicator2().observe(this, pair -> {
            if(combinedChartIndicator2.getVisibility() == View.VISIBLE)
            {
                combinedChartIndicator2.setData(pair.combinedData);
                combinedChartIndicator2.notifyDataSetChanged();
                titleIndicator2.setText(Html.fromHtml(pair.text));
                combinedChartIndicator2.invalidate();
            }
        });
        tvTimeFrame.setOnClickListener(view -> {
            showPopupMenu(view);

        });
        tvOverlay.setOnClickListener(view -> {
            showOverlayMenu(view);
        });
        tvIndicator.setOnClickListener(view -> {
            showIndicatorMenu(view);

        });
        tvVolume.setOnClickListener(view -> {
            // Toggles volume in the view model; the label color is updated by the volume observer
            // above.
            fullChartViewModel.addOrRemoveVolume();

        });
        // Looks for the indicator assigned to display slot 1 and opens its parameter dialog. With
        // two indicators the first match wins, and if neither is in slot 1 nothing opens.
        titleIndicator1.setOnClickListener(view -> {
            List<IndicatorBase> listIndicator = fullChartViewModel.getIndicators();
            int size = listIndicator.size();
            if(size==1)
            {
                IndicatorBase indicatorBase = listIndicator.get(0);
                if( indicatorBase.getIndexDisplay()==1)
                    showPopup(titleIndicator1,indicatorBase);
            }
            else if(size==2)
            {
                IndicatorBase indicatorBase = listIndicator.get(0);
                if(   indicatorBase.getIndexDisplay()==1)
                {
                    showPopup(titleIndicator1,indicatorBase);
                    return;
                }
                indicatorBase = listIndicator.get(1);
                if(  indicatorBase.getIndexDisplay()==1)
                    showPopup(titleIndicator1,indicatorBase);
            }

        });
        // Same lookup as the first title, but for display slot 2.
        titleIndicator2.setOnClickListener(view -> {
            List<IndicatorBase> listIndicator = fullChartViewModel.getIndicators();
            int size = listIndicator.size();
            if(size==1)
            {
                IndicatorBase indicatorBase = listIndicator.get(0);
                if( indicatorBase.getIndexDisplay()==2)
                    showPopup(titleIndicator2,indicatorBase);
            }
            else if(size==2)
            {
                IndicatorBase indicatorBase = listIndicator.get(0);
                if(   indicatorBase.getIndexDisplay()==2)
                {
                    showPopup(titleIndicator2,indicatorBase);
                    return;
                }
                indicatorBase = listIndicator.get(1);
                if(  indicatorBase.getIndexDisplay()==2)
                    showPopup(titleIndicator2,indicatorBase);
            }
        });
    }


    private void showPopup(View v,IndicatorBase indicatorBase) {

        // The volume indicator has no editable parameters, so no dialog is shown for it.
        if(indicatorBase instanceof VolumeIndicator)
            return;
        // setContentView inflates a fresh layout on each call, so rows hidden by an earlier popup
        // start out visible again.
        myDialog.setContentView(R.layout.full_chart_set_data_popup);
        myDialog.setCanceledOnTouchOutside(false);
        View viewArr[] ={myDialog.findViewById(R.id.view1)
                ,myDialog.findViewById(R.id.view2),
                myDialog.findViewById(R.id.view3),
                myDialog.findViewById(R.id.view4),
                myDialog.findViewById(R.id.view5)}
                ;
        TextView tvTitle[] = {myDialog.findViewById(R.id.title1)
                ,myDialog.findViewById(R.id.title2),
                myDialog.findViewById(R.id.title3),
                myDialog.findViewById(R.id.title4),
                myDialog.findViewById(R.id.title5)}
                ;
        EditText edtValue[] = {myDialog.findViewById(R.id.value1)
                ,myDialog.findViewById(R.id.value2),
                myDialog.findViewById(R.id.value3),
                myDialog.findViewById(R.id.value4),
                myDialog.findViewById(R.id.value5)}
                ;
        List<String> titles = indicatorBase.getTitles();
        ArrayList<Object> params = indicatorBase.getParams();
        // The layout has five fixed rows. Rows past the indicator's title count are hidden, so an
        // indicator must have at most five titles and at least as many params as titles.
        for(int i=titles.size();i<5;i++)
        {
            viewArr[i].setVisibility(View.GONE);
        }
        for(int i=0;i<titles.size();i++)
        {
            tvTitle[i].setText(titles.get(i));
            edtValue[i].setText(params.get(i).toString());
        }
        // Tapping the dialog background dismisses the keyboard. getVisibility reports each field's
        // own flag, not whether its row is hidden.
        myDialog.findViewById(R.id.popupView).setOnClickListener(view -> {
            for(EditText editText: edtValue)
            {
                if(editText.getVisibility()==View.VISIBLE)
                    hiddenKeyboard(editText);
            }

        });


        myDialog.findViewById(R.id.imgViewDelete).setOnClickListener(view -> {
            // Deleting goes through the same add-or-remove call as the indicator menu, with false
            // meaning remove.
            fullChartViewModel.addOrRemoveIndicator(indicatorBase,false);
            myDialog.dismiss();
        });
        // Each visible row is parsed by the current param's runtime type: an Integer param takes
        // an int and a Float param takes a float, while any other type is left as it is. One bad
        // entry, such as "2.5" for an Integer or an empty field, blocks the update, but the dialog
        // still closes.
        myDialog.findViewById(R.id.imgClose).setOnClickListener(view -> {
            boolean isFullValueInt = true;
            for(int i=0;i<titles.size();i++)
            {
                if(viewArr[i].getVisibility() == View.VISIBLE)
                {
                    try
                    {

                        if(params.get(i) instanceof Integer)
                            params.set(i,Integer.parseInt(edtValue[i].getText().toString()));
                        else if(params.get(i) instanceof Float)
                            params.set(i,Float.parseFloat(edtValue[i].getText().toString()));
                    }
                    catch (Exception e)
                    {
                        isFullValueInt = false;
                    }
                }
            }
            if(isFullValueInt) {
                String p_Str = "";
                for(Object p : params)
                {
                    p_Str += p.toString()+" ";
                }
                // Only the first titles.size() params are kept; for example, four params with
                // three titles store three.
                ArrayList<Object> newParams = new ArrayList<>();
                for(int i=0;i<titles.size();i++)
                {
                    newParams.add(params.get(i));
                }
                indicatorBase.setParams(newParams);
                fullChartViewModel.updateIndicator(indicatorBase);
            }
            myDialog.dismiss();
        });

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(myDialog.getWindow().getAttributes());
        // The dialog takes 70% of the screen width and 80% of its height; a 1080x2340 display
        // gives 756x1872.
        layoutParams.width = (int) ((double) width *0.7);
        layoutParams.height = (int) ((double) height * 0.8);
        myDialog.getWindow().setAttributes(layoutParams);
        myDialog.show();

    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void zoomToLastItem()
    {
        // Zooms each chart by its own maximum scale, anchored at the chart's right edge, so the
        // newest entries stay in view. The library caps the zoom at the maximum set in the data
        // observer.
        combinedChart.zoom(combinedChart.getViewPortHandler().getMaxScaleX(), 0, combinedChart.getWidth(), 0);

        combinedChartIndicator1.zoom(combinedChartIndicator1.getViewPortHandler().getMaxScaleX(), 0, combinedChartIndicator1.getWidth(), 0);
        combinedChartIndicator2.zoom(combinedChartIndicator2.getViewPortHandler().getMaxScaleX(), 0, combinedChartIndicator2.getWidth(), 0);
    }
    /**
     * Each menu item id is the time-frame value itself and its order is the array position. Global
     * data skips frames 1 and 2.
     */
    public void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        boolean isMaketCap = CoinUtils.isGlobal(exchange);
        for (int i = 0; i < TimeFrameFullChart.full_time_frames.length; i++) {
            String frameChartStr = TimeFrameFullChart.getTypeText(TimeFrameFullChart.full_time_frames[i]);
            // time frames 1 and 2 are not offered for global (market cap) data
            if(isMaketCap&&(TimeFrameFullChart.full_time_frames[i]==1||TimeFrameFullChart.full_time_frames[i]==2))
                continue;
            popupMenu.getMenu().add(Menu.NONE, TimeFrameFullChart.full_time_frames[i], i, frameChartStr);
        }

        //setting menu's item click listener
        popupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            // Time frame 3 is limited to premium users; the click is consumed and a warning is
            // shown instead of switching.
            if(id==3&&!InAppPurchaseUtils.isPremiumUser())
            {
                String frameChartStr = TimeFrameFullChart.getTypeText(TimeFrameFullChart.full_time_frames[id]);
                com.velvitia.cryptotracker.widget.AlertUtils.getInstance().showAlert(this,"Warning!","You must buy the full version to see the "+frameChartStr+" chart.");
                return true;
            }
            String frameChartStr = TimeFrameFullChart.getTypeText(id);
            tvTimeFrame.setText(frameChartStr+"▼");
            UtilsAnalytic.getInstance().postAdvancedChartTimeFrame(frameChartStr);
            // The choice is saved before the view model reloads, so onCreate reopens on it.
            // Resetting is_first_time makes the new data zoom to its end, and the spinner stays
            // until the main data observer hides it.
            MainPreferences.saveMainChartTimeFrame(id);
            fullChartViewModel.setupXAxis(combinedChart, id);
            fullChartViewModel.onChangeTimeFrame(id);
            is_first_time = true;
            loadingProgressListCoin.setVisibility(View.VISIBLE);
            return true;
        });

        popupMenu.show(); //showing popup menu
    }
    /**
     * Item ids are list indexes, so the click handler maps an id straight back to the same
     * OverlayBase in the captured list.
     */
    public void showOverlayMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        ArrayList<OverlayBase> listOverlay = fullChartViewModel.getListOverlay();
        for (int i = 0; i < listOverlay.size(); i++) {
            String frameChartStr = listOverlay.get(i).getTitle();
            popupMenu.getMenu().add(Menu.NONE, i, i, frameChartStr);
        }

        //setting menu's item click listener
        popupMenu.setOnMenuItemClickListener(item -> {
            int index = item.getItemId();
            String frameChartStr = listOverlay.get(index).getTitle();
            OverlayBase overlayBase = listOverlay.get(index);
            UtilsAnalytic.getInstance().postAdvancedChartOverlay(frameChartStr);
            fullChartViewModel.addNewOverlay(overlayBase);

            return true;
        });

        popupMenu.show(); //showing popup menu
    }
    /**
     * Item ids are list indexes into the captured indicator list. Adding goes through
     * addOrRemoveIndicator with true, and the count stream triggers the limit warning.
     */
    public void showIndicatorMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        ArrayList<IndicatorBase> listIndicator = fullChartViewModel.getListIndicator();
        for (int i = 0; i < listIndicator.size(); i++) {
            String indicatorStr = listIndicator.get(i).getTitle();
            popupMenu.getMenu().add(Menu.NONE, i, i, indicatorStr);
        }

        //setting menu's item click listener
        popupMenu.setOnMenuItemClickListener(item -> {
            int index = item.getItemId();
            String indicatorStr = listIndicator.get(index).getTitle();
            IndicatorBase indicatorBase = listIndicator.get(index);
            fullChartViewModel.addOrRemoveIndicator(indicatorBase,true);
            return true;
        });

        popupMenu.show(); //showing popup menu
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Posting the runnables here runs the first price and clock refresh at once, without
        // waiting for the first delay.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "SCREEN_ADV_CHART", "SCREEN_ADV_CHART");
        is_first_time = true;
        mHandler.post(mRunnable);
        mHandler2.post(mRunnable1s);
    }



    @Override
    protected void onDestroy() {
        // The polling loops are stopped only here; onPause does not remove them, so refreshes
        // continue while the activity is paused.
        super.onDestroy();
        mHandler.removeCallbacks(mRunnable);
        mHandler2.removeCallbacks(mRunnable1s);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Sets the exit transition used when the activity leaves the foreground.
        overridePendingTransition(R.anim.slide_from_left,R.anim.slide_to_right);

    }

    // copies the horizontal scale and translation of the touched chart to all visible charts
    private void syncChart(CombinedChart selectedChart) {
        // Only the X scale and X translation are copied, so each target keeps its own vertical
        // scale and offset. For example, a main chart at scale 4 and offset -1200 puts both
        // visible indicators at 4 and -1200.
        Matrix self_sMatrixTouch = selectedChart.getViewPortHandler().getMatrixTouch();
        float[] selfArray = new float[9];
        float[] targetChartArray = new float[9];

        self_sMatrixTouch.getValues(selfArray);

        // A chart that is none of the three leaves this empty, and then only the markers are
        // recomputed.
        CombinedChart[] targetsChart = {};

        if (selectedChart == combinedChart)
            targetsChart = new CombinedChart[]{combinedChart, combinedChartIndicator1, combinedChartIndicator2};
        else if (selectedChart == combinedChartIndicator1)
            targetsChart = new CombinedChart[]{combinedChart, combinedChartIndicator1, combinedChartIndicator2};
        else if (selectedChart == combinedChartIndicator2)
            targetsChart = new CombinedChart[]{combinedChart, combinedChartIndicator1, combinedChartIndicator2};
        for (CombinedChart chart : targetsChart) {
            // Hidden charts are skipped and keep their old matrix until a later sync while they
            // are visible.
            if(chart.getVisibility()==View.VISIBLE) {
                Matrix targetMatrixTouch = chart.getViewPortHandler().getMatrixTouch();

                targetMatrixTouch.getValues(targetChartArray);
                targetChartArray[Matrix.MSCALE_X] = selfArray[Matrix.MSCALE_X];
                targetChartArray[Matrix.MTRANS_X] = selfArray[Matrix.MTRANS_X];

                targetMatrixTouch.setValues(targetChartArray);
                // Passing true makes the chart redraw with the updated matrix.
                chart.getViewPortHandler().refresh(targetMatrixTouch, chart, true);
            }
        }
        getHighLowValueInScreen();
    }
    private void nothingSelected() {
        if(  combinedChartIndicator1!=null)
        combinedChartIndicator1.highlightValue(null);
        if(  combinedChartIndicator2!=null)
        combinedChartIndicator2.highlightValue(null);
        combinedChart.highlightValue(null);
        // Same clearing as the main chart's onNothingSelected, shared by all three translate
        // handlers.
        fullChartViewModel.setSelectedChartData(-1);
    }

    private void getHighLowValueInScreen() {
        int vmChartType = fullChartViewModel.getChart_type();
        // Chart type 0 shows no low, high or close markers.
        if (vmChartType == 0)
        {
            displayView.emptyMax();
            displayView.emptyMin();
            displayView.emptyClose();
            return;
        }
        if(combinedChart.getLowestVisibleX() < Integer.MAX_VALUE) {
            // Visible x bounds are truncated to entry indexes, assuming that index equals x; for
            // example, 40.3 to 99.8 scans indexes 40 through 99.
            int minRangVisible = (int) Math.max(combinedChart.getLowestVisibleX(),0);
            float maxRangeVisibleLong  =  Math.max(combinedChart.getHighestVisibleX(),0);
            try {
                int maxRangVisible = (int) maxRangeVisibleLong;
                CombinedData combinedData = (CombinedData) combinedChart.getData();
                List<? extends IDataSet> setList = combinedData.getDataSets();
                if (setList != null && setList.size() > 0) {
                    for (int j = 0; j < setList.size(); j++) {
                        IDataSet chartDataSet = setList.get(j);
                        if (chartDataSet instanceof CandleDataSet) {
                            CandleDataSet candleDataSet = (CandleDataSet) chartDataSet;
                            // If the highest visible index is at or past the entry count, nothing
                            // is updated and the markers keep their previous positions.
                            if(maxRangVisible < candleDataSet.getEntryCount()) {
                                CandleEntry maxDataSet = null;
                                CandleEntry minDataSet = null;
                                CandleEntry lastDataSet = null;
                                // Finds the entry with the highest high and the one with the
                                // lowest low across the visible indexes, inclusive at both ends.
                                // An index that throws is skipped.
                                for (int i = minRangVisible; i < maxRangVisible + 1; i++) {
                                    try {
                                        CandleEntry tmpEntry = candleDataSet.getEntryForIndex(i);
                                        if (maxDataSet == null || maxDataSet.getHigh() < tmpEntry.getHigh())
                                            maxDataSet = tmpEntry;
                                        if (minDataSet == null || minDataSet.getLow() > tmpEntry.getLow())
                                            minDataSet = tmpEntry;
                                    } catch (Exception e) {
                                    }
                                }
                                if (candleDataSet.getEntryCount() > maxRangVisible) {
                                    try {
                                        // The close marker uses the entry at the highest visible
                                        // index, not the last entry in the set.
                                        lastDataSet = candleDataSet.getEntryForIndex(maxRangVisible);
                                    } catch (Exception e) {
                                    }

                                }
                                if (minDataSet != null && maxDataSet != null && lastDataSet != null) {
                                    // Prices are converted to screen pixels through the right axis
                                    // transformer, so the markers line up with the right-hand
                                    // price scale.
                                    MPPointD minDataSetXY = combinedChart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(minDataSet.getX(), minDataSet.getLow());
                                    MPPointD maxDataSetXY = combinedChart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(maxDataSet.getX(), maxDataSet.getHigh());
                                    MPPointD lastDataSetXY = combinedChart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(lastDataSet.getX(), lastDataSet.getClose());
                                    displayView.setMin(minDataSetXY.x, minDataSetXY.y, CoinUtils.formatPrice(minDataSet.getLow()));
                                    displayView.setMax(maxDataSetXY.x, maxDataSetXY.y, CoinUtils.formatPrice(maxDataSet.getHigh()));
                                    // The last argument marks a rising candle, where open is below
                                    // close.
                                    displayView.setPriceNew(lastDataSetXY.x, lastDataSetXY.y, CoinUtils.formatPrice(lastDataSet.getClose()), lastDataSet.getOpen() < lastDataSet.getClose());

                                }
                            }
                        }
                    }
                }
                
            }
            catch (Exception e)
            {
                // Any failure while scanning or converting clears all three markers instead of
                // leaving them partly updated.
                displayView.emptyMax();
                displayView.emptyMin();
                displayView.emptyClose();
            }
        }

    }
    private void showOverlaySetting(long id)
    {
        // Only records the id; the dialog opens when the view model emits the matching OverlayBase
        // to the observer in onCreate.
        fullChartViewModel.setOverlayID(id);
    }
	private void showPopupOverlaySetting(OverlayBase overlayBase) {
        // Same five-row parameter dialog as showPopup, but for overlays: delete removes the
        // overlay by id, and apply stores the params as a string.
        myDialog.setContentView(R.layout.full_chart_set_data_popup);
        myDialog.setCanceledOnTouchOutside(false);
        View viewArr[] ={myDialog.findViewById(R.id.view1)
                ,myDialog.findViewById(R.id.view2),
                myDialog.findViewById(R.id.view3),
                myDialog.findViewById(R.id.view4),
                myDialog.findViewById(R.id.view5)}
                ;
        TextView tvTitle[] = {myDialog.findViewById(R.id.title1)
                ,myDialog.findViewById(R.id.title2),
                myDialog.findViewById(R.id.title3),
                myDialog.findViewById(R.id.title4),
                myDialog.findViewById(R.id.title5)}
                ;
        EditText edtValue[] = {myDialog.findViewById(R.id.value1)
                ,myDialog.findViewById(R.id.value2),
                myDialog.findViewById(R.id.value3),
                myDialog.findViewById(R.id.value4),
                myDialog.findViewById(R.id.value5)}
                ;
        List<String> titles = overlayBase.getTitles();
        ArrayList<Object> params = overlayBase.getParams();
        for(int i=titles.size();i<5;i++)
        {
            viewArr[i].setVisibility(View.GONE);
        }
        for(int i=0;i<titles.size();i++)
        {
            tvTitle[i].setText(titles.get(i));
            edtValue[i].setText(params.get(i).toString());
        }
        myDialog.findViewById(R.id.popupView).setOnClickListener(view -> {
            for(EditText editText: edtValue)
            {
                if(editText.getVisibility()==View.VISIBLE)
                    hiddenKeyboard(editText);
            }

        });


        myDialog.findViewById(R.id.imgViewDelete).setOnClickListener(view -> {
            fullChartViewModel.deleteOverlayBase(overlayBase.getId());
            myDialog.dismiss();
        });
        // Parses each visible row by the current param's runtime type. One failed parse leaves the
        // stored overlay unchanged, and the dialog closes either way.
        myDialog.findViewById(R.id.imgClose).setOnClickListener(view -> {
            boolean isFullValueInt = true;
            for(int i=0;i<titles.size();i++)
            {
                if(viewArr[i].getVisibility() == View.VISIBLE)
                {
                    try
                    {

                        if(params.get(i) instanceof Integer)
                            params.set(i,Integer.parseInt(edtValue[i].getText().toString()));
                        else if(params.get(i) instanceof Float)
                            params.set(i,Float.parseFloat(edtValue[i].getText().toString()));
                    }
                    catch (Exception e)
                    {
                        isFullValueInt = false;
                    }
                }
            }
            if(isFullValueInt) {
                String p_Str = "";
                for(Object p : params)
                {
                    p_Str += p.toString()+" ";
                }
                ArrayList<Object> newParams = new ArrayList<>();
                for(int i=0;i<titles.size();i++)
                {
                    newParams.add(params.get(i));
                }
                overlayBase.setParams(newParams);
                // The overlay is saved by id, using the string form of the trimmed params.
                fullChartViewModel.updateOverlaybase(overlayBase.getId(), overlayBase.getParamsString());
            }
            myDialog.dismiss();
        });

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(myDialog.getWindow().getAttributes());
        layoutParams.width = (int) ((double) width *0.7);
        layoutParams.height = (int) ((double) height * 0.8);
        myDialog.getWindow().setAttributes(layoutParams);
        myDialog.show();
    }
    public void share_bitMap_to_Apps() throws IOException {
        // Screenshots go into an images folder in the app cache. mkdir returns false without
        // throwing when the folder already exists, so the catch only handles thrown errors.
        File imagePath = new File(getCacheDir(), "images");
        try{
            imagePath.mkdir();
        }
        catch (Exception e)
        {
            return;
        }
        // The current chart time in the name gives each screenshot its own file.
        File newFile = new File(imagePath, "Velvitia"+UltisTime.getTimeChart()+".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = takeScreenshot();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fos.close();
        newFile.setReadable(true, false);
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        Uri contentUri = FileProvider.getUriForFile(this, "com.velvitia.fileprovider.new", newFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The chooser receives a content URI with the PNG type, so receiving apps read the image
        // through the FileProvider.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.setType("image/png");
        startActivity(Intent.createChooser(intent, "Share image via"));
    }
    public Bitmap takeScreenshot() {
        // Captures the whole root layout, including the charts, toolbar and markers, through the
        // view's drawing cache.
        parentView.setDrawingCacheEnabled(true);
        return parentView.getDrawingCache();
    }
}
