// Stand-in for Google Play Billing 2.x (com.android.billingclient:billing, not served by any
// reachable registry). Nothing is paid here: the connection always succeeds, the product catalogue
// is empty and no purchase exists. Results arrive on the main looper, as with the real client.
//
// Test-only hook (nothing in the app calls it): addProduct(sku, price) puts an in-app product in
// the class-wide catalogue that querySkuDetailsAsync answers from, and setPurchaseResult(code,
// purchased) sets what the next purchase flows report to the PurchasesUpdatedListener (with code
// OK the list holds one purchase, PURCHASED or pending). Until a test sets a result, a purchase
// flow reports nothing.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    private static final Map<String, String> catalogue = new LinkedHashMap<>();
    private static Integer purchaseResponseCode;
    private static boolean purchaseCompleted;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Test-only: adds an in-app product to the catalogue shared by every client.
     */
    public static synchronized void addProduct(String sku, String price) {
        catalogue.put(sku, price);
    }

    /**
     * Test-only: sets what each following purchase flow reports. With responseCode OK the update
     * carries one purchase, completed when purchased is true and pending otherwise; with any other
     * code it carries no purchase list.
     */
    public static synchronized void setPurchaseResult(int responseCode, boolean purchased) {
        purchaseResponseCode = responseCode;
        purchaseCompleted = purchased;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Always reports OK on the main looper and never calls onBillingServiceDisconnected, where the
     * real client binds to the Play Store service and can fail to connect.
     */
    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
            }
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            if (SkuType.INAPP.equals(params.getType())) {
                for (String sku : params.getSkusList()) {
                    if (catalogue.containsKey(sku)) {
                        found.add(new SkuDetails(sku, catalogue.get(sku)));
                    }
                }
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
            }
        });
    }

    /**
     * Ignores the activity and params and shows no purchase screen; it always returns OK, and the
     * listener hears only what setPurchaseResult last set.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final Integer responseCode;
        final boolean completed;
        synchronized (BillingClient.class) {
            responseCode = purchaseResponseCode;
            completed = purchaseCompleted;
        }
        if (responseCode != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    List<Purchase> purchases = null;
                    if (responseCode == BillingResponseCode.OK) {
                        purchases = Collections.singletonList(new Purchase(completed));
                    }
                    purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(responseCode), purchases);
                }
            });
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The 2.x library's build() throws IllegalArgumentException without a listener or without
         * enablePendingPurchases; this one accepts both cases and ignores the context.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
