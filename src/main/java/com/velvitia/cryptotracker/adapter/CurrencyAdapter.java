/*
 * Shows exchange rates in a list that mixes header rows, favorite rows and ordinary currency rows,
 * and lets the user reorder rows by dragging. The row kind is chosen per item from its slug and
 * favorite flag. Favorite and ordinary rows share one layout, but their add button either removes
 * or adds a favorite through the listener. An ItemTouchHelper built on
 * CurrencyItemTouchHelperCallback calls onItemMove while a row is dragged and onItemOrderChanged
 * afterwards, and at that point the leading run of favorites is handed to the listener.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemConcurrency2Binding;
import com.velvitia.cryptotracker.databinding.ItemConcurrencyHeaderBinding;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.utils.Objects;
import com.velvitia.cryptotracker.widget.dragdrop.CurrencyItemTouchHelperCallback;
import com.velvitia.cryptotracker.widget.dragdrop.IItemTouchAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CurrencyAdapter extends BaseAdapter<ExchangeRate, ViewDataBinding> implements IItemTouchAdapter {
    /**
     * Created and attached in the constructor; onBindViewHolder uses it to start a drag when a
     * row's handle is pressed.
     */
    private ItemTouchHelper mItemTouchHelper;
    private final DataBindingComponent mDataBinding;
    private final IConcurrencyItemListener mConcurrencyItemListener;
    private final int TYPE_HEADER = 1;
    private final int FAVORITE = 2;
    private final int CURRENCY = 3;

    /**
     * Attaches the drag helper to the given RecyclerView at once, so touches on that view reach
     * this adapter's move and order methods through the callback.
     */
    public CurrencyAdapter(final DataBindingComponent dataBinding, final CurrencyAdapter.IConcurrencyItemListener callback, final RecyclerView mRecyclerView) {
        this.mDataBinding = dataBinding;
        this.mConcurrencyItemListener = callback;

        mItemTouchHelper = new ItemTouchHelper(new CurrencyItemTouchHelperCallback(this));
        // attach the item touch helper to your recycler view
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // A null slug marks a section header that carries only a label. Otherwise a favorite value
        // of 1 gives a favorite row, and any other value gives an ordinary row.
        ExchangeRate item = getItem(position);
        if (item.slug == null)
            return TYPE_HEADER;
        return item.favorite == 1 ? FAVORITE : CURRENCY;
    }

    @Override
    protected void bind(final ViewDataBinding binding, final ExchangeRate item) {
        // Both row layouts bind the whole ExchangeRate, while a header binds only its label as the
        // title.
        if (binding instanceof ItemConcurrency2Binding) {
            ((ItemConcurrency2Binding) binding).setConcurrency(item);
        } else if (binding instanceof ItemConcurrencyHeaderBinding) {
            ((ItemConcurrencyHeaderBinding) binding).setTitle(item.label);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<ViewDataBinding> holder, final int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Only currency rows have a drag handle. Returning false leaves the touch unconsumed, so
        // the view still gets its usual handling after startDrag.
        if (holder.binding instanceof ItemConcurrency2Binding) {
            ((ItemConcurrency2Binding) holder.binding).concurrencyMore.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mItemTouchHelper.startDrag(holder);
                }
                return false;
            });
        }
    }
    @Override
    protected boolean areItemsTheSame(final ExchangeRate oldEntity, final ExchangeRate newEntity) {
        // Rows are matched by trading pair; a change in rate, favorite flag or favorite index then
        // counts as a content change and rebinds the row.
        return Objects.equals(oldEntity.pair, newEntity.pair);
    }

    @Override
    protected boolean areContentsTheSame(final ExchangeRate oldEntity, final ExchangeRate newEntity) {
        return Objects.equals(oldEntity.rate, newEntity.rate)
                && Objects.equals(oldEntity.favorite, newEntity.favorite)
                && Objects.equals(oldEntity.indexFavorite, newEntity.indexFavorite);
    }

    @Override
    protected ViewDataBinding createBinding(final ViewGroup parent, final int viewType) {
        if (viewType == FAVORITE) {
            // The listener reads the binding's current item at click time, so a recycled row acts
            // on the rate it shows now, not the one it was created for.
            final ItemConcurrency2Binding mItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_concurrency2, parent, false, mDataBinding);
            mItemBinding.concurrencyAdd.setOnClickListener(view -> mConcurrencyItemListener.removeFaorite(mItemBinding.getConcurrency()));
            return mItemBinding;
        } else if (viewType == CURRENCY) {
            final ItemConcurrency2Binding mItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_concurrency2, parent, false, mDataBinding);
            mItemBinding.concurrencyAdd.setOnClickListener(view -> mConcurrencyItemListener.addFavorite(mItemBinding.getConcurrency()));
            return mItemBinding;
        }
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_concurrency_header, parent, false, mDataBinding);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries rather than removing and reinserting, so when the positions are
        // not adjacent the items between them keep their places.
        Collections.swap(getDataList(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void onItemOrderChanged() {
        if (mConcurrencyItemListener != null) {
            // Reports only the favorites, in their new order, once the drag has ended.
            mConcurrencyItemListener.updateItem(getListFavorite());
        }

    }

    /**
     * Walks the list from the top, skips header rows and stops at the first entry whose favorite
     * is 0, so it relies on favorites coming first. For header, BTC(1), ETH(1), header, XRP(0),
     * LTC(1) it returns BTC and ETH only.
     */
    public List<ExchangeRate> getListFavorite() {
        List<ExchangeRate> list = new ArrayList<>();
        for (ExchangeRate item : getDataList()) {
            if (item.slug == null) continue;
            if (item.favorite == 0) {
                break;
            } else {
                list.add(item);
            }
        }
        return list;
    }

    public interface IConcurrencyItemListener {
        void onItemClicked(final ExchangeRate concurrency);
        void removeFaorite(ExchangeRate item);
        void addFavorite(ExchangeRate item);

        void updateItem(List<ExchangeRate> listFavorite);
    }
}
