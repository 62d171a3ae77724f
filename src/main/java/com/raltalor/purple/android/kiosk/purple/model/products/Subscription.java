package com.raltalor.purple.android.kiosk.purple.model.products;

/**
 * A subscription offer.
 */
public class Subscription {

    private final String productId;

    /**
     * The product id is stored as given, with no null check.
     */
    public Subscription(String productId) {
        this.productId = productId;
    }

    /**
     * The product id of the subscription, or null.
     */
    public String getProductId() {
        return productId;
    }
}
