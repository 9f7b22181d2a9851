/*
 * Settings screen with one switch that turns the exchange watchlist on the home layout on or off.
 * onCreateView reads the stored flag from MainPreferences and binds its negation as
 * isDisableSkipExchange. On each switch change it writes the new value and updates that binding
 * variable to match. It also passes the fragment to mNav.managementToolbar.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.databinding.FragmentHomeLayoutBinding;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.MainPreferences;

import javax.inject.Inject;

public class HomeLayoutFragment extends BaseFragment implements ITitle, Injectable {
    AutoClearedValue<FragmentHomeLayoutBinding> binding;
    FragmentHomeLayoutBinding databinding;
    @Inject
    NavigationController mNav;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_layout, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, databinding);
        // Inverted: a stored true gives isDisableSkipExchange false.
        binding.get().setIsDisableSkipExchange(!MainPreferences.get_home_layout_exchange_watchlist_enable());
        binding.get().switchEnable.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                MainPreferences.set_home_layout_exchange_watchlist_enable(true);
            }
            else MainPreferences.set_home_layout_exchange_watchlist_enable(false);

            // Kept in step with the preference written just above, so the binding variable and the
            // stored flag stay inverse.
            binding.get().setIsDisableSkipExchange(!isChecked);
        });

        // mNav is already read in onCreateView, so the members injector must run before the view
        // is created.
        mNav.managementToolbar(this);
        return binding.get().getRoot();
    }

    @Override
    public int getScreenTitle() {
        return R.string.home_layout;
    }

}
