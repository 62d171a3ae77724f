/*
 * Rebuilds a GooglePurchaseReceipt from a JSON object holding the keys productId, type,
 * purchaseToken, signedData and signature, all of them required strings.
 */
package com.raltalor.purple.android.kiosk.purple.billing.google;

import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleReceiptKt {

    public static final GooglePurchaseReceipt toGooglePurchaseReceipt(final JSONObject json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        // getString throws JSONException when a key is missing, so an incomplete object never
        // yields a receipt.
        final String productId = json.getString("productId");
        Intrinsics.checkNotNullExpressionValue(productId, "getString(\"productId\")");
        PurchaseType type = null;
        final String typeName = json.getString("type");
        if (typeName != null) {
            // Only the exact names SUBSCRIPTION and SINGLE_PURCHASE are accepted; a different
            // case, such as "subscription", leaves type null.
            switch (typeName) {
                case "SUBSCRIPTION":
                    type = PurchaseType.SUBSCRIPTION;
                    break;
                case "SINGLE_PURCHASE":
                    type = PurchaseType.SINGLE_PURCHASE;
                    break;
            }
        }
        if (type == null) {
            // An unknown type raises IllegalArgumentException rather than JSONException, so a
            // caller that catches only the latter will see it escape.
            throw new IllegalArgumentException("Unknown purchase type: " + typeName);
        }
        final String purchaseToken = json.getString("purchaseToken");
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "getString(\"purchaseToken\")");
        final String signedData = json.getString("signedData");
        Intrinsics.checkNotNullExpressionValue(signedData, "getString(\"signedData\")");
        final String signature = json.getString("signature");
        Intrinsics.checkNotNullExpressionValue(signature, "getString(\"signature\")");
        return new GooglePurchaseReceipt(productId, type, purchaseToken, signedData, signature);
    }
}
