package androidx.databinding;

import com.velvitia.cryptotracker.binding.FragmentBindingAdapters;

/**
 * Gives bindings the instance adapters their layouts use.
 */
public interface DataBindingComponent {
    FragmentBindingAdapters getFragmentBindingAdapters();
}
