/*
 * Builds the premium upgrade screen as a list: headers, monthly and yearly price buttons, an
 * optional extra payment row, the feature list, promo text and an already-paid line, taken from
 * the purchase config and remote config. A plan click sets the status to LOADING and asks
 * PurchaseViewModel for that plan. When its purchase LiveData emits while the view model's show
 * flag is set, the purchase goes to MainActivity and analytics, and the status becomes SUCCESS.
 * The list is rebuilt on activity creation and on every resume, so each return to the screen
 * re-reads the config.
 */
package com.velvitia.cryptotracker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.RemoteConfig.PurchaseRemoteConfig;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.adapter.PurchaseAdapter;
import com.velvitia.cryptotracker.common.ITitle;
import com.velvitia.cryptotracker.common.Type.PurchaseType;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentPurchaseBinding;
import com.velvitia.cryptotracker.entity.ButtonPrice;
import com.velvitia.cryptotracker.entity.Feature;
import com.velvitia.cryptotracker.entity.PurchaseConfig;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.PurchaseViewModel;

import java.util.ArrayList;

public class PurchaseFragment extends BaseFragment implements ITitle, Injectable, LifecycleOwner, PurchaseAdapter.PurchaseCallBack {

    FragmentPurchaseBinding dataBinding;
     PurchaseViewModel purchaseViewModel;
     AutoClearedValue<FragmentPurchaseBinding> binding;
    @BindView(R.id.frameLayout)
    LinearLayout frameLayout;
    Unbinder unbinder;
    private PurchaseAdapter purchaseAdapter;

    public static PurchaseFragment newInstance() {
        PurchaseFragment fragment = new PurchaseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public PurchaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        purchaseAdapter = new PurchaseAdapter(dataBindingComponent,this);
        // Scoped to this fragment; viewModelFactory is inherited from BaseFragment.
        purchaseViewModel = ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel.class);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.recycle.setAdapter(purchaseAdapter);
        // Removing this fragment's earlier observers first keeps a second onActivityCreated on the
        // same instance from stacking duplicate observers.
        purchaseViewModel.getLiveDataPurchase().removeObservers(this);
        purchaseViewModel.getLiveDataPurchase().observe(this, purchase -> {
            // The show flag gates handling and is cleared after one purchase, so when LiveData
            // redelivers its last value to a new observer, checkout does not start again.
            if (purchaseViewModel.isShowViewmodel()) {
                // Outside MainActivity the purchase is neither started nor logged, but the flag
                // and status are still reset.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).purchase(purchase);
                    UtilsAnalytic.getInstance().postPurchaseCheckout(purchase);
                }
                purchaseViewModel.setShowViewmodel(false);
                dataBinding.setStatus(Status.SUCCESS);
            }
        });
        preparePurchaseConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        preparePurchaseConfig();
    }

    /**
     * Rows are mixed types in a fixed order: a Pair of the config's two headers, a Pair of
     * ButtonPrice, a String row only when the preference equals 1, each Feature, then the promo
     * and already-paid strings. For example, with the flag on and two features the list has 7
     * rows.
     */
    private void preparePurchaseConfig(){
        ArrayList<Object> list = new ArrayList<>();
        PurchaseConfig config = BitApplication.getInstance().getmPurchaseConfig();
        list.add(new Pair<>(config.header1,config.header2));
        list.add(new Pair<>(new ButtonPrice(PurchaseRemoteConfig.get_upgrade_sub1m_text()), new ButtonPrice(PurchaseRemoteConfig.getUpgrade_Sub1Y_Text())));
        if(MainPreferences.get_enable_upgrade_using_bitx_android() ==1) list.add("BitX Payment");
        for(Feature feature : config.featureList) {
            list.add(feature);
        }
        list.add(PurchaseRemoteConfig.get_upgrade_promo_text_android());
        list.add(getString(R.string.already_paid));
        purchaseAdapter.replace(list);
    }

    /**
     * The three plan handlers share one pattern, showing LOADING and then requesting the plan
     * type; the status goes back to SUCCESS only through the observer in onActivityCreated.
     */
    @Override
    public void onMonthlyClick() {
        dataBinding.setStatus(Status.LOADING);
        purchaseViewModel.requestPurchaseType(PurchaseType.ONE_MONTH);
    }

    @Override
    public void onRestoreClick() {

    }

    @Override
    public void purchaseOneTime() {
        dataBinding.setStatus(Status.LOADING);
        purchaseViewModel.requestPurchaseType(PurchaseType.LIFE_TIME);
    }

    @Override
    public void onYearClick() {
        dataBinding.setStatus(Status.LOADING);
        purchaseViewModel.requestPurchaseType(PurchaseType.ONE_YEAR);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Needs a signed-in user id. With a null or empty uid a toast asks the user to log in;
     * otherwise the guide page for that uid is opened through Utils.redirect.
     */
    @Override
    public void paymentBitXClick() {
        if(TextUtils.isEmpty(FirebaseUtils.getUid())){
            AlertUtils.getInstance().customToast(getContext(),"Please login before upgrading to premium using BITX",1).show();
        } else {
            String url = "https://payment.coinwatch.example/bitx-subs-guide/" + FirebaseUtils.getUid();
            Utils.redirect(url);
        }
    }

    /**
     * Supplies the string resource used as this screen's title through ITitle.
     */
    @Override
    public int getScreenTitle() {
        return R.string.purchase_title;
    }
}
