package com.raltalor.purple.android.kiosk.purple.billing.google;

import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleReceiptKt {

    /**
     * Rebuilds a receipt from stored JSON; a missing key throws JSONException.
     */
    public static final GooglePurchaseReceipt toGooglePurchaseReceipt(final JSONObject $this$toGooglePurchaseReceipt) throws JSONException {
        Intrinsics.checkNotNullParameter($this$toGooglePurchaseReceipt, "$this$toGooglePurchaseReceipt");
        final String productId = $this$toGooglePurchaseReceipt.getString("productId");
        Intrinsics.checkNotNullExpressionValue(productId, "getString(\"productId\")");
        PurchaseType type = null;
        final String $this$with = $this$toGooglePurchaseReceipt.getString("type");
        if ($this$with != null) {
            // Switch on hash codes then equals, so a hash collision alone never matches.
            switch ($this$with.hashCode()) {
                case -1636482787:
                    if ($this$with.equals("SUBSCRIPTION")) {
                        type = PurchaseType.SUBSCRIPTION;
                    }
                    break;
                case 3637016:
                    if ($this$with.equals("SINGLE_PURCHASE")) {
                        type = PurchaseType.SINGLE_PURCHASE;
                    }
                    break;
            }
        }
        // Any type other than the two exact names, including different case, is rejected.
        if (type == null) {
            throw new IllegalArgumentException("Unknown purchase type: " + $this$with);
        }
        final String purchaseToken = $this$toGooglePurchaseReceipt.getString("purchaseToken");
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "getString(\"purchaseToken\")");
        // signedData holds the original purchase JSON that the signature covers.
        final String signedData = $this$toGooglePurchaseReceipt.getString("signedData");
        Intrinsics.checkNotNullExpressionValue(signedData, "getString(\"signedData\")");
        final String signature = $this$toGooglePurchaseReceipt.getString("signature");
        Intrinsics.checkNotNullExpressionValue(signature, "getString(\"signature\")");
        return new GooglePurchaseReceipt(productId, type, purchaseToken, signedData, signature);
    }
}
