/*
 * Shows a filtered list of SearchNew entries for picking a coin, and marks the entry saved in
 * preferences with an arrow. setSearchData supplies the full list, and search filters it by a key.
 * The filter builds fresh row copies whose selected flag comes from MainPreferences. A tapped row
 * is handed to the IOnItemSelected listener.
 */
package com.velvitia.cryptotracker.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemSearchNewsBinding;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsSymbolAdapter extends BaseAdapter<SearchNew, ItemSearchNewsBinding> {
    DataBindingComponent dataBindingComponent;
    private IOnItemSelected listener;
    List<SearchNew> searchData;
    String keySearch;
    SearchNew selectedSearchNew;


    @Override
    protected void bind(ItemSearchNewsBinding binding, SearchNew item) {
        binding.setName(item.getName().trim());
        binding.setSymbol(item.getSymbol().trim());
        // The arrow is the only visual mark of selection, which is why areContentsTheSame compares
        // just the selected flag.
        binding.setArrow(item.isSelected() ? "◀" : "");

        binding.getRoot().setOnClickListener(view -> {
            if (listener != null)
                listener.onCoinSelected(item);
        });
    }

    @Override
    protected boolean areItemsTheSame(SearchNew oldItem, SearchNew newItem) {
        // Identity needs slug, name, symbol and type all equal. A change in any one of them makes
        // the row count as a different item rather than an updated one.
        return Objects.equals(oldItem.getSlug(), newItem.getSlug())
                && Objects.equals(oldItem.getName(), newItem.getName())
                && Objects.equals(oldItem.getSymbol(), newItem.getSymbol())
                && Objects.equals(oldItem.getType(), newItem.getType());
    }

    @Override
    protected boolean areContentsTheSame(SearchNew oldItem, SearchNew newItem) {
        return Objects.equals(oldItem.isSelected(), newItem.isSelected());
    }

    @Override
    protected ItemSearchNewsBinding createBinding(ViewGroup parent, int viewType) {
        ItemSearchNewsBinding dataBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_news, parent, false,
                        dataBindingComponent);
        return dataBinding;
    }

    public void setSearchData(List<SearchNew> searchData) {
        this.searchData = searchData;
        // The list is only refreshed while no key is active (null or empty), and a null key is
        // turned into an empty one before searching. When a key is already typed, new data is
        // stored but only shows up on the next search call.
        if (TextUtils.isEmpty(keySearch)) {
            this.keySearch = "";
            search(keySearch);
        }
    }

    /**
     * Needs searchData to be set. The selected flag is recomputed from the saved preference on
     * every call and set on a copy of each shared item, so the diff still sees the old flags.
     */
    public void search(String key) {
        keySearch = key;
        List<SearchNew> searchNewList = new ArrayList<>();
        // Read once per call, so a selection saved after this search only appears after the next
        // search.
        SearchNew selectedNew = MainPreferences.getSearchNew();
        // searchData must be set before this runs; an empty key is passed on to isContainSearchKey
        // like any other.
        for (SearchNew searchNew : searchData) {
            if (searchNew.isContainSearchKey(key)) {
                SearchNew row = new SearchNew(searchNew.getName(), searchNew.getSlug(), searchNew.getSymbol(), searchNew.getType());
                row.setSelected(searchNew.isEqual(selectedNew));
                searchNewList.add(row);
            }
        }

        replace(searchNewList);
    }

    public interface IOnItemSelected {
        void onCoinSelected(final SearchNew item);
    }

    public void setOnCoinSelectedListener(IOnItemSelected listener) {
        this.listener = listener;
    }
}
