/*
 * Screen whose button offers a choice of ways to add a portfolio. Whether the choice is acted on
 * depends on a portfolio count. addPortfolio shows the options, stores the picked text in
 * chooseString and calls setCountLive on the view model. The observer of getCountPortfolio asks
 * InAppPurchaseUtils whether another portfolio may be created. If so, it dispatches on
 * chooseString and clears it; otherwise it opens the purchase screen.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentDataBindingComponent;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentAddPortfolioBinding;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.PortfolioViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;

import javax.inject.Inject;

public class AddPortfolioFragment extends BaseFragment implements LifecycleOwner, Injectable {


    private static final String INDEX = "index";
    /**
     * AutoClearedValue ties the binding to this fragment, and it is read through get().
     */
    AutoClearedValue<FragmentAddPortfolioBinding> binding;
    int index;
    /**
     * Hides the inherited field of the same name; the members injector assigns both.
     */
    @Inject
    NavigationController navigationController;

    PortfolioViewModel portfolioViewModel;
    /**
     * Built per instance from this fragment and passed to the inflate call, hiding any inherited
     * field of the same name.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Text of the last option picked, or null once it has been handled.
     */
    String chooseString;

    public AddPortfolioFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            // getInt also yields 0 when the key is absent, matching the else branch.
            index = args.getInt(INDEX);
        } else {
            index = 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentAddPortfolioBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_portfolio, container, false, dataBindingComponent);

        binding = new AutoClearedValue<>(this, dataBinding);

        return binding.get().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        portfolioViewModel = ViewModelProviders.of(this, viewModelFactory).get(PortfolioViewModel.class);

        // The purchase screen opens whenever the count check fails, even when no option has been
        // picked yet.
        portfolioViewModel.getCountPortfolio().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                boolean isCreatePortfolio = InAppPurchaseUtils.isCreatePortfolio(integer);

                if (isCreatePortfolio) {
                    // Each branch clears chooseString so a later count update does not repeat the
                    // same navigation.
                    if (!TextUtils.isEmpty(chooseString)) {
                        if (chooseString.equals(getString(R.string.new_portfolio_exchange))) {
                            navigationController.addNewPortfolioExchangeAPIKey();
                            chooseString = null;
                        } else if (chooseString.equals(getString(R.string.new_portfolio_exchange_csv_file))) {
                            AlertUtils.getInstance();
                            AlertUtils.showAlertCenterTitle(getContext(), getString(R.string.portfolio_instruction)
                                    , BitApplication.getInstance().getExchange_csv_note()
                                    , getActivity());
                            // Records the CSV choice for analytics after the instruction dialog is
                            // shown.
                            UtilsAnalytic.getInstance().postPortfolio_New_CSV();
                            chooseString = null;

                        } else if (chooseString.equals(getString(R.string.new_portfolio_basic))) {
                            navigationController.addNewPortfolio();
                            chooseString = null;
                        }
                    }

                } else {
                    navigationController.gotoPurchaseScreen();
                }
            }
        });

        binding.get().addPortfolio.setOnClickListener(view -> {
            addPortfolio();
        });
        // Passes the index from the arguments to the layout binding.
        binding.get().setIndex(index);
    }


    public static AddPortfolioFragment getInstance(int index) {

        AddPortfolioFragment fragment = new AddPortfolioFragment();
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }


    public void addPortfolio() {

        final CharSequence[] listOptions;
        // A value of 0 drops the API-key option, leaving two entries instead of three.
        if (BitApplication.getInstance().getEnable_api_integration() == 0) {
            listOptions = new CharSequence[]{
                    getString(R.string.new_portfolio_exchange_csv_file),
                    getString(R.string.new_portfolio_basic)
            };
        } else {
            listOptions = new CharSequence[]{
                    getString(R.string.new_portfolio_exchange),
                    getString(R.string.new_portfolio_exchange_csv_file),
                    getString(R.string.new_portfolio_basic)
            };
        }

        AlertUtils.getInstance().showOptionsItem(getContext(), "Choose",
                listOptions,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // The index i points into the list built above, and the stored text is
                        // later compared with the same string resources in the observer.
                        chooseString = listOptions[i].toString();
                        portfolioViewModel.setCountLive();
                    }
                });

    }
}
