package com.raltalor.purple.android.kiosk.purple.billing.google;

import com.raltalor.purple.android.kiosk.purple.billing.google.BillingResult;
import com.android.billingclient.api.Purchase;
import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType;

import kotlin.z.d.l_2;

public final class GoogleBillingKt {

    /**
     * Response code 0 is the only success value.
     */
    public static final boolean isSuccess(final BillingResult $this$isSuccess) {
        l_2.e($this$isSuccess, "$this$isSuccess");
        return $this$isSuccess.getResponseCode() == 0;
    }

    /**
     * The purchase type must come from the caller because it is passed in rather than read from
     * the Purchase.
     */
    public static final GooglePurchaseReceipt toGooglePurchaseReceipt(final Purchase $this$toGooglePurchaseReceipt, final PurchaseType purchaseType) {
        l_2.e($this$toGooglePurchaseReceipt, "$this$toGooglePurchaseReceipt");
        l_2.e(purchaseType, "purchaseType");
        final String sku = $this$toGooglePurchaseReceipt.getSku();
        l_2.d(sku, "sku");
        final String utf8 = $this$toGooglePurchaseReceipt.getOriginalJson();
        l_2.d(utf8, "originalJson");
        final String signature = $this$toGooglePurchaseReceipt.getSignature();
        l_2.d(signature, "signature");
        final String purchaseToken = $this$toGooglePurchaseReceipt.getPurchaseToken();
        l_2.d(purchaseToken, "purchaseToken");
        // Argument order differs from the local variable order: original JSON goes in as signed
        // data, after the token.
        return new GooglePurchaseReceipt(sku, purchaseType, purchaseToken, utf8, signature);
    }
}
