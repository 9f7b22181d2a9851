/*
 * Backs an editor for the user's portfolios, where each portfolio row offers delete, rename and a
 * drag handle, and a null entry becomes a footer note row filled from MainPreferences. Edits are
 * not applied here; the rows report them through OnPortfolioEditorListener. Dragging uses an
 * ItemTouchHelper supplied through setTouchHelper. Entries are moved in onItemMove, sort values
 * are renumbered in onItemOrderChanged, and onItemDismiss turns a dismissed row into a delete
 * request.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemEditPortfolioBinding;
import com.velvitia.cryptotracker.databinding.ItemPortfolioNoteBinding;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Objects;
import com.velvitia.cryptotracker.widget.dragdrop.IItemTouchAdapter;

import java.util.Collections;
import java.util.List;

public class EditPortfolioAdapter extends BaseAdapter<Portfolio, ViewDataBinding> implements IItemTouchAdapter {

    /**
     * Must be set through setTouchHelper before a drag handle is pressed, because the handle's
     * touch listener calls startDrag on it.
     */
    private ItemTouchHelper touchHelper;
    private final DataBindingComponent dataBinding;
    private final OnPortfolioEditorListener listener;

    private static final int TYPE_PORTFOLIO = 1;
    private static final int TYPE_NOTE = 2;

    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    protected void bind(ViewDataBinding binding, Portfolio item) {
        if (binding instanceof ItemEditPortfolioBinding) {
            ((ItemEditPortfolioBinding) binding).setPortfolio(item);
        }
    }

    public EditPortfolioAdapter(final DataBindingComponent dataBinding, final OnPortfolioEditorListener listener) {
        this.dataBinding = dataBinding;
        this.listener = listener;
    }

    @Override
    protected boolean areItemsTheSame(Portfolio oldItem, Portfolio newItem) {
        // Two nulls (two note rows) match. If only one side is null, the field access throws and
        // the catch reports the two as different.
        if (oldItem == null && newItem == null) return true;
        try {
            return Objects.equals(oldItem.id, newItem.id);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected boolean areContentsTheSame(Portfolio oldItem, Portfolio newItem) {
        if (oldItem == null && newItem == null) return true;
        try {
            // Only the title counts as content, so a changed sort value alone does not rebind the
            // row.
            return Objects.equals(oldItem.title, newItem.title);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PORTFOLIO) {
            ItemEditPortfolioBinding binding = (ItemEditPortfolioBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_edit_portfolio, parent, false, dataBinding);
            binding.portfolioDelete.setOnClickListener(v -> {
                if (listener == null) return;
                // getPortfolio is read at click time, so a reused view acts on the portfolio it
                // currently shows.
                listener.onDeletePortfolio(binding.getPortfolio());
            });
            binding.portfolioName.setOnClickListener(v -> {
                if (listener == null) return;
                listener.onEditPortfolios(binding.getPortfolio());
            });
            return binding;
        } else {
            ItemPortfolioNoteBinding binding = (ItemPortfolioNoteBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_portfolio_note, parent, false, dataBinding);
            // The note text is set once, when the view is created, and bind does not touch note
            // rows.
            binding.setTextNote(MainPreferences.get_edit_portfolio_footer());
            return binding;
        }
    }

    @Override
    public final void bindViewHolder(final BaseViewHolder<ViewDataBinding> holder) {
        // Only portfolio rows carry the order handle, and returning false leaves the touch
        // unconsumed.
        if (holder.binding instanceof ItemEditPortfolioBinding) {
            ((ItemEditPortfolioBinding) holder.binding).portfolioOrder.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            });
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        final List<Portfolio> portfolios = getDataList();
        if (portfolios == null) return false;
        // Out-of-range positions leave the list untouched, but the move is still announced. True
        // is returned whenever a list exists.
        if (fromPosition >= 0 && fromPosition < portfolios.size() && toPosition >= 0 && toPosition < portfolios.size()) {
            Collections.swap(portfolios, fromPosition, toPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemOrderChanged() {
        final List<Portfolio> portfolios = getDataList();
        // The listener is told only when renumbering actually changed some sort value, so a drag
        // that ends where it started sends nothing.
        if (listener != null && orderPortfolio(portfolios)) {
            listener.onOrderPortfolios(portfolios);
        }
    }

    @Override
    public void onItemDismiss(int position) {
        // The list is not changed here; removing the row is left to the listener's delete
        // handling.
        final Portfolio portfolio = getItem(position);
        if (portfolio != null && listener != null) {
            listener.onDeletePortfolio(portfolio);
        }
    }

    private boolean orderPortfolio(List<Portfolio> portfolios) {
        if (portfolios == null) return false;
        // Renumbers from 1 in list order. A null note row throws when item.sort is read, before
        // cnt++ runs, so it takes no number. For sorts 1, 3, 2 the result is 1, 2, 3, and
        // orderChanged becomes true at the second entry.
        int cnt = 1;
        boolean orderChanged = false;
        for (Portfolio item : portfolios) {
            try {
                orderChanged = item.sort != cnt || orderChanged;
                item.sort = cnt++;
            } catch (Exception e) {
                // entries without a portfolio (the note row) are skipped
            }
        }
        return orderChanged;
    }

    @Override
    public int getItemViewType(int position) {
        final Portfolio item = getItem(position);
        // A null entry is rendered as the note row; every non-null entry is a portfolio row.
        return item == null ? TYPE_NOTE : TYPE_PORTFOLIO;
    }

    public interface OnPortfolioEditorListener {
        void onDeletePortfolio(final Portfolio portfolio);
        void onEditPortfolios(final Portfolio portfolio);
        void onOrderPortfolios(List<Portfolio> portfolios);
    }
}
