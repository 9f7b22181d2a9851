/*
 * Drives the converter list of ConvertItem rows, where each item's getType value picks the layout:
 * 0 is an editable coin row, 1 an add-new button, 2 and 5 section titles, 3 a saved convert, and
 * any other value a footer note. Binding attaches click and focus listeners that report to
 * CallBack, plus a TextWatcher that reformats typed amounts and forwards them through
 * onTextChange. focusedSlug, set through setSelectedSlug, is shared by those watchers and by
 * areContentsTheSame, which ties edits and redraws to the row being typed in. Swipe removal
 * through IItemTouchAdapter drops the row and reports it with deleteCoinAtIndex.
 */
package com.velvitia.cryptotracker.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.EditTextExtensible;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.ItemCoinConveterBinding;
import com.velvitia.cryptotracker.databinding.ItemConverterAddNewCoinBinding;
import com.velvitia.cryptotracker.databinding.ItemConverterNoteBinding;
import com.velvitia.cryptotracker.databinding.ItemConverterSavedItemBinding;
import com.velvitia.cryptotracker.databinding.ItemConverterSavedTitleBinding;
import com.velvitia.cryptotracker.entity.ConvertItem;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.Objects;
import com.velvitia.cryptotracker.widget.dragdrop.IItemTouchAdapter;

import java.util.List;

public class ConverterAdapter extends BaseAdapter<ConvertItem, ViewDataBinding> implements IItemTouchAdapter {
    private final DataBindingComponent dataBindingComponent;
    private CallBack callBack;
    /**
     * Slug of the row being edited; edits are forwarded only for a row whose slug equals it, and
     * it starts empty until setSelectedSlug is called.
     */
    String focusedSlug = "";

    public ConverterAdapter(DataBindingComponent dataBindingComponent, CallBack callBack) {
        this.dataBindingComponent = dataBindingComponent;
        this.callBack = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code is the view type, using the same values createBinding switches
        // on.
        return getItem(position).getType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ViewDataBinding> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        ViewDataBinding binding = holder.binding;
        ConvertItem item = getItem(position);
        if (binding instanceof ItemCoinConveterBinding) {
            ItemCoinConveterBinding itemBinding = (ItemCoinConveterBinding) binding;
            itemBinding.view1.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.clickOnCoin(item.getId());
                }
            });
            itemBinding.setConvertItem(item);

            // Gaining focus pauses refresh for this slug and losing it resumes refresh, so live
            // prices do not overwrite the amount while the user types.
            itemBinding.tvPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (callBack != null) {
                            callBack.stopRefresh(item.getSlug());
                        }
                    } else {
                        if (callBack != null) {
                            callBack.resumeRefresh(item.getSlug());
                        }
                    }
                }
            });
            EditTextExtensible editText = itemBinding.tvPrice;
            // Clears watchers left from an earlier bind of this recycled field before adding one
            // tied to the current item, so edits are not reported for a previous item.
            editText.clearTextChangedListeners();
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Raw text is forwarded only while the field has focus and this row's slug
                    // equals focusedSlug, so setText calls on other rows do not fire onTextChange.
                    if (callBack != null && itemBinding.tvPrice.isFocused()) {
                        if (focusedSlug.equals(item.getSlug())) {
                            callBack.onTextChange(item.getId(), item.getSlug(), s.toString());

                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!itemBinding.tvPrice.isFocused()) {
                        return;
                    }
                    if (!focusedSlug.equals(item.getSlug())) {
                        return;
                    }
                    // The watcher is removed while the text is rewritten, because setText would
                    // otherwise re-enter afterTextChanged; it is added back on both the success
                    // and the failure path.
                    try {
                        editText.removeTextChangedListener(this);
                        // Commas are stripped, then decimals becomes the count of digits after the
                        // point, or stays -1 when there is no point; for example, "1,234.50"
                        // becomes "1234.50", the point is at 4, the length is 7, and decimals is 7
                        // - 4 - 1 = 2.
                        String editText_money = editText.getText().toString().replace(",", "");
                        int decimals = editText_money.indexOf(".");
                        if (decimals != -1) {
                            decimals = editText_money.length() - decimals - 1;
                        }
                        editText_money = CoinUtils.formatConverter(
                                Double.parseDouble(editText_money), decimals);
                        editText.setText(editText_money);
                        editText.setSelection(editText_money.length());
                        editText.addTextChangedListener(this);

                    } catch (Exception e) {
                        e.printStackTrace();
                        editText.setText("0");
                        editText.setSelection(1);
                        editText.addTextChangedListener(this);

                    }
                }
            });


        } else if (binding instanceof ItemConverterAddNewCoinBinding) {
            ((ItemConverterAddNewCoinBinding) binding).addNew.setOnClickListener(view -> {
                if (callBack != null) {
                    callBack.clickOnAddNew();
                }
            });
        } else if (binding instanceof ItemConverterSavedTitleBinding) {
            ItemConverterSavedTitleBinding itemBinding = (ItemConverterSavedTitleBinding) binding;

        } else if (binding instanceof ItemConverterSavedItemBinding) {
            ItemConverterSavedItemBinding itemBinding = (ItemConverterSavedItemBinding) binding;
            itemBinding.setConvertItem(item);
            itemBinding.layout.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.clickOnConverterItem(item.getId());
                }
            });
        }
    }

    @Override
    protected void bind(ViewDataBinding binding, ConvertItem item) {
        if (binding instanceof ItemCoinConveterBinding) {
            ItemCoinConveterBinding itemBinding = (ItemCoinConveterBinding) binding;
            itemBinding.icon.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.clickOnCoin(item.getId());
                }
            });
            itemBinding.symbol.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.clickOnCoin(item.getId());
                }
            });
            itemBinding.setConvertItem(item);

            itemBinding.tvPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (callBack != null) {
                            callBack.stopRefresh(item.getSlug());
                        }
                    }
                }
            });
            EditTextExtensible editText = itemBinding.tvPrice;
            editText.clearTextChangedListeners();
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Uses the same focus and focusedSlug checks as the watcher in onBindViewHolder,
                // so only the row being edited reports changes.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (callBack != null && itemBinding.tvPrice.isFocused()) {

                        if (focusedSlug.equals(item.getSlug())) {
                            callBack.onTextChange(item.getId(), item.getSlug(), s.toString());

                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!itemBinding.tvPrice.isFocused()) {
                        return;
                    }
                    if (!focusedSlug.equals(item.getSlug())) {
                        return;
                    }

                    // Rewrites the amount using the same comma stripping, decimal counting and "0"
                    // fallback as in onBindViewHolder, with the watcher detached during setText.
                    try {
                        editText.removeTextChangedListener(this);

                        String editText_money = editText.getText().toString().replace(",", "");
                        int decimals = editText_money.indexOf(".");
                        if (decimals != -1) {
                            decimals = editText_money.length() - decimals - 1;
                        }
                        editText_money = CoinUtils.formatConverter(
                                Double.parseDouble(editText_money), decimals);
                        editText.setText(editText_money);
                        editText.setSelection(editText_money.length());
                        editText.addTextChangedListener(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        editText.setText("0");
                        editText.setSelection(1);
                        editText.addTextChangedListener(this);

                    }
                }
            });


        } else if (binding instanceof ItemConverterAddNewCoinBinding) {
            ((ItemConverterAddNewCoinBinding) binding).addNew.setOnClickListener(view -> {
                if (callBack != null) {
                    callBack.clickOnAddNew();
                }
            });
        } else if (binding instanceof ItemConverterSavedTitleBinding) {
            ItemConverterSavedTitleBinding itemBinding = (ItemConverterSavedTitleBinding) binding;
        } else if (binding instanceof ItemConverterSavedItemBinding) {
            ItemConverterSavedItemBinding itemBinding = (ItemConverterSavedItemBinding) binding;
            itemBinding.setConvertItem(item);
            itemBinding.layout.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.clickOnConverterItem(item.getId());
                }
            });
        } else if (binding instanceof ItemConverterNoteBinding) {
            // The footer text comes from the application object with every "Tips:\n" removed
            // before it is shown.
            String note = BitApplication.getInstance().get_converter_footer().replaceAll("Tips:\n", "");
            ((ItemConverterNoteBinding) binding).setNote(note);
        }
    }

    @Override
    protected boolean areItemsTheSame(ConvertItem oldItem, ConvertItem newItem) {
        if (Objects.equals(Long.valueOf(oldItem.getId()), Long.valueOf(newItem.getId())))
            Objects.equals(Integer.valueOf(oldItem.getType()), Integer.valueOf(newItem.getType()));
        // Rows match only when both id and type are equal; for example, a saved convert (type 3)
        // and a coin row (type 0) that both have id 7 are different rows.
        return Objects.equals(Long.valueOf(oldItem.getId()), Long.valueOf(newItem.getId())) && Objects.equals(Integer.valueOf(oldItem.getType()), Integer.valueOf(newItem.getType()));
    }

    @Override
    protected boolean areContentsTheSame(ConvertItem oldItem, ConvertItem newItem) {


        // Selected coin rows and the focused row are treated as unchanged so they are not redrawn
        if (newItem.getType() == 0) {
            if (newItem.isSelected())
                return true;
        }


        // The focused row is found by comparing either its slug or its symbol against focusedSlug.
        if (newItem.getSlug() != null && focusedSlug != null && (newItem.getSlug().equals(focusedSlug) || newItem.getSymbol().equals(focusedSlug)))
            return true;
        // Otherwise the content changes when the id, type or current money differs; for example,
        // money 10.0 changing to 10.5 redraws the row.
        return Objects.equals(Long.valueOf(oldItem.getId()), Long.valueOf(newItem.getId())) && Objects.equals(Integer.valueOf(oldItem.getType()), Integer.valueOf(newItem.getType()))
                && Objects.equals(Double.valueOf(oldItem.getCurrentMoney()), Double.valueOf(newItem.getCurrentMoney()));
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Types 0, 1 and 3 each have their own layout, 2 and 5 share the title layout, and every
        // other value gets the note layout.
        if (viewType == 0) {
            return (ItemCoinConveterBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_coin_conveter,
                    parent,
                    false,
                    dataBindingComponent);
        } else if (viewType == 1) {
            return (ItemConverterAddNewCoinBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_converter_add_new_coin,
                    parent,
                    false,
                    dataBindingComponent);
        } else if (viewType == 2 || viewType == 5) {
            ItemConverterSavedTitleBinding binding = (ItemConverterSavedTitleBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_converter_saved_title,
                    parent,
                    false,
                    dataBindingComponent);
            // The title text is set once at inflate time from the type, so neither bind path needs
            // to touch title rows.
            if (viewType == 2) {
                binding.textView.setText(BitApplication.getInstance().getResources().getString(R.string.saved_converts));
            } else
                binding.textView.setText(BitApplication.getInstance().getResources().getString(R.string.velvitia_converts));
            return binding;

        } else if (viewType == 3) {
            return (ItemConverterSavedItemBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_converter_saved_item,
                    parent,
                    false,
                    dataBindingComponent);
        } else
            return (ItemConverterNoteBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_converter_note,
                    parent,
                    false,
                    dataBindingComponent);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // NOT USED HERE
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        ConvertItem item = getDataList().get(position);
        getDataList().remove(position);
        notifyItemRemoved(position);

        if (callBack != null) {
            callBack.deleteCoinAtIndex(item.getId(), item.getType());
        }
    }

    @Override
    public void onItemOrderChanged() {

    }

    public void setSelectedSlug(String slug) {
        // Sets the slug whose field may forward edits and which areContentsTheSame keeps from
        // being redrawn; it takes effect on the next text change or diff.
        focusedSlug = slug;
    }

    @Override
    public List<ConvertItem> getDataList() {
        return super.getDataList();
    }

    /**
     * Receives the converter rows' events: the stopRefresh and resumeRefresh pair around editing,
     * clicks, typed text, and deletions identified by id together with type.
     */
    public interface CallBack {
        void stopRefresh(String slug);

        void resumeRefresh(String slug);

        void clickOnAddNew();

        void clickOnCoin(long id);

        void clickOnConverterItem(long id);

        void deleteCoinAtIndex(long id, int type);

        void onTextChange(long id, String slug, String text);

        void addNewConvert();
    }
}
