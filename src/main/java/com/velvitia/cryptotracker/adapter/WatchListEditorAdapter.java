/*
 * Edits a watch list: rows can be dragged by their order handle, swiped away, or deleted with a
 * button, and each change is reported to an IWatchListEditorListener. The constructor attaches an
 * ItemTouchHelper built around this adapter as its IItemTouchAdapter. Moves swap entries in the
 * data list, a finished order change renumbers the sort fields, and removals drop the entry and
 * tell the listener.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemCoinEditBinding;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.Objects;
import com.velvitia.cryptotracker.widget.dragdrop.IItemTouchAdapter;
import com.velvitia.cryptotracker.widget.dragdrop.SimpleItemTouchHelperCallback;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WatchListEditorAdapter extends BaseAdapter<WatchTop, ItemCoinEditBinding> implements IItemTouchAdapter {

    private final DataBindingComponent mDataBinding;
    private final IWatchListEditorListener mListener;

    private ItemTouchHelper mItemTouchHelper;

    public WatchListEditorAdapter(final DataBindingComponent dataBinding,
            final RecyclerView recyclerView,
            final IWatchListEditorListener listener) {
        this.mDataBinding = dataBinding;
        this.mListener = listener;
        // The helper is bound to the given RecyclerView here, and the drag handle later starts
        // drags through this same helper.
        mItemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(this));
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    protected ItemCoinEditBinding createBinding(final ViewGroup parent, final int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_coin_edit,
                parent, false, mDataBinding);
    }

    @Override
    protected void bind(final ItemCoinEditBinding binding, final WatchTop item) {
        binding.setWatchTop(item);
    }

    @Override
    protected boolean areItemsTheSame(final WatchTop oldItem, final WatchTop newItem) {
        // Identity includes sort, so an item whose position number changed counts as a different
        // item. Contents compare only the name.
        return Objects.equals(oldItem.id, newItem.id) && Objects
                .equals(oldItem.sort, newItem.sort);
    }

    @Override
    protected boolean areContentsTheSame(final WatchTop oldItem, final WatchTop newItem) {
        return Objects.equals(oldItem.name, newItem.name);
    }

    @Override
    public boolean onItemMove(final int fromPosition, final int toPosition) {
        // Swaps the two entries in the backing list and reports the move so the rows animate. The
        // sort fields are left alone until onItemOrderChanged.
        Collections.swap(getDataList(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemOrderChanged() {
        List<WatchTop> tops = getDataList();
        // The listener hears only about real changes: if a drag leaves every item at its old
        // index, sortList finds nothing to renumber and returns false.
        if (mListener != null && sortList(tops)) {
            mListener.onOrderChanged(tops);
        }
    }

    @Override
    public void onItemDismiss(final int position) {
        // The item is read before removal so the listener can still be given it.
        WatchTop item = getDataList().get(position);
        getDataList().remove(position);
        notifyItemRemoved(position);
        if (mListener != null) {
            mListener.onDeleteCoin(item);
        }
    }

    /**
     * Sorts the live data list in place with the given order, then renumbers sort from 0. It
     * returns that same list and neither notifies rows nor calls the listener.
     */
    public List<WatchTop> sortList(final Comparator<WatchTop> sortFunction) {
        List<WatchTop> tops = getDataList();
        Collections.sort(tops, sortFunction);
        sortList(tops);
        return tops;
    }

    // Writes each item's index into its sort field; returns whether any changed.
    private boolean sortList(final List<WatchTop> watchTops) {
        // For example, items with sort 2, 0, 1 become 0, 1, 2 and the result is true, while items
        // already at 0, 1, 2 give false.
        int i = 0;
        boolean change = false;
        final int size = watchTops.size();
        while (i < size) {
            final WatchTop top = watchTops.get(i);
            if (top.sort != i) {
                top.sort = i;
                change = true;
            }
            i++;
        }
        return change;
    }

    public interface IWatchListEditorListener {

        void onDeleteCoin(final WatchTop watchTop);

        void onOrderChanged(final List<WatchTop> tops);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<ItemCoinEditBinding> holder,
            final int position, final List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // A single coin cannot be reordered, so its drag handle is made invisible but still takes
        // its space.
        if (getDataList().size() == 1) {
            holder.binding.coinOrder.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.coinOrder.setVisibility(View.VISIBLE);
        }
        // Pressing the handle starts a drag at once. Returning false leaves the touch event
        // unconsumed.
        holder.binding.coinOrder.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mItemTouchHelper.startDrag(holder);
            }
            return false;
        });

        holder.binding.coinDelete.setOnClickListener(v -> {
            // the bound position goes stale after earlier removals
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder no longer stands for an adapter row, so the click is
            // ignored.
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            getDataList().remove(currentPosition);
            notifyItemRemoved(currentPosition);
            if (mListener != null) {
                // The listener gets the item held by the binding, which is the one shown in this
                // row.
                mListener.onDeleteCoin(holder.binding.getWatchTop());
            }
        });
    }
}
