// Stand-in for the store billing service: answers unpaid (see the class comment).
package com.raltalor.purple.android.kiosk.purple.billing;

import android.app.Activity;

import com.github.michaelbull.result.Err;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * STAND-IN for the store billing service (the class that string resource billing_service names).
 * It answers unpaid: purchases and price queries fail with BILLING_UNAVAILABLE and there is nothing
 * to restore. Only a test's own call to {@link #setPurchases} makes it hold purchases.
 * The suspending methods answer at once (they return the value instead of suspending).
 */
public class StandInBillingRepository implements BillingRepository {

    private final List<Purchase> purchases = new ArrayList<>();

    public StandInBillingRepository(BillingServiceContext context) {
    }

    /** For tests only: the purchases that queryPurchases restores. */
    public synchronized void setPurchases(List<? extends Purchase> restored) {
        purchases.clear();
        purchases.addAll(restored);
    }

    @Override
    public Object purchaseSubscription(Activity activity, String productId,
            Continuation<? super com.github.michaelbull.result.Result<? extends Purchase, BillingException>> continuation) {
        return unavailable("Subscribing to " + productId);
    }

    @Override
    public Object purchaseProduct(Activity activity, String productId,
            Continuation<? super com.github.michaelbull.result.Result<? extends Purchase, BillingException>> continuation) {
        return unavailable("Buying " + productId);
    }

    @Override
    public Map<String, String> getProductInfo(String productId) {
        return Collections.emptyMap();
    }

    @Override
    public Object queryProductDetails(List<String> productIds,
            Continuation<? super com.github.michaelbull.result.Result<? extends Map<String, ? extends Price>, BillingException>> continuation) {
        return unavailable("Prices");
    }

    @Override
    public synchronized Object queryPurchases(Continuation<? super List<? extends Purchase>> continuation) {
        return new ArrayList<>(purchases);
    }

    @Override
    public String getPublicKey() {
        return "";
    }

    private static Err<BillingException> unavailable(String what) {
        return new Err<>(new BillingException(what + ": billing is not available", FailureReason.BILLING_UNAVAILABLE));
    }
}
