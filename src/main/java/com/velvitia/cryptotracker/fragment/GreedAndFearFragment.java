/*
 * Shows a fear-and-greed gauge from the view model's greed-and-fear list. Entry 0 drives the
 * needle, the value colour and the explanatory text, and the entries at positions 1, 6, 29 and the
 * last position fill four smaller tiles. onCreateView inflates the layout with a default
 * explanation and LOADING status. onActivityCreated then gets the view model and subscribes, so
 * the binding already exists when the observer fires. Both helper methods take the same type value
 * from getTypeFearAndGreed: setTitleExplaination picks the zone text, and
 * setBackgroundGreedAndFear picks which of three view states a tile gets.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentGreedAndFearBinding;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.viewmodel.HeatmapsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GreedAndFearFragment extends BaseFragment implements LifecycleOwner, Injectable, ITitle {

    /**
     * Scoped to this fragment by ViewModelProviders.of(this, ...) in onActivityCreated, and null
     * before that runs.
     */
    private HeatmapsViewModel heatmapsViewModel;

    /**
     * Filled by GreedAndFearFragment_MembersInjector.injectMNav. It is package-private so the
     * injector in this package can assign it.
     */
    @Inject
    NavigationController mNav;
    /**
     * Set in onCreateView and used by the observer and by both helpers, so those must only run
     * after the view is created.
     */
    FragmentGreedAndFearBinding dataBinding;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public GreedAndFearFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment returns the root view
        // itself below.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_greed_and_fear, container, false, dataBindingComponent);
        // Starts with the same text that setTitleExplaination gives for type 0 and for unknown
        // types, so an explanation is visible before any data arrives.
        dataBinding.text.setText(Html.fromHtml("<b>Fear & Greed Index</b> is in <b><font color='#DC2121'>the extreme fear zone.</font></b> High extreme " +
                        "fear suggests a good time to <b><font color='#0FB250'>open fresh positions</font></b>, as " +
                        "markets are likely to be oversold and might turn upwards."),
                TextView.BufferType.SPANNABLE);
        // The layout reads this status, and only the observer below moves it on to ERROR or
        // SUCCESS.
        dataBinding.setStatus(Status.LOADING);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs viewModelFactory, which the members injector sets before this runs. The instance
        // belongs to this fragment, so a configuration change reuses the same view model.
        heatmapsViewModel = ViewModelProviders.of(this, viewModelFactory).get(HeatmapsViewModel.class);

        // Dropping every observer this fragment registered before adding one keeps a single
        // subscription if onActivityCreated runs again for the same instance, so each update is
        // handled once.
        heatmapsViewModel.getGreedAndFear().removeObservers(this);
        heatmapsViewModel.getGreedAndFear().observe(this, res -> {
            // res must be non-null here. A response without a body, as from a failed call, shows
            // ERROR. An empty body is ignored and leaves the status at LOADING.
            if (res.body == null) {
                dataBinding.setStatus(Status.ERROR);
            } else if (res.body.size() > 0) {
                List<GreedAndFear> list = res.body;
                // Entry 0 drives the headline: its type picks the explanation text, so type 2, for
                // example, gives the greed-zone text.
                setTitleExplaination(list.get(0).getTypeFearAndGreed());
                dataBinding.setItem(list.get(0));
                // getTextColor supplies a color resource id, which is resolved here to a color
                // value.
                dataBinding.value.setTextColor(getResources().getColor(list.get(0).getTextColor()));

                // Index 0..100 maps to a 0..180 degree gauge needle
                dataBinding.arrow.setRotation((float) (list.get(0).getValue() * 1.8));
                List<GreedAndFear> items = new ArrayList<>();
                // Each tile reads a fixed list position and falls back to entry 0 when that read
                // fails, usually with an IndexOutOfBoundsException on a short list. With 10
                // entries, tile 1 uses index 1, tile 2 uses index 6, tile 3 falls back to index 0
                // and tile 4 uses index 9.
                try {
                    dataBinding.setItem1(list.get(1));
                    dataBinding.txtGreedAndFear1.setTextColor(getResources().getColor(list.get(1).getTextColor()));
                    setBackgroundGreedAndFear(dataBinding.greedAndFear1, list.get(1).getTypeFearAndGreed());
                } catch (Exception e) {
                    // Also reached if the color lookup or the background step throws after
                    // setItem1 has succeeded, in which case item1 is overwritten with entry 0.
                    dataBinding.setItem1(list.get(0));
                    dataBinding.txtGreedAndFear1.setTextColor(getResources().getColor(list.get(0).getTextColor()));
                    setBackgroundGreedAndFear(dataBinding.greedAndFear1, list.get(0).getTypeFearAndGreed());
                }
                try {
                    dataBinding.setItem2(list.get(6));
                    dataBinding.txtGreedAndFear2.setTextColor(getResources().getColor(list.get(6).getTextColor()));
                    setBackgroundGreedAndFear(dataBinding.greedAndFear2, list.get(6).getTypeFearAndGreed());
                } catch (Exception e) {
                    dataBinding.setItem2(list.get(0));
                    dataBinding.txtGreedAndFear2.setTextColor(getResources().getColor(list.get(0).getTextColor()));
                    setBackgroundGreedAndFear(dataBinding.greedAndFear2, list.get(0).getTypeFearAndGreed());
                }
                try {
                    dataBinding.setItem3(list.get(29));
                    dataBinding.txtGreedAndFear3.setTextColor(getResources().getColor(list.get(29).getTextColor()));
                    setBackgroundGreedAndFear(dataBinding.greedAndFear3, list.get(29).getTypeFearAndGreed());
                } catch (Exception e) {
                    dataBinding.setItem3(list.get(0));
                    dataBinding.txtGreedAndFear3.setTextColor(getResources().getColor(list.get(0).getTextColor()));
                    setBackgroundGreedAndFear(dataBinding.greedAndFear3, list.get(0).getTypeFearAndGreed());
                }
                try {
                    // The last index exists whenever the list is non-empty, which is checked
                    // above, so this fallback only runs if the color lookup or background step
                    // throws. A one-entry list makes tile 4 show entry 0 directly.
                    dataBinding.setItem4(list.get(list.size() - 1));
                    dataBinding.txtGreedAndFear4.setTextColor(getResources().getColor(list.get(list.size() - 1).getTextColor()));
                    setBackgroundGreedAndFear(dataBinding.greedAndFear4, list.get(list.size() - 1).getTypeFearAndGreed());
                } catch (Exception e) {
                    dataBinding.setItem4(list.get(0));
                    dataBinding.txtGreedAndFear4.setTextColor(getResources().getColor(list.get(0).getTextColor()));
                    setBackgroundGreedAndFear(dataBinding.greedAndFear4, list.get(0).getTypeFearAndGreed());
                }

                // Set only after the headline and all four tiles have been bound.
                dataBinding.setStatus(Status.SUCCESS);
            }
        });
    }

    /**
     * Resets selected, enabled and activated to false, then turns on at most one of them: type 1
     * sets enabled, 2 sets selected and 3 sets activated, while 0 or any other value leaves all
     * three off. The reset is needed because the same layout is updated again on each response,
     * and without it a state from an earlier type would remain.
     */
    public void setBackgroundGreedAndFear(RelativeLayout greedAndFear, int status) {
        greedAndFear.setSelected(false);
        greedAndFear.setEnabled(false);
        greedAndFear.setActivated(false);
        switch (status) {
            case 1:
                greedAndFear.setEnabled(true);
                break;
            case 2:
                greedAndFear.setSelected(true);
                break;
            case 3:
                greedAndFear.setActivated(true);
                break;
        }
    }

    /**
     * Replaces the explanation text according to the zone type: 1 gives the fear text, 2 the greed
     * text and 3 the extreme greed text. Type 0 and any unknown value share the default branch,
     * which gives the extreme fear text also set in onCreateView.
     */
    public void setTitleExplaination(int fearAndGreed) {
        switch (fearAndGreed) {
            case 0:
            default:
                dataBinding.text.setText(Html.fromHtml("<b>Fear & Greed Index</b> is in <b><font color='#DC2121'>the extreme fear zone.</font></b> High extreme " +
                                "fear suggests a good time to <b><font color='#0FB250'>open fresh positions</font></b>, as " +
                                "markets are likely to be oversold and might turn upwards."),
                        TextView.BufferType.SPANNABLE);
                break;
            case 1:
                dataBinding.text.setText(Html.fromHtml("<b>Fear & Greed Index</b> is in <b><font color='#D46719'>the fear zone</font></b>. It suggests that investors " +
                                "are <b><font color='#D46719'>fearful</font></b> in the market, but the action " +
                                "to be taken depends on the Bitcoin Fear and Greed Index trajectory. If not best, might be a good time to <b><font color='#0B9E45'>open fresh positions</font></b>."),
                        TextView.BufferType.SPANNABLE);
                break;
            case 2:
                dataBinding.text.setText(Html.fromHtml("<b>Fear & Greed Index</b> is in <b><font color='#24D068'>the greed zone</font></b>. It suggests " +
                                "that investors are acting <b><font color='#24D068'>greedy</font></b> in the market, but the " +
                                "action to be taken depends on the Bitcoin Fear and Greed Index trajectory. " +
                                "<b><font color='#D46719'>More patience</font></b> is suggested before looking " +
                                "for fresh opportunities."),
                        TextView.BufferType.SPANNABLE);
                break;
            case 3:
                dataBinding.text.setText(Html.fromHtml("<b>Fear & Greed Index</b> is in <b><font color='#0B9E45'>the extreme greed zone</font></b>. High extreme greed " +
                                        "suggests investors should <b><font color='#DC2121'>avoid opening fresh positions</font></b> as " +
                                        "markets are overbought and likely to turn downwards"),
                                TextView.BufferType.SPANNABLE);
                break;

        }
    }

    /**
     * The string resource shown as the screen title through ITitle.
     */
    @Override
    public int getScreenTitle() {
        return R.string.greed_and_fear;
    }
}
