/*
 * Helpers that bridge Google Play billing types to the app's own. isSuccess treats only response
 * code OK as success, and toGooglePurchaseReceipt copies a Purchase's first SKU, token, original
 * JSON and signature into a GooglePurchaseReceipt tagged with the given purchase type.
 */
package com.raltalor.purple.android.kiosk.purple.billing.google;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleBillingKt {

    /**
     * Response code OK is the only success value.
     */
    public static final boolean isSuccess(final BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        return billingResult.getResponseCode() == BillingResponseCode.OK;
    }

    public static final GooglePurchaseReceipt toGooglePurchaseReceipt(final Purchase purchase, final PurchaseType purchaseType) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        // Only the first SKU is kept, so any further SKUs are dropped, and an empty SKU list
        // throws IndexOutOfBoundsException.
        final String sku = purchase.getSkus().get(0);
        Intrinsics.checkNotNullExpressionValue(sku, "sku");
        final String originalJson = purchase.getOriginalJson();
        Intrinsics.checkNotNullExpressionValue(originalJson, "originalJson");
        final String signature = purchase.getSignature();
        Intrinsics.checkNotNullExpressionValue(signature, "signature");
        final String purchaseToken = purchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchaseToken");
        // The original JSON goes in the same constructor slot that the JSON reader fills from
        // signedData, paired with the signature.
        return new GooglePurchaseReceipt(sku, purchaseType, purchaseToken, originalJson, signature);
    }
}
