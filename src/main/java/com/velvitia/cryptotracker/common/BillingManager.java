/*
 * Wraps a Play Billing client for subscription purchases. The constructor builds the client with
 * this object as its purchase listener and starts connecting; once setup reports OK, it tells the
 * hosting MainActivity that the manager is ready. startPurchaseFlow queries subscription details
 * through querySkuDetailAsync and launches the billing flow for the chosen id. The client then
 * reports results to onPurchasesUpdated, which writes premium state into InAppPurchaseUtils and
 * posts analytics events. destroy ends the connection.
 */
package com.velvitia.cryptotracker.common;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.widget.AlertUtils;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    private final Activity mActivity;

    private final BillingClient mBillingClient;

    /**
     * Returns a new list on each call, holding the two subscription ids that startPurchaseFlow
     * looks up.
     */
    public List<String> getSkuSubs() {
        List<String> strings = new ArrayList<>();
        strings.add("com.velvitia.premium");
        strings.add("com.velvitia.premium1y");
        return strings;
    }

    /**
     * The activity is kept for launching the billing flow and must be a MainActivity, because a
     * successful setup casts it to call handleManagerAndUiReady; any other response code skips
     * that call.
     */
    public BillingManager(Activity activity) {
        mActivity = activity;
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ((MainActivity) activity).handleManagerAndUiReady();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    public void querySkuDetailAsync(final String skuType, final List<String> listSkus, final SkuDetailsResponseListener listener) {
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(listSkus).setType(skuType).build();
        mBillingClient.querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                listener.onSkuDetailsResponse(billingResult, skuDetailsList);
            }
        });
    }

    /**
     * Acts only on an OK response, and a null purchase list counts as empty. Purchases not in the
     * PURCHASED state are skipped. Each product id of the rest is matched against three known ids
     * to set the premium flag, the subscription term and an analytics event, and the lifetime id
     * also marks the account as lifetime in preferences. Unknown ids are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {

        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (purchases == null) {
                purchases = new ArrayList<>();
            }
            for (Purchase purchaseItem : purchases) {
                if (purchaseItem.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                for (String productId : purchaseItem.getSkus()) {
                    if (productId.equals("com.velvitia.premium")) {
                        InAppPurchaseUtils.setIsPremium(true);
                        InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.one_month;
                        UtilsAnalytic.getInstance().postPurchaseSuccess("com.velvitia.premium");
                    } else if (productId.equals("com.velvitia.premium1y")) {
                        InAppPurchaseUtils.setIsPremium(false);
                        InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.one_year;
                        UtilsAnalytic.getInstance().postPurchaseSuccess("com.velvitia.premium1y");
                    } else if (productId.equals("com.velvitia.lifetime")) {
                        InAppPurchaseUtils.setIsPremium(true);
                        InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.full_time;
                        UtilsAnalytic.getInstance().postPurchaseSuccess("com.velvitia.lifetime");
                        MainPreferences.setLifeTimeAccount();
                    }
                }
            }
            InAppPurchaseUtils.setIsPremium(false);
            InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.none;
        }
    }

    /**
     * Looks up details for the getSkuSubs ids and launches the flow for the first one whose id
     * equals skuItem. An id outside that list finds no match and nothing happens, and a null or
     * empty list does the same.
     */
    public void startPurchaseFlow(final String skuItem, final String billingType, final Context context) {

        querySkuDetailAsync(BillingClient.SkuType.SUBS, getSkuSubs(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (list != null) {
                    if (list.size() > 0) {
                        for (SkuDetails skuDetails : list) {
                            if (skuDetails.getSku().equals(skuItem)) {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();
                                // If the client is not ready, the user sees an alert instead of
                                // the purchase screen.
                                if (mBillingClient != null && mBillingClient.isReady()) {
                                    mBillingClient.launchBillingFlow(mActivity, billingFlowParams);
                                } else {
                                    AlertUtils.getInstance().showAlert(context, "Update Google Play", "Please update Google Play to continue");
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Ends the billing service connection opened in the constructor.
     */
    public void destroy() {
        mBillingClient.endConnection();
    }

    public BillingClient getBillingClient() {
        return mBillingClient;
    }
}
