// Stand-in for Google Play Billing 2.x (not served by any reachable registry): a purchase reported
// to the PurchasesUpdatedListener. Only exists when a test sets a purchase result on BillingClient.
package com.android.billingclient.api;

public class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    // The real library's value for a purchase still waiting for payment.
    private static final int STATE_PENDING = 2;

    private final int purchaseState;

    Purchase(boolean purchased) {
        this.purchaseState = purchased ? PurchaseState.PURCHASED : STATE_PENDING;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
