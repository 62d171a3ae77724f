package com.raltalor.purple.android.kiosk.purple.model;

/**
 * An issue sold under a store product id.
 */
public class PurchasableIssue extends Issue {

    private final String productId;

    /**
     * productId may be null, and isPurchased then reports the issue as not bought.
     */
    public PurchasableIssue(String id, String productId) {
        super(id);
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
