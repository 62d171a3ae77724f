package com.raltalor.purple.android.kiosk.purple.billing.google;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleBillingKt {

    /**
     * Response code 0 is the only success value.
     */
    public static final boolean isSuccess(final BillingResult $this$isSuccess) {
        Intrinsics.checkNotNullParameter($this$isSuccess, "$this$isSuccess");
        return $this$isSuccess.getResponseCode() == 0;
    }

    /**
     * The purchase type must come from the caller because it is passed in rather than read from
     * the Purchase.
     */
    public static final GooglePurchaseReceipt toGooglePurchaseReceipt(final Purchase $this$toGooglePurchaseReceipt, final PurchaseType purchaseType) {
        Intrinsics.checkNotNullParameter($this$toGooglePurchaseReceipt, "$this$toGooglePurchaseReceipt");
        Intrinsics.checkNotNullParameter(purchaseType, "purchaseType");
        final String sku = $this$toGooglePurchaseReceipt.getSkus().get(0);
        Intrinsics.checkNotNullExpressionValue(sku, "sku");
        final String utf8 = $this$toGooglePurchaseReceipt.getOriginalJson();
        Intrinsics.checkNotNullExpressionValue(utf8, "originalJson");
        final String signature = $this$toGooglePurchaseReceipt.getSignature();
        Intrinsics.checkNotNullExpressionValue(signature, "signature");
        final String purchaseToken = $this$toGooglePurchaseReceipt.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchaseToken");
        // Argument order differs from the local variable order: original JSON goes in as signed
        // data, after the token.
        return new GooglePurchaseReceipt(sku, purchaseType, purchaseToken, utf8, signature);
    }
}
