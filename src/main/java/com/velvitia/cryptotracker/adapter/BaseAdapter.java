/*
 * A generic RecyclerView adapter that keeps one item list and leaves inflating, binding and item
 * comparison to subclasses. replace() works out list changes with DiffUtil on a background
 * AsyncTask and applies the result on the main thread, but only if no newer replace() has run and
 * the list has not changed in the meantime. The sort and delete helpers change the held list in
 * place and redraw every row.
 */
package com.velvitia.cryptotracker.adapter;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.entity.Coin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseViewHolder<V>> {
    /**
     * Holds the list it was given, not a copy, so sort, sortWithHeader and deleteItem also change
     * the caller's list.
     */
    private List<T> items;
    /**
     * Bumped by every replace(); a pending diff is applied only if the value has not moved since
     * that diff started.
     */
    private int dataVersion = 0;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final BaseViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent, viewType);
        BaseViewHolder<V> holder = new BaseViewHolder<V>(binding);
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder<V> holder, int position) {
        bind(holder.binding, items.get(position));
        // Applies the binding right away so the row is measured with its new content before it is
        // drawn.
        holder.binding.executePendingBindings();
        bindViewHolder(holder);
    }

    T getItem(int position) {
        // Returns null for a missing list or an out-of-range position instead of throwing.
        if (items == null || position < 0 || position >= items.size()) return null;
        return items.get(position);
    }

    public void replace(List<T> newItems) {
        dataVersion++;
        if (items == null) {
            // Setting a list on an empty adapter needs no diff, so every row is simply redrawn.
            if (newItems == null) {
                return;
            }
            items = newItems;
            notifyDataSetChanged();
        } else if (newItems == null) {
            // The size is read before clearing the list, because the removal notice needs the old
            // count.
            int countItems = items.size();
            items = null;
            notifyItemRangeRemoved(0, countItems);
        } else {
            final int startVersion = dataVersion;
            // A snapshot copy, so the background diff reads stable data even if items is sorted or
            // edited on the main thread meanwhile.
            final List<T> oldItems = new ArrayList<>(items);
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newItems.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            // Any exception from a subclass comparison counts as "different", so
                            // the diff never fails on the background thread.
                            try {
                                T oldItem = oldItems.get(oldItemPosition);
                                T newItem = newItems.get(newItemPosition);
                                return BaseAdapter.this.areItemsTheSame(oldItem, newItem);
                            } catch (Exception e) {
                                return false;
                            }
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            try {
                                T oldItem = oldItems.get(oldItemPosition);
                                T newItem = newItems.get(newItemPosition);
                                return BaseAdapter.this.areContentsTheSame(oldItem, newItem);
                            } catch (Exception e) {
                                return false;
                            }
                        }
                    });
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // Example: replace(A) sets dataVersion to 1 and replace(B) sets it to 2 before
                    // A's diff ends; A's task still holds startVersion 1, so it is thrown away and
                    // only B's result is applied.
                    if (startVersion != dataVersion) {
                        // a newer replace() superseded this diff
                        return;
                    }
                    // The snapshot is compared with the current list by List.equals, which finds
                    // any sort, delete or other change since the diff started.
                    boolean changedMeanwhile = !oldItems.equals(items);
                    items = newItems;
                    if (changedMeanwhile) {
                        // the list was sorted or edited while the diff ran, so its positions no longer apply
                        notifyDataSetChanged();
                        return;
                    }
                    diffResult.dispatchUpdatesTo(BaseAdapter.this);
                }
            }.execute();
        }
    }

    List<T> getDataList() {
        return items;
    }


    public void sort(Comparator<T> comparator) {
        if (items == null) return;
        Collections.sort(items, comparator);
        notifyDataSetChanged();
    }

    public void sortWithHeader(Comparator<T> comparator) {
        // Assumes the first item is a header, and keeps it apart so that it stays first after
        // sorting.
        if (items == null || items.isEmpty()) return;
        Object headItem = null;
        if (items.size() > 0) headItem = items.get(0);
        //delete header
        items.remove(0);
        // The index of the first null placeholder is taken after the header is removed, and only
        // that first null is removed.
        int liveShow = items.indexOf(null);
        items.remove(null);

        // native ad rows are taken out before sorting and re-inserted every 5 coins
        List<Object> ads = null;
        // Ads are only looked for when the first remaining item is a Coin; the loop below casts
        // every item to Coin.
        if (items.size() > 0 && items.get(0) instanceof Coin) {

            ads = new ArrayList<>();
            for (Object o : items) {
                Coin coin = (Coin) o;
                if (coin.nativeAd != null) {
                    ads.add(o);
                }
            }
            for (Object o : ads) {
                items.remove(o);
            }
        }

        Collections.sort(items, comparator);
        if (items.size() > 0
                && items.get(0) instanceof Coin
                && ads != null
                && ads.size() != 0
        ) {
            List<Object> newData = new ArrayList<>();
            // Example: 12 sorted coins and 2 ads give 5 coins, ads[0], 5 coins, ads[1], 2 coins;
            // with 15 coins the third slot reuses ads[1] through Math.min, and with fewer than 5
            // coins no ad is put back.
            for (int i = 0; i < items.size(); i += 1) {
                if ((i + 1) % 5 == 0) {
                    newData.add(items.get(i));
                    newData.add(ads.get(Math.min(i / 5, ads.size() - 1)));
                } else {
                    newData.add(items.get(i));
                }
            }
            // From here the adapter holds its own new list, which it no longer shares with the
            // caller.
            this.items = (List<T>) newData;
        }

        items.add(0, (T) headItem);
        if (liveShow >= 0) {
            try {
                // The +1 makes up for the header added back at 0; if the list is now shorter than
                // that index, add throws and the placeholder is dropped.
                items.add(liveShow + 1, null);
            } catch (Exception e) {
            }
        }
        notifyDataSetChanged();
    }

    public void deleteItem(T item) {
        if (items == null) return;
        // Removes only the first element that equals the item.
        items.remove(item);
        notifyDataSetChanged();
    }

    protected abstract V createBinding(ViewGroup parent, int viewType);

    protected abstract void bind(V binding, T item);

    protected void bindViewHolder(BaseViewHolder<V> holder) {
    }

    /**
     * Identity check for DiffUtil: true when two items stand for the same row.
     */
    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * Called only for pairs already found to be the same row; true when the row can be left as it
     * is drawn.
     */
    protected abstract boolean areContentsTheSame(T oldItem, T newItem);
}
