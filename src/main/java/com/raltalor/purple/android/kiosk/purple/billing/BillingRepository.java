package com.raltalor.purple.android.kiosk.purple.billing;

import android.app.Activity;

import com.github.michaelbull.result.Result;

import java.util.List;
import java.util.Map;

/**
 * Repository handling the billing interactions.
 */
public interface BillingRepository {

    /**
     * Launches the purchase process for a subscription for the given product id.
     *
     * @param activity  The Activity to launch the purchase on.
     * @param productId The id of the product to purchase
     * @return A `Result` holding the purchase receipt or a {@link BillingException}
     */
    Object purchaseSubscription(final Activity activity,
                                final String productId,
                                final kotlin.coroutines.Continuation<? super Result<? extends Purchase, BillingException>> continuation);


    /**
     * Launches the purchase process for a product for the given product id.
     *
     * @param activity  The Activity to launch the purchase on.
     * @param productId The id of the product to purchase
     * @return A `Result` holding the purchase receipt or a {@link BillingException}
     */
    Object purchaseProduct(final Activity activity,
                                final String productId,
                                final kotlin.coroutines.Continuation<? super Result<? extends Purchase, BillingException>> continuation);

    /**
     * Returns information about the given product id as key-value pairs.
     */
    Map<String, String> getProductInfo(final String productId);

    /**
     * Queries for a list of products given their id.
     *
     * @param productIds A list of product ids one wants to query.
     * @return A `Result` holding the prices mapped by product id or a {@link BillingException}
     */
     Object queryProductDetails(final List<String> productIds,
                                final kotlin.coroutines.Continuation<? super Result<? extends Map<String, ? extends Price>, BillingException>> continuation);

    /**
     * Suspending query for existing purchases; the result is a plain list, not a Result, so
     * failures are not reported as BillingException here.
     */
    Object queryPurchases(final kotlin.coroutines.Continuation<? super List<? extends Purchase>> continuation);

    /**
     * Returns the key used for receipt signatures.
     */
    String getPublicKey();
}
