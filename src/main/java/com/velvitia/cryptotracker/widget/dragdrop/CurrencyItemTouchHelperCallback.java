package com.velvitia.cryptotracker.widget.dragdrop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.adapter.CurrencyAdapter;

/**
 * Only favourites move, and only among themselves. They sit right after the first header, at
 * positions 1 to the number of favourites; headers and other currencies stay where they are.
 */
public class CurrencyItemTouchHelperCallback extends SimpleItemTouchHelperCallback {
    private final CurrencyAdapter currencyAdapter;

    public CurrencyItemTouchHelperCallback(CurrencyAdapter adapter) {
        super(adapter);
        currencyAdapter = adapter;
    }

    private boolean isFavorite(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        return position >= 1 && position <= currencyAdapter.getListFavorite().size();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return isFavorite(viewHolder) ? super.getMovementFlags(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return isFavorite(target);
    }
}
