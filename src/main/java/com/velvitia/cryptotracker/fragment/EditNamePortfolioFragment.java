/*
 * Lets the user rename one portfolio. getInstance packs the portfolio's id and title into the
 * arguments, and onAttach unpacks them. onCreateView puts the title into the text field and wires
 * the update button, and onResume focuses that field with the keyboard up. Pressing update sends
 * the id and the typed text to the activity-scoped EditPortfolioViewModel and then goes back.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.binding.FragmentDataBindingComponent;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentEditNamePortfolioBinding;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.viewmodel.EditPortfolioViewModel;

import javax.inject.Inject;

public class EditNamePortfolioFragment extends BaseFragment implements LifecycleOwner, Injectable {
    public static final String TITLE ="TITLE" ;
    public static final String ID = "ID";
    /**
     * Wraps the inflated layout; updateName and onResume read the title field through it.
     */
    AutoClearedValue<FragmentEditNamePortfolioBinding> binding;

    String title;
    long id;
    private EditPortfolioViewModel viewModel;
    /**
     * Set by this class's own members injector; updateName navigates back through it.
     */
    @Inject
    NavigationController navigationController;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private static final String INDEX = "index";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Without arguments the id falls back to 0 and the title to an empty string, so the field
        // starts blank.
        if(bundle!= null) {

            id= bundle.getLong(ID);
            title = bundle.getString(TITLE);
        } else{
            id=0L;
            title ="";
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEditNamePortfolioBinding fragmentEditNamePortfolioBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_edit_name_portfolio, container, false,dataBindingComponent);
        binding = new AutoClearedValue<>(this,fragmentEditNamePortfolioBinding);
        // Scoped to the hosting activity rather than this fragment, so the view model outlives
        // this screen after it is popped.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(EditPortfolioViewModel.class);
        fragmentEditNamePortfolioBinding.updateButton.setOnClickListener(v -> updateName());
        binding.get().portfolioTitle.setText(title);

        return fragmentEditNamePortfolioBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen raises the keyboard on the title field
        // again.
        showKeyboard(binding.get().portfolioTitle);
        binding.get().portfolioTitle.requestFocus();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * The portfolio must not be null. Only its id and title are stored in the arguments.
     */
    public static EditNamePortfolioFragment getInstance(Portfolio portfolio) {

        EditNamePortfolioFragment fragment = new EditNamePortfolioFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ID,portfolio.id);
        bundle.putString(TITLE,portfolio.title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void updateName(){

        // The text is sent exactly as typed, with no trimming or empty check, and the screen is
        // popped right after the update call.
        String name = binding.get().portfolioTitle.getText().toString();
        viewModel.updateName(id,name);
        navigationController.backPress();

    }


    @Override
    public int getScreenTitle() {
        return R.string.edit_name_portfolio_title;
    }
}
