/*
 * Shows the list of shortcuts in a recycler with dividers and lets the user turn each one on or
 * off, reorder them, and switch the list between normal and edit mode. onCreateView creates the
 * binding and wraps it in an AutoClearedValue, then onActivityCreated builds the view model and
 * adapter and observes the shortcut list, so onActivityCreated depends on onCreateView having run.
 * The adapter calls back into onChangeStatus and onOrderChange, which pass the change to the view
 * model. editShortcut flips the isEditing flag and pushes the new value to both the navigation
 * controller and the adapter.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.ShortcutAdapter;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.ShortcutEditViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ShortcutEditFragment extends BaseFragment implements Injectable, LifecycleOwner, ShortcutAdapter.ShortcutCallBack {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @Inject
    NavigationController navigationController;

    ShortcutAdapter shortcutAdapter;
    ShortcutEditViewModel viewModel;
    @Inject
    ViewModelProvider.Factory viewModelFatory;

    /**
     * Edit mode flag, false at start. Its value is handed to the adapter once, when the adapter is
     * built; after that only editShortcut changes it, and it keeps the adapter and navigation
     * controller in step.
     */
    boolean isEditing = false;


    public static ShortcutEditFragment newInstance(String param1, String param2) {
        ShortcutEditFragment fragment = new ShortcutEditFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the injected viewModelFatory, so injection must have happened before this point.
        viewModel = ViewModelProviders.of(this,viewModelFatory).get(ShortcutEditViewModel.class);
        // The adapter gets this fragment as its callback, which routes status and order changes
        // back to onChangeStatus and onOrderChange.
        shortcutAdapter = new ShortcutAdapter(dataBindingComponent,binding.get().recycleList,this, isEditing);
        binding.get().recycleList.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.get().recycleList.setAdapter(shortcutAdapter);
        // Observed with the view lifecycle owner, so the observer goes away with the view. Each
        // emission, even an empty list, marks the screen SUCCESS and replaces the whole adapter
        // list.
        viewModel.getListShortcut().observe(getViewLifecycleOwner(),list->{
            binding.get().setStatus(Status.SUCCESS);
            shortcutAdapter.replace(list);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentRecycleBinding binding = createDataBinding(inflater, container);
        // The binding is kept in an AutoClearedValue tied to this fragment, and onActivityCreated
        // reads it back through binding.get().
        this.binding = new AutoClearedValue<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public int getScreenTitle() {
        return R.string.edit_shortcuts;
    }

    @Override
    public void onChangeStatus(long id, boolean enable) {
        // Only hiding a shortcut posts an analytics event; enabling one does not. In both cases
        // the new state goes to the view model.
        if(!enable)
            UtilsAnalytic.getInstance().postShortcutHide(id);
        viewModel.changeEnableStatus(id,enable);
    }

    @Override
    public void onOrderChange(List<ShortcutDB> shortcutDBS) {
        // The reordered list from the adapter is handed to the view model as is.
        viewModel.orderChange(shortcutDBS);
    }

    /**
     * Each call inverts isEditing and sends the new value to the navigation controller and the
     * adapter, so two calls in a row return to the starting mode.
     */
    public void editShortcut(){
        if(!isEditing){
            isEditing = true;
            navigationController.editShortcut(true);
            shortcutAdapter.setEditing(true);
        }else{
            isEditing = false;
            navigationController.editShortcut(false);
            shortcutAdapter.setEditing(false);
        }
        // Full refresh so every row redraws for the new mode; shortcutAdapter only exists once
        // onActivityCreated has run.
        shortcutAdapter.notifyDataSetChanged();
    }
}
