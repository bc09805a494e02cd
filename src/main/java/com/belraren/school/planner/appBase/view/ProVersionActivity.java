/*
 * Sells one one-time in-app item that removes ads, using the Play Billing library. initMethods
 * builds the billing client with this activity as the purchase listener. If AppPref already marks
 * the app ad-free, it only hides the price and buy cards; otherwise it connects, queries the
 * item's details and shows the store price. Tapping buy launches the purchase flow with the cached
 * SkuDetails, or reconnects if the connection or details are missing. Purchase results arrive in
 * onPurchasesUpdated, which stores the ad-free flag and offers a full app restart.
 */
package com.belraren.school.planner.appBase.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.baseClass.BaseActivityBinding;
import com.belraren.school.planner.databinding.ActivityProVersionBinding;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ProVersionActivity extends BaseActivityBinding implements PurchasesUpdatedListener {


    ActivityProVersionBinding binding;

    static final String TAG = "INAPP";
    /**
     * Filled only by the details query in OkBillingProcess. buyPlan will not launch a purchase
     * while it is still null.
     */
    SkuDetails skuDetail;
    /**
     * Set true on a successful setup and false on disconnect. buyPlan reads it to choose between
     * launching the flow and reconnecting.
     */
    boolean isServiceConnected;
    Activity mactivity;
    private BillingClient mBillingClient;
    //In App Purchasing id key ...........
    String skuID = "school_adsfree";
    /**
     * Set true on a completed or already-owned purchase, then persisted through
     * AppPref.setIsAdfree.
     */
    boolean mIsPremium = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.cardBuyPlan.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        mactivity = this;
        try {
            if (mactivity != null) {
                // Pending purchases are enabled, so deferred payments reach onPurchasesUpdated
                // while still pending, and hasCompletedPurchase filters them out there.
                mBillingClient = BillingClient.newBuilder(mactivity).enablePendingPurchases()
                        .setListener(this).build();
                // The stored flag decides the screen state: owners never open a billing connection
                // and only see the purchased text.
                if (!AppPref.getIsAdfree(this)) {
                    setUpBilling();
                } else {
                    changeAlreadyOwnItem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardBuyPlan:
                buyPlan();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
        }
    }

    public void changeAlreadyOwnItem() {
        try {
            // Hides both the price card and the buy card, so the user cannot start a second
            // purchase from this screen.
            binding.textDesc.setText("The item is purchased. (Ads Free)");
            binding.cardPrice.setVisibility(View.GONE);
            binding.cardBuyPlan.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Any non-OK setup result is ignored. isServiceConnected keeps its current value
                // and no details are queried, so the next buy tap tries to reconnect.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;
                    Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                    // Querying details only after a confirmed connection ensures the price and
                    // skuDetail come from a live client.
                    OkBillingProcess();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Logs before clearing, so the log shows the state the connection had before it
                // dropped.
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                isServiceConnected = false;
            }
        });
    }

    public void OkBillingProcess() {
        // A one-entry list queried as INAPP, the type for one-time products rather than
        // subscriptions.
        List<String> skuList = new ArrayList<>();
        skuList.add(skuID);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        String sku = skuDetails.getSku();
                        String price = skuDetails.getPrice();
                        // Only the entry whose id equals skuID is cached and displayed; any other
                        // entries are skipped. The price shown is the store's already-formatted
                        // price string.
                        if (skuID.equals(sku) && binding.textPrice != null) {
                            try {
                                skuDetail = skuDetails;
                                binding.textPrice.setText(price);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    private void buyPlan() {
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    // The purchase flow is built from the cached SkuDetails, which is why
                    // skuDetail must be non-null to reach here.
                    BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build();
                    BillingResult responseCode = mBillingClient.launchBillingFlow(mactivity, purchaseParams);
                    Log.e("responseCode", responseCode + "==========>");
                    responseCode.getResponseCode();
                } else {
                    // Connected, but the details never arrived. Reconnecting re-runs the details
                    // query on success, and the toast asks the user to tap again.
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Not connected: setUpBilling starts a new connection, and the user has to tap buy
            // again once it succeeds.
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly instead of going through the default back handling.
        finish();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // An OK result with a null list falls through every branch, so nothing is recorded.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // For example, a list holding only a PENDING purchase returns here, and the ad-free
            // flag stays unset until a later update reports PURCHASED.
            if (!hasCompletedPurchase(purchases)) {
                Log.e(TAG, "Purchase pending");
                return;
            }
            mIsPremium = true;
            AppPref.setIsAdfree(mactivity, mIsPremium);
            Log.e(TAG, "Purchased Ok");
            changeAlreadyOwnItem();
            restartapp("Purchased Successfully Done.");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            mIsPremium = true;
            AppPref.setIsAdfree(mactivity, mIsPremium);
            changeAlreadyOwnItem();
            Log.e(TAG, "Purchased already item");
            restartapp("The item already purchased.");
        }
    }

    /**
     * Returns true as soon as any non-null entry is PURCHASED. An empty list, or one with only
     * pending or null entries, returns false.
     */
    private boolean hasCompletedPurchase(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    public void restartapp(String msg) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so the dialog can only be left through the OK button, which restarts
            // the app.
            builder.setMessage(msg + " Restart Application for Pro Version!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Builds the app's own launcher intent and, using CLEAR_TASK with
                            // NEW_TASK, starts it in a fresh task.
                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity);
                            finish();
                            // Ends the process after queuing the relaunch, so the app comes back
                            // up in a new process that reads the stored ad-free flag from the
                            // start.
                            System.exit(0);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
