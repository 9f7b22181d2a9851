/*
 * Shows a portfolio summary as a pie chart with total value, time and percent change. The data
 * comes from one of two places. A SerializableArray may be read from the arguments in onAttach and
 * turned into chart data in onActivityCreated. If no array was given, the view model's LiveData is
 * observed instead, and its statuses drive the progress bar and views. ButterKnife binds the views
 * in onCreateView, and onActivityCreated relies on that.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioEntity.SummaryPortfolio;
import com.velvitia.cryptotracker.entity.SerializableArray;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.viewmodel.Portfolio.PieChartViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class ViewPieChartFragment extends BaseFragment implements Injectable {

    /**
     * Argument key under which newInstance stores the portfolio ID.
     */
    public static final String PORTFOLIO_ID = "PortfolioID";

    private Unbinder unbinder;
    private Long portfolioID = -1L;
    private PieChartViewModel viewModel;

    @BindView(R.id.pieChartView)
    PieChart pieChart;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvChangePercent)
    TextView tvChangePercent;

    /**
     * Argument key for the list passed to newInstanceV2; onAttach reads it back.
     */
    public static final String LIST_DATA = "List_data";
    SerializableArray<PortfolioCryptoWithTransaction> serializableArray;

    @BindView(R.id.loading_progress_list_coin)
    ProgressBar progressBar;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    NavigationController navigationController;


    public ViewPieChartFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only the portfolio ID, so onAttach finds no LIST_DATA and the fragment takes the
     * LiveData path.
     */
    public static ViewPieChartFragment newInstance(Long portfolioID) {
        ViewPieChartFragment fragment = new ViewPieChartFragment();
        Bundle args = new Bundle();
        args.putLong(PORTFOLIO_ID,portfolioID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Putting the list under LIST_DATA makes onActivityCreated build the chart directly from it
     * instead of observing the view model.
     */
    public static ViewPieChartFragment newInstanceV2(SerializableArray list){
        ViewPieChartFragment fragment = new ViewPieChartFragment();
        Bundle args = new Bundle();
        args.putSerializable(LIST_DATA,list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_view_pie_chart,container,false);
        // The @BindView fields stay null until this bind runs.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments, serializableArray stays null and the LiveData path is used.
        if(bundle == null) return;
        // Unchecked cast; a missing key yields null.
        serializableArray = (SerializableArray<PortfolioCryptoWithTransaction>) bundle.getSerializable(LIST_DATA);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(PieChartViewModel.class);
        // Chart setup and the entry label typeface are applied before any data arrives, on both
        // paths.
        viewModel.setupPieChart(pieChart);
        pieChart.setEntryLabelTypeface(TypefaceUtils.load(getContext().getAssets(),"font/dinpro_medium.ttf"));
        if(serializableArray!= null) {
            progressBar.setVisibility(View.GONE);
            // executeData returns a pair: first holds the summary values for the text views,
            // second holds the PieData for the chart.
            Pair<SummaryPortfolio,PieData> pair =viewModel.executeData(serializableArray.getList());

            // The price text is the displayCurrency string followed by the formatted total.
            tvPrice.setText(CoinUtils.displayCurrency() + CoinUtils.formatPrice(pair.first.getTotalSummary()));
            tvTime.setText(pair.first.getTime());
            tvChangePercent.setText(pair.first.getPercent());

            pieChart.setData(viewModel.executeData(serializableArray.getList()).second);
            // invalidate makes the chart redraw with the data just set.
            pieChart.invalidate();
        }else{
            viewModel.getLiveData().observe(this,s->{
                // LOADING only shows the progress bar, and an ERROR without data only hides it. Every
                // other status fills the views from s.data.
                if(s.status == Status.LOADING){
                    progressBar.setVisibility(View.VISIBLE);
                }else if(s.data == null){
                    progressBar.setVisibility(View.GONE);
                }else{
                    tvPrice.setText(CoinUtils.displayCurrency()+CoinUtils.formatPrice(s.data.first.getTotalSummary()));
                    tvTime.setText(s.data.first.getTime());
                    tvChangePercent.setText(s.data.first.getPercent());
                    pieChart.setData(s.data.second);
                    pieChart.invalidate();
                    // The progress bar is hidden only after every view has been filled.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public int getScreenTitle() {
        return R.string.alert_summary;
    }

}
