/*
 * Shows a mixed list of alert rows: Alert objects whose id is -1 become headers, those with id -2
 * become "add alert" rows, and anything else is drawn as an AlertModel detail row. getItemViewType
 * picks the row kind, createBinding inflates the matching layout and wires its clicks to the
 * AlertCallback, and bind fills the binding with the item. The diff checks first try to cast both
 * items to Alert and fall back to AlertModel when that cast fails.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.databinding.ItemAlertContentBinding;
import com.velvitia.cryptotracker.databinding.ItemAlertDetailBinding;
import com.velvitia.cryptotracker.databinding.ItemAlertHeaderBinding;
import com.velvitia.cryptotracker.entity.Alert;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.Objects;
import com.google.firebase.auth.FirebaseAuth;

public class AlertAdapter extends BaseAdapter<Object, ViewDataBinding> {
    /**
     * Passed to every DataBindingUtil.inflate call so the inflated layouts use the host's binding
     * adapters.
     */
    private final DataBindingComponent dataBindingComponent;
    /**
     * May be null; both click listeners check it before calling.
     */
    private final AlertCallback callback;
    /**
     * These three are the only values getItemViewType returns, so the final throw in createBinding
     * is not reached through it.
     */
    private final static int TYPE_HEADER = 1;
    private final static int TYPE_ADD = 2;
    private final static int TYPE_ALERT = 3;

    public AlertAdapter(DataBindingComponent dataBindingComponent,
                      AlertCallback callback) {
        this.callback = callback;
        this.dataBindingComponent = dataBindingComponent;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem returns null for a position outside the list, and that null ends up in the catch
        // below.
        Object data = getItem(position);
        int rs = TYPE_ALERT;
        // A ClassCastException from an AlertModel item, or the NullPointerException thrown for a
        // null item, lands in the catch and yields TYPE_ALERT, so every non-Alert item is drawn as
        // a detail row.
        try {
            Alert n = (Alert) data;
            if (n == null) throw new NullPointerException("alert has null");

            // header and "add" rows are marked by negative ids
            if (n.id == -1L) {
                rs = TYPE_HEADER;
            } else if (n.id == -2L) {
                rs = TYPE_ADD;
            } else
                rs = TYPE_ALERT;

        } catch (Exception e) {
            rs = TYPE_ALERT;
        }
        return rs;
    }

    @Override
    protected void bind(ViewDataBinding binding, Object item) {
        if (binding instanceof ItemAlertHeaderBinding) {
            Alert alert = (Alert) item;
            ((ItemAlertHeaderBinding) binding).setAlert(alert);
        } else if (binding instanceof ItemAlertContentBinding) {
            Alert alert = (Alert) item;
            ((ItemAlertContentBinding) binding).setAlert(alert);
        } else if (binding instanceof ItemAlertDetailBinding) {
            // Detail rows are always AlertModel, which follows from getItemViewType sending every
            // non-Alert item to TYPE_ALERT.
            AlertModel alert = (AlertModel) item;
            // The title is picked by matching the model's type string against each AlertType name;
            // if no name matches, the title stays empty.
            String title = "";
            if (alert.type.equals(AlertType.RECURRING.toString()))
                title = AlertUtils.getInstance().getPriceRecurringTitle(binding.getRoot().getContext(), alert);
            else if (alert.type.equals(AlertType.LIMIT.toString()))
                title = AlertUtils.getInstance().getPriceLimitTitle(binding.getRoot().getContext(), alert);
            else if (alert.type.equals(AlertType.PERFORMANCE.toString()))
                title = AlertUtils.getInstance().getPerformanceTitle(binding.getRoot().getContext(), alert);
            else if (alert.type.equals(AlertType.MARKETCAP.toString()))
                title = AlertUtils.getInstance().getMarketCapTitle(binding.getRoot().getContext(), alert);
            else if (alert.type.equals(AlertType.VOLUME24h.toString()))
                title = AlertUtils.getInstance().getVlm24hTitle(binding.getRoot().getContext(), alert);
            ItemAlertDetailBinding b = ((ItemAlertDetailBinding) binding);
            b.setAlert(alert);
            b.setTitle(title);
        }
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Casting a null item succeeds, but reading its id throws, so the catch is taken and the
        // AlertModel branch throws again; BaseAdapter's diff callback then catches that and counts
        // the pair as different.
        try {
            Alert oldAlert = (Alert) oldItem;
            Alert newAlert = (Alert) newItem;
            return Objects.equals(oldAlert.id, newAlert.id)
                    && Objects.equals(oldAlert.type, newAlert.type);
        } catch (Exception e) {
            // Also reached when one item is an Alert and the other an AlertModel; this cast then
            // throws out of the method, and BaseAdapter treats the pair as not the same.
            AlertModel oldAlert = (AlertModel) oldItem;
            AlertModel newAlert = (AlertModel) newItem;
            return Objects.equals(oldAlert.alertID, newAlert.alertID)
                    && Objects.equals(oldAlert.type, newAlert.type);
        }

    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        try {
            Alert oldAlert = (Alert) oldItem;
            Alert newAlert = (Alert) newItem;
            // For Alert rows the content check matches the identity check, so a header or add row
            // with the same id and type is never reported as changed to the diff.
            return Objects.equals(oldAlert.id, newAlert.id)
                    && Objects.equals(oldAlert.type, newAlert.type);
        } catch (Exception e) {
            AlertModel oldAlert = (AlertModel) oldItem;
            AlertModel newAlert = (AlertModel) newItem;
            // Detail rows count as unchanged only when every field shown on or acted on by the row
            // is equal.
            return Objects.equals(oldAlert.alertID, newAlert.alertID) &&
                    Objects.equals(oldAlert.type, newAlert.type)
                    && Objects.equals(oldAlert.stopped, newAlert.stopped)
                    && Objects.equals(oldAlert.interval, newAlert.interval)
                    && Objects.equals(oldAlert.alert_operator, newAlert.alert_operator)
                    && Objects.equals(oldAlert.alert_repeat, newAlert.alert_repeat)
                    && Objects.equals(oldAlert.exchange, newAlert.exchange)
                    && Objects.equals(oldAlert.android_sound, newAlert.android_sound)
                    && Objects.equals(oldAlert.target_price, newAlert.target_price)
                    && Objects.equals(oldAlert.currency, newAlert.currency)
                    && Objects.equals(oldAlert.pair, newAlert.pair)
                    && Objects.equals(oldAlert.alertName, newAlert.alertName)
                    && Objects.equals(oldAlert.alertOperatorType, newAlert.alertOperatorType);
        }
    }

    /**
     * Implemented by the host: clickMenu is called from a detail row's "more" button, while
     * onRequestLogin and onAddAlert are called from an add row.
     */
    public interface AlertCallback {
        void clickMenu(AlertModel alert, View v);

        void onRequestLogin();

        void onAddAlert(int type);

        void onDeleteAlert(long id);
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            ItemAlertHeaderBinding header =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_alert_header,
                            parent,
                            false,
                            dataBindingComponent);

            return header;
        } else if (viewType == TYPE_ADD) {
            ItemAlertContentBinding add =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_alert_content,
                            parent,
                            false,
                            dataBindingComponent);
            // Reads the bound Alert when the click happens, so a recycled view reports the row it
            // currently shows and not the one it was created for.
            add.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    // With no signed-in Firebase user the host is asked to log in, and onAddAlert
                    // is not called.
                    if (FirebaseAuth.getInstance().getCurrentUser() == null) {
                        callback.onRequestLogin();
                    } else {
                        callback.onAddAlert(add.getAlert().type);
                    }
                }
            });
            return add;
        } else if (viewType == TYPE_ALERT) {

            ItemAlertDetailBinding alert =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_alert_detail,
                            parent,
                            false,
                            dataBindingComponent);
            // Only the "more" button is clickable; it passes the currently bound AlertModel and
            // the clicked view, for example to anchor a menu.
            alert.alertMore.setOnClickListener(v -> {
                if (callback != null) {
                    callback.clickMenu(alert.getAlert(), v);
                }
            });
            return alert;
        }
        throw new RuntimeException("This view type not support");
    }
}
