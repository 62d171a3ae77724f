package com.raltalor.purple.android.kiosk.purple.billing.google;

import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType;

import kotlin.z.d.l_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleReceiptKt {

    /**
     * Rebuilds a receipt from stored JSON; a missing key throws JSONException.
     */
    public static final GooglePurchaseReceipt toGooglePurchaseReceipt(final JSONObject $this$toGooglePurchaseReceipt) throws JSONException {
        l_2.e($this$toGooglePurchaseReceipt, "$this$toGooglePurchaseReceipt");
        final String productId = $this$toGooglePurchaseReceipt.getString("productId");
        l_2.d(productId, "getString(\"productId\")");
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
        l_2.d(purchaseToken, "getString(\"purchaseToken\")");
        // signedData holds the original purchase JSON that the signature covers.
        final String signedData = $this$toGooglePurchaseReceipt.getString("signedData");
        l_2.d(signedData, "getString(\"signedData\")");
        final String signature = $this$toGooglePurchaseReceipt.getString("signature");
        l_2.d(signature, "getString(\"signature\")");
        return new GooglePurchaseReceipt(productId, type, purchaseToken, signedData, signature);
    }
}
