/*
 * Shows shortcut rows that can be switched on or off and reordered by dragging. The constructor
 * attaches an ItemTouchHelper driven by SimpleItemTouchHelperCallback. Pressing a row's coinOrder
 * handle starts a drag, and onItemMove swaps entries in the live data list as the row passes its
 * neighbours. onItemOrderChanged then renumbers every sort field to its index and reports the list
 * once if any value changed. Switch toggles report the shortcut id and new state through
 * ShortcutCallBack.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemShortcutBinding;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.utils.Objects;
import com.velvitia.cryptotracker.widget.dragdrop.IItemTouchAdapter;
import com.velvitia.cryptotracker.widget.dragdrop.SimpleItemTouchHelperCallback;

import java.util.Collections;
import java.util.List;

public class ShortcutAdapter extends BaseAdapter<ShortcutDB, ViewDataBinding>
        implements IItemTouchAdapter {

    private final DataBindingComponent dataBindingComponent;
    private final ShortcutCallBack callBack;
    /**
     * Kept so the drag handle's touch listener can start a drag on a specific holder.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Copied into each binding only at bind time, so changing it via setEditing affects rows when
     * they are next bound.
     */
    private boolean isEditing;

    public ShortcutAdapter(DataBindingComponent dataBindingComponent, RecyclerView recyclerView,
                           ShortcutCallBack callBack, boolean isEditing) {
        this.dataBindingComponent = dataBindingComponent;
        this.callBack = callBack;
        this.isEditing = isEditing;
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position, @NonNull List<Object> payloads) {
        // The handle listener is set after the normal bind and replaced on every bind, so it
        // always captures the holder currently shown.
        super.onBindViewHolder(holder, position, payloads);
        ((ItemShortcutBinding) holder.binding).coinOrder.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mItemTouchHelper.startDrag(holder);
            }
            // Returning false leaves the touch unconsumed, so the handle still receives its normal
            // events.
            return false;
        });
    }

    @Override
    protected void bind(ViewDataBinding binding, ShortcutDB item) {
        ItemShortcutBinding coinItemBinding = (ItemShortcutBinding) binding;
        coinItemBinding.setTitle(item.getTitle());
        coinItemBinding.setIsEnable(item.getVisible() == 1);
        coinItemBinding.setIsEditing(isEditing);
        // Replaced on every bind so a recycled row reports the id of the item it now shows.
        coinItemBinding.switchEnable.setOnCheckedChangeListener((view, isChecked) -> {
            if (callBack != null) {
                callBack.onChangeStatus(item.getId(), isChecked);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(@NonNull ShortcutDB oldItem, @NonNull ShortcutDB newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull ShortcutDB oldItem, @NonNull ShortcutDB newItem) {
        // Contents are compared by id only, like identity, so a changed title or visibility under
        // the same id is not treated as a change.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_shortcut, parent, false, dataBindingComponent
        );
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the adapter's own list so data and views stay in the same
        // order. Dragging from 2 to 3 swaps items 2 and 3.
        Collections.swap(getDataList(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemOrderChanged() {
        List<ShortcutDB> list = getDataList();
        // sortList runs only when a callback exists, so without one the sort fields are not
        // renumbered.
        if (callBack != null)
            if (sortList(list))
                callBack.onOrderChange(list);
    }

    /**
     * Swipe dismissal is accepted but changes nothing.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    // Writes each item's position into its sort field; returns whether any changed
    private boolean sortList(final List<ShortcutDB> shortcutDBS) {
        int size = shortcutDBS.size();
        boolean isChanged = false;
        // Example: sorts [0, 2, 1] become [0, 1, 2]. Indexes 1 and 2 are rewritten and true is
        // returned; an already ordered list returns false and no callback fires.
        for (int i = 0; i < size; i++) {
            ShortcutDB s = shortcutDBS.get(i);
            if (s.getSort() != i) {
                s.setSort(i);
                isChanged = true;
            }
        }
        return isChanged;
    }

    public boolean isEditing() {
        return isEditing;
    }

    /**
     * Does not notify the adapter; rows pick up the new mode on their next bind.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    /**
     * onChangeStatus receives the switch's new checked state; onOrderChange receives the live data
     * list after its sort fields are rewritten.
     */
    public interface ShortcutCallBack {
        void onChangeStatus(long id, boolean isEnable);

        void onOrderChange(final List<ShortcutDB> shortcutDBS);
    }
}
