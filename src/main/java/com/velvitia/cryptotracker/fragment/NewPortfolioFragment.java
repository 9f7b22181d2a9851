/*
 * Lets the user create a portfolio from a title field, a watch-only switch and an add button. The
 * add button and the keyboard Done action both run addPortfolio, which rejects an empty title,
 * ignores taps while a request is pending, marks the binding LOADING and passes the title and
 * watch flag to NewPortfolioViewModel. The observer on the view model's portfolio LiveData sets
 * the status back to SUCCESS. A positive id navigates back once, a zero or negative id shows a
 * generic error toast, and null shows the duplicate-coin toast. isBackPress keeps repeated
 * emissions from popping the back stack more than once.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentDataBindingComponent;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentNewPortfolioBinding;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.NewPortfolioViewModel;

import javax.inject.Inject;

public class NewPortfolioFragment extends BaseFragment implements LifecycleOwner, Injectable {

    /**
     * Shadows BaseFragment's field of the same name; the injector fills both, and this class reads
     * only its own.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    NavigationController navigationController;

    /**
     * Built at field initialisation with this fragment, then passed to the layout inflation so
     * binding adapters get this component.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    AutoClearedValue<FragmentNewPortfolioBinding> binding;

    private NewPortfolioViewModel viewModel;

    /**
     * Set after the first successful back navigation; reset each time the activity is created.
     */
    private boolean isBackPress;

    public NewPortfolioFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNewPortfolioBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_portfolio,
                container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);

        return dataBinding.getRoot();
    }

    public static NewPortfolioFragment newInstance() {
        NewPortfolioFragment fragment = new NewPortfolioFragment();
        Bundle args = new Bundle();
        // An empty arguments bundle: the screen takes no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isBackPress = false;


        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewPortfolioViewModel.class);

        binding.get().addButton.setOnClickListener(v -> addPortfolio());
        binding.get().portfolioTitle.setOnEditorActionListener((v, actionId , event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addPortfolio();
                return true;
            }
            // Other editor actions are left unconsumed so the default handling still applies.
            return false;
        });
        // Hides the keyboard through hiddenKeyboard whenever the title field loses focus.
        binding.get().portfolioTitle.setOnFocusChangeListener((v, hasFocus) -> {if(!hasFocus) hiddenKeyboard((EditText)v);});

        // Clears observers this fragment already has on that LiveData, so recreating the view does
        // not leave two observers each handling one result.
        viewModel.getPortfolio().removeObservers(this);
        viewModel.getPortfolio().observe(this, id -> {
            binding.get().setStatus(Status.SUCCESS);
            if (id != null) {
                if (id > 0) {
                    if (!isBackPress) {
                        navigationController.backPress();
                        isBackPress = true;
                    }

                } else {
                    AlertUtils.getInstance().customToast(getContext(), getString(R.string.action_add_unknown_error), Toast.LENGTH_LONG).show();
                }

            } else {
                AlertUtils.getInstance().customToast(getContext(), getString(R.string.portfolio_same_coin), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addPortfolio(){
        // Guards against a double submit while the previous request is still pending.
        if(binding.get().getStatus() == Status.LOADING) return;
        String title = binding.get().portfolioTitle.getText().toString();
        if(TextUtils.isEmpty(title)) {
            AlertUtils.getInstance().customToast(getContext(), getString(R.string.action_add_error),Toast.LENGTH_SHORT).show();
            return;
        }
        // The view model takes the switch as an int flag, 1 for watch-only and 0 otherwise.
        int watchOnly = binding.get().switchWatchOnly.isChecked()  ? 1 : 0;
        binding.get().setStatus(Status.LOADING);
        viewModel.setTitle(title,watchOnly);
    }
}
