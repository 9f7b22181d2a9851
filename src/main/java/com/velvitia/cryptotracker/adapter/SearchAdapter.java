/*
 * Lists search results followed by one trailing "request new coin" row. getItemViewType picks the
 * layout from position alone, so the last element of the data list always gets the request layout
 * whatever it holds. That element is never shown, because bind fills only ItemSearchCoinBinding.
 * Result rows report their bound Search on tap; the request row calls onRequestCoinClick. The
 * listener may be null, in which case taps do nothing.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemRequestNewCoinBinding;
import com.velvitia.cryptotracker.databinding.ItemSearchCoinBinding;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.utils.Objects;

public class SearchAdapter extends BaseAdapter<Search, ViewDataBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final OnItemSearchClickListener listener;

    public SearchAdapter(DataBindingComponent dataBindingComponent,
                         OnItemSearchClickListener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ViewDataBinding binding, Search item) {
        if (binding instanceof ItemSearchCoinBinding)
            ((ItemSearchCoinBinding) binding).setSearch(item);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull Search oldItem, @NonNull Search newItem) {
        // Results are identified by slug. The null checks guard against nulls despite the NonNull
        // annotations.
        return oldItem != null && newItem != null && Objects.equals(oldItem.slug, newItem.slug);
    }

    @Override
    protected boolean areContentsTheSame(@NonNull Search oldItem, @NonNull Search newItem) {
        // Contents are compared by slug too, so a result whose other fields change under the same
        // slug counts as unchanged and is not rebound.
        return Objects.equals(oldItem.slug, newItem.slug);
    }

    // The last row is the "request new coin" entry
    @Override
    public int getItemViewType(int position) {
        // Example: with 4 items, positions 0 to 2 are coin results and position 3 is the request
        // row; with a single item, position 0 is already the request row.
        if (position < (getDataList().size() - 1))
            return SearchType.SEARCH_COIN.ordinal();
        return SearchType.REQUEST_COIN.ordinal();
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // View types are SearchType ordinals, so reordering the enum changes the numeric codes but
        // not the behaviour.
        if (viewType == SearchType.SEARCH_COIN.ordinal()) {
            ItemSearchCoinBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_search_coin,
                            parent, false, dataBindingComponent

                    );
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null)
                    listener.onItemSearchClickListener(binding.getSearch());
            });
            return binding;
        }

        // Every non-coin type gets the request row, which carries no bound data.
        ItemRequestNewCoinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_request_new_coin, parent, false, dataBindingComponent);
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null)
                listener.onRequestCoinClick();
        });
        return binding;
    }

    public interface OnItemSearchClickListener {
        void onItemSearchClickListener(Search search);

        void onRequestCoinClick();
    }
}
