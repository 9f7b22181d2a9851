/*
 * Screen that opens AddAlertActivity2 and then removes itself once the user comes back.
 * newInstance stores either an existing alert or a search-plus-type pair in the arguments, and
 * onCreateView moves them into the view model. onActivityCreated forwards them under the same keys
 * as Intent extras. onResume flips a resume flag so that the first resume keeps the fragment and
 * the next one removes it.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;
import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2;

public class AddAlertFragment extends BaseFragment implements LifecycleOwner, Injectable, ITitle {
    /**
     * These keys name both the argument Bundle entries and the Intent extras sent to
     * AddAlertActivity2.
     */
    private final static String ALERT_MODEL = "AlertModel";
    private static final String SEARCH_MODEL = "SearchModel";
    private static final String TYPE_ALERT = "ALERT_TYPE";

    AlertViewModel2 viewModel;

    public static AddAlertFragment newInstance(final SearchModel search, final AlertModel alert, final String type) {

        AddAlertFragment fragment = new AddAlertFragment();

        Bundle args = new Bundle();
        // An alert takes precedence: when it is non-null, search and type are not stored at all.
        if (alert != null) {
            args.putParcelable(ALERT_MODEL, alert);
        } else {
            args.putString(TYPE_ALERT, type);
            args.putParcelable(SEARCH_MODEL, search);
        }
        // Always false here, so every onCreateView resets the view model's flag to false.
        args.putBoolean("RESUME", false);
        fragment.setArguments(args);

        return fragment;
    }

    public AddAlertFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentRecycleBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle, container, false, dataBindingComponent);

        // Nothing in this class changes the status afterwards, so the layout stays in its loading
        // state.
        dataBinding.setStatus(Status.LOADING);

        // onResume dereferences viewModel, so this must run before the first resume, which the
        // fragment lifecycle ensures.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlertViewModel2.class);

        Bundle args = getArguments();
        if (args != null) {

            if (args.getParcelable(ALERT_MODEL) != null) {
                viewModel.alert = args.getParcelable(ALERT_MODEL);
            } else {
                viewModel.search = args.getParcelable(SEARCH_MODEL);
                viewModel.type = args.getString(TYPE_ALERT);
            }


            viewModel.resume = args.getBoolean("RESUME");
        }

        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: first resume with false keeps the fragment and sets true; returning from the
        // activity resumes with true, which removes the fragment.
        if (viewModel.resume) {
            navigationController.removeFragment(this);
        }
        viewModel.resume = !viewModel.resume;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Intent intent = new Intent(getActivity(), AddAlertActivity2.class);

        if (viewModel.alert != null) {
            intent.putExtra(ALERT_MODEL, viewModel.alert);
        } else {
            intent.putExtra(SEARCH_MODEL, viewModel.search);
            intent.putExtra(TYPE_ALERT, viewModel.type);
        }


        // Runs on each onActivityCreated, so a recreated activity launches the alert screen again.
        startActivity(intent);
    }

    @Override
    public int getScreenTitle() {
        return R.string.crypto_alert_title;
    }


}
