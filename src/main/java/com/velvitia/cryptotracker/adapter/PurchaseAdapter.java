/*
 * Drives the upgrade screen as one list of untyped rows, where a row's position, not its class,
 * decides its layout and binding. getItemViewType maps positions to fixed slots. createBinding
 * inflates the layout for a slot and wires its clicks to PurchaseCallBack. bind then casts the
 * item to the shape that slot expects: a Pair of strings, a Pair of ButtonPrice, a Feature, or any
 * object whose toString is shown. Subscription state is read from the InAppPurchaseUtils
 * singleton, preferences and remote config at bind time, so the screen reflects a change only once
 * rows are rebound.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.RemoteConfig.PurchaseRemoteConfig;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.ItemBitxPaymentBinding;
import com.velvitia.cryptotracker.databinding.ItemFeatureBinding;
import com.velvitia.cryptotracker.databinding.ItemNotePurchaseBinding;
import com.velvitia.cryptotracker.databinding.ItemPurchaseOneTimeBinding;
import com.velvitia.cryptotracker.databinding.ItemPurchaseTitleBinding;
import com.velvitia.cryptotracker.databinding.ItemRestoreBinding;
import com.velvitia.cryptotracker.databinding.ItemSubBinding;
import com.velvitia.cryptotracker.entity.ButtonPrice;
import com.velvitia.cryptotracker.entity.Feature;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;

public class PurchaseAdapter extends BaseAdapter<Object, ViewDataBinding> {

    /**
     * View type codes returned by getItemViewType and switched on in bind and createBinding; only
     * their distinctness matters.
     */
    public static final int TITLE = 0;
    public static final int FEATURE = 1;
    public static final int SUBSCRIPTION = 2;
    public static final int NOTE = 3;
    public static final int RESTORE = 4;
    public static final int BITX_PAYMENT = 5;
    /**
     * Passed to every inflate call so the layouts use the same binding component.
     */
    private final DataBindingComponent dataBindingComponent;
    /**
     * May be null; every click handler checks it before calling.
     */
    private final PurchaseCallBack callBack;

    public PurchaseAdapter(DataBindingComponent dataBindingComponent,
                           PurchaseCallBack callBack) {
        this.dataBindingComponent = dataBindingComponent;
        this.callBack = callBack;
    }

    @Override
    protected void bind(ViewDataBinding binding, final Object item) {

        // The type is recovered from the item's index, and indexOf returns the first equal
        // element, so an item equal to an earlier one gets that earlier row's type.
        int pos = getDataList().indexOf(item);
        int viewType = getItemViewType(pos);

        switch (viewType) {
            case NOTE:
                ItemNotePurchaseBinding itemNotePurchaseBinding = (ItemNotePurchaseBinding) binding;
                itemNotePurchaseBinding.setNote(item.toString());
                // The note row counts as premium whenever any time-based subscription is active; a
                // lifetime purchase alone leaves timeSubType at none here.
                itemNotePurchaseBinding.setIsPremium(InAppPurchaseUtils.getInstance().timeSubType != InAppPurchaseUtils.TimeSub.none);
                break;
            case TITLE:
                // Unchecked cast: the item at position 0 must be a Pair whose first string fills
                // header1 and second fills header2.
                Pair<String, String> title = (Pair<String, String>) item;
                ItemPurchaseTitleBinding titleBinding = (ItemPurchaseTitleBinding) binding;
                titleBinding.setHeader1(title.first);
                titleBinding.setHeader2(title.second);
                break;
            case SUBSCRIPTION:
                Pair<ButtonPrice, ButtonPrice> sub = (Pair<ButtonPrice, ButtonPrice>) item;
                // createBinding picks one of two layouts for this slot, so the binding type, not
                // the item, decides which branch runs.
                if (binding instanceof ItemSubBinding) {
                    ItemSubBinding subBinding = (ItemSubBinding) binding;
                    subBinding.setButtonPrice1(sub.first);
                    subBinding.setButtonPrice2(sub.second);
                    // With no time subscription, a lifetime buyer (isPremiumUser) is still shown
                    // as premium; everyone else sees the remote-config corner text and an empty
                    // plan text.
                    if (InAppPurchaseUtils.getInstance().timeSubType == InAppPurchaseUtils.TimeSub.none) {
                        if (InAppPurchaseUtils.isPremiumUser()) {
                            subBinding.setIsPremium(true);
                            subBinding.setPremiumText("Your current plan: Lifetime access");
                        } else {
                            subBinding.setIsPremium(false);
                            subBinding.setPremiumText("");
                            subBinding.setCornerText(PurchaseRemoteConfig.getUpgrade_Corner_Text());
                        }
                    } else {
                        // The current_plan format string gets the matching price's toString: first
                        // for one_month, second for one_year. If timeSubType is none of the three
                        // checked values, the text stays empty but the row is still marked
                        // premium.
                        String text = "";
                        if (InAppPurchaseUtils.getInstance().timeSubType == InAppPurchaseUtils.TimeSub.one_month) {
                            text = BitApplication.getContext().getString(R.string.current_plan);
                            text = String.format(text, ((ButtonPrice) sub.first).toString());
                        } else if (InAppPurchaseUtils.getInstance().timeSubType == InAppPurchaseUtils.TimeSub.one_year) {
                            text = BitApplication.getContext().getString(R.string.current_plan);
                            text = String.format(text, ((ButtonPrice) sub.second).toString());
                        } else if (InAppPurchaseUtils.getInstance().timeSubType == InAppPurchaseUtils.TimeSub.full_time) {
                            text = "Your current plan: Lifetime access";
                        }
                        subBinding.setIsPremium(true);
                        subBinding.setPremiumText(text);
                    }
                } else if (binding instanceof ItemPurchaseOneTimeBinding) {
                    // The one-time layout's header, body and button labels are fetched from remote
                    // config on every bind, not cached.
                    String title_onetime_inro = PurchaseRemoteConfig.get_upgrade_onetime_intro_header();
                    String body_onetime_intro = PurchaseRemoteConfig.get_upgrade_onetime_intro_body();
                    String button_onetime_intro = PurchaseRemoteConfig.get_upgrade_onetime_button();
                    ItemPurchaseOneTimeBinding oneTimeBinding = (ItemPurchaseOneTimeBinding) binding;
                    oneTimeBinding.setTitleOneTimeHeader(title_onetime_inro);
                    oneTimeBinding.setTitleOneTimeBody(body_onetime_intro);
                    oneTimeBinding.setTitleButtonOneTime(button_onetime_intro);
                }
                break;

            case FEATURE:
                Feature feature = (Feature) item;
                ItemFeatureBinding featureBinding = (ItemFeatureBinding) binding;
                featureBinding.setFeature(feature);
                break;
            case BITX_PAYMENT: {
                String textBitX = MainPreferences.get_upgrade_using_bitx_text_android();
                // Wraps the configured text in underline tags before handing it to the binding.
                String text = "<u>"+textBitX+"</u>";
                ItemBitxPaymentBinding bitxPaymentBinding = (ItemBitxPaymentBinding) binding;
                // Uses the same flag that getItemViewType checks to insert this row at position 2.
                bitxPaymentBinding.setIsVisible(MainPreferences.get_enable_upgrade_using_bitx_android() == 1);
                bitxPaymentBinding.setText(text);
                break;
            }
            case RESTORE:
                ItemRestoreBinding restoreBinding = (ItemRestoreBinding) binding;
                restoreBinding.setRestoreText(item.toString());
                // Same premium test as the note row.
                restoreBinding.setIsPremiun(InAppPurchaseUtils.getInstance().timeSubType != InAppPurchaseUtils.TimeSub.none);
                break;
        }
    }

    @Override
    protected boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Any two items of the same class count as the same item, so an old Feature row matches
        // any new Feature row, and both Pair rows (title and subscription) match each other.
        return oldItem.getClass().equals(newItem.getClass());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        // Contents are never reported equal, so every matched row is rebound on each update and
        // picks up changed subscription state.
        return false;
    }


    // Layout: title, subscription, optional BitX payment, features, note, restore
    @Override
    public int getItemViewType(int pos) {
        // Checks run in order, so small lists resolve early. With 2 items, position 1 is
        // SUBSCRIPTION, never RESTORE.
        if (pos == 0)
            return TITLE;

        if (pos == 1)
            return SUBSCRIPTION;
        if (MainPreferences.get_enable_upgrade_using_bitx_android() == 1 && pos == 2)
            return BITX_PAYMENT;
        // Example with the BitX flag at 1 and 7 items: 0 title, 1 subscription, 2 BitX, 3 and 4
        // features, 5 note, 6 restore. With the flag at 0, position 2 becomes a feature.
        if (pos == getItemCount() - 1)
            return RESTORE;
        if (pos == getItemCount() - 2)
            return NOTE;
        return FEATURE;
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TITLE: {
                return DataBindingUtil
                        .inflate(LayoutInflater
                                        .from(parent.getContext()), R.layout.item_purchase_title,
                                parent, false, dataBindingComponent
                        );
            }
            case NOTE: {
                return DataBindingUtil
                        .inflate(LayoutInflater
                                        .from(parent.getContext()), R.layout.item_note_purchase,
                                parent, false, dataBindingComponent
                        );
            }
            case SUBSCRIPTION: {
                // The two-button subscription layout is used when one-time payment is switched off
                // by remote config or the user is already premium. Otherwise a one-time purchase
                // layout fills the slot.
                if (PurchaseRemoteConfig.get_enable_onetime_payment() == 0 || InAppPurchaseUtils.isPremiumUser()) {
                    ItemSubBinding binding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_sub, parent, false, dataBindingComponent
                    );
                    binding.monthlySub.setOnClickListener(view -> {
                        if (callBack != null) {
                            callBack.onMonthlyClick();
                        }
                    });
                    binding.yearSub.setOnClickListener(view -> {
                        if (callBack != null) {
                            callBack.onYearClick();
                        }
                    });
                    return binding;
                } else {
                    ItemPurchaseOneTimeBinding binding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_purchase_one_time, parent, false, dataBindingComponent
                    );
                    binding.oneTimePurchase.setOnClickListener(view -> {
                        if (callBack != null) {
                            callBack.purchaseOneTime();
                        }
                    });
                    return binding;
                }

            }
            case FEATURE: {
                return DataBindingUtil
                        .inflate(LayoutInflater
                                        .from(parent.getContext()), R.layout.item_feature,
                                parent, false, dataBindingComponent
                        );
            }
            case BITX_PAYMENT: {

             ItemBitxPaymentBinding binding = DataBindingUtil.inflate(
             LayoutInflater.from(parent.getContext()),
             R.layout.item_bitx_payment, parent, false, dataBindingComponent
             );
             // Only textView9 is clickable, not the whole row.
             binding.textView9.setOnClickListener(view -> {
             if (callBack != null) {
             callBack.paymentBitXClick();
             }
             });
             return binding;

            }
            // Any unrecognised view type also gets the restore layout.
            case RESTORE:
            default: {
                ItemRestoreBinding binding = DataBindingUtil
                        .inflate(LayoutInflater
                                        .from(parent.getContext()), R.layout.item_restore,
                                parent, false, dataBindingComponent
                        );
                // The whole restore row is the click target.
                binding.getRoot().setOnClickListener(view -> {
                    if (callBack != null) {
                        callBack.onRestoreClick();
                    }
                });
                return binding;
            }
        }
    }

    /**
     * Implemented by the screen hosting the list; each method matches one click handler set up in
     * createBinding.
     */
    public interface PurchaseCallBack {
        void onMonthlyClick();

        void onYearClick();

        void onRestoreClick();

        void purchaseOneTime();

        void paymentBitXClick();
    }
}
