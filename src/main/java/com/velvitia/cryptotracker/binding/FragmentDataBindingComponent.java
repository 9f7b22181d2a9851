/*
 * Gives data binding one FragmentBindingAdapters instance, built from the fragment passed to the
 * constructor and returned on every getFragmentBindingAdapters call.
 */
package com.velvitia.cryptotracker.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/**
 * A Data Binding Component implementation for fragments.
 */
public class FragmentDataBindingComponent implements DataBindingComponent {
    private final FragmentBindingAdapters adapter;

    public FragmentDataBindingComponent(final Fragment fragment) {
        adapter = new FragmentBindingAdapters(fragment);
    }

    @Override
    public FragmentBindingAdapters getFragmentBindingAdapters() {
        return adapter;
    }
}
