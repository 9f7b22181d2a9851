/*
 * Lists currencies, with favorites grouped at the top, and lets the user add up to five favorites,
 * remove them and reorder them. The observed data is expected to start with the favorite rows. The
 * fragment takes them off into the view model's favorites list, sorts them by indexFavorite and
 * rebuilds the list as a "Favorites" header, the favorites, a "Currencies" header and then the
 * rest. Adds, removals and reorders go back through the view model's update methods, whose emitted
 * data rebuilds the list.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.adapter.CurrencyAdapter;
import com.velvitia.cryptotracker.binding.FragmentDataBindingComponent;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.viewmodel.CurrencyViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CurrencyFragment extends BaseFragment implements LifecycleOwner, Injectable, CurrencyAdapter.IConcurrencyItemListener {

    /**
     * This field hides BaseFragment's field of the same name, and onActivityCreated reads this
     * one. CurrencyFragment_MembersInjector therefore sets both.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private CurrencyViewModel currencyViewModel;

    /**
     * Built when the fragment object is created and passed to the adapter for its bindings.
     */
    private DataBindingComponent mDataBinding = new FragmentDataBindingComponent(this);

    private AutoClearedValue<CurrencyAdapter> adapter;

    private RecyclerView recyclerView;

    public static CurrencyFragment newInstance() {
        return new CurrencyFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentRecycleBinding dataBinding = createDataBinding(inflater, container);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        currencyViewModel = ViewModelProviders.of(this, viewModelFactory).get(CurrencyViewModel.class);

        navigationController.showBack();

        recyclerView = binding.get().recycleList;

        CurrencyAdapter adapter = new CurrencyAdapter(mDataBinding, this, recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        recyclerView.setAdapter(adapter);

        // Kept so that the observer below can reach the same adapter that was attached above.
        this.adapter = new AutoClearedValue<>(this, adapter);
        currencyViewModel.loadCurrency();
        currencyViewModel.getAllCurrency().observe(this, data -> {
            //regen favorite
            currencyViewModel.favorites = new ArrayList<>();
            // Only the leading run of rows with favorite 1 is moved. The loop stops at the first
            // non-favorite, and it changes the emitted list in place.
            while (data.size() > 0 && data.get(0).favorite == 1) {
                currencyViewModel.favorites.add(data.get(0));
                data.remove(0);
            }


            // Orders the favorites by ascending indexFavorite.
            Collections.sort(currencyViewModel.favorites, (o1, o2) -> {
                if (o1.indexFavorite < o2.indexFavorite) {
                    return -1;
                }
                return 1;
            });

            //add title data
            ExchangeRate currencyEntity = new ExchangeRate();
            currencyEntity.label = "Currencies";
            currencyEntity.slug = null;
            data.add(0, currencyEntity);
            data.addAll(0, currencyViewModel.favorites);
            currencyEntity = new ExchangeRate();
            currencyEntity.label = "Favorites";
            currencyEntity.slug = null;
            data.add(0, currencyEntity);
            this.adapter.get().replace(data);
            updateStatus(Status.SUCCESS);
        });
    }


    @Override
    public void onItemClicked(ExchangeRate currencyEntity) {

    }

    @Override
    public void addFavorite(ExchangeRate currencyEntity) {

        // At most five favorites. The new one takes the highest existing indexFavorite plus 1, so
        // indices 1, 2 and 4 give 5. With no favorites, get(0) throws and the catch leaves the
        // currency unchanged.
        if (currencyViewModel.favorites.size() < 5) {
            try {
                int maxItem = currencyViewModel.favorites.get(0).indexFavorite;
                for (ExchangeRate item : currencyViewModel.favorites) {
                    if (item.indexFavorite > maxItem) {
                        maxItem = item.indexFavorite;
                    }
                }
                currencyEntity.favorite = 1;
                currencyEntity.indexFavorite = maxItem + 1;
                currencyViewModel.updateCurrency(currencyEntity);
            } catch (Exception ignored) {

            }
        } else {
            AlertUtils.getInstance().customToast(getActivity(), "Maximum available currency", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void removeFaorite(ExchangeRate currencyEntity) {
        // The currency whose slug matches the one saved in preferences cannot be removed from
        // favorites.
        if (currencyEntity.slug.equals(MainPreferences.getCurrencySlug())) {
            AlertUtils.getInstance().customToast(getActivity(), "Cannot remove current currency", Toast.LENGTH_LONG).show();
        } else {
            currencyEntity.favorite = 0;
            currencyEntity.indexFavorite = 0;
            currencyViewModel.updateCurrency(currencyEntity);
        }
    }

    @Override
    public void updateItem(List<ExchangeRate> list) {
        // Numbers the favorites by their place in the list, starting at 1, so [X,Y,Z] gets 1, 2
        // and 3. All of them are then saved together.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).indexFavorite = i + 1;
        }
        currencyViewModel.updateListCurrency(list);
    }

    @Override
    public int getScreenTitle() {
        return R.string.screen_currency;
    }
}
