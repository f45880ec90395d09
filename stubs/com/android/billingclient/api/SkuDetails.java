// Stand-in for Play Billing's SkuDetails (no Play Store here): a product the stand-in store lists.
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    String getSku() {
        return sku;
    }
}
