/*
 * Covers the Play Billing helpers: success checks on BillingResult, building GooglePurchaseReceipt
 * from a Purchase or from its stored JSON form, and turning failure codes into exceptions with a
 * FailureReason and message. Stored JSON must carry a type matching a PurchaseType name and a
 * signature.
 */
package com.raltalor.purple.android.kiosk.purple.billing.google;

import static com.raltalor.purple.android.kiosk.purple.billing.FailureReason.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.raltalor.purple.android.kiosk.purple.billing.FailureReason;
import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleBillingTest {

    /**
     * Purchase data with one product id and a token; the receipt takes sku-1 and tok from it.
     */
    private static final String JSON = "{\"productIds\":[\"sku-1\"],\"purchaseToken\":\"tok\"}";

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /**
     * The stored receipt form keeps product id, type, token, the signed purchase JSON and the
     * signature.
     */
    private static JSONObject stored(String type) throws JSONException {
        return new JSONObject().put("productId", "sku-1").put("type", type).put("purchaseToken", "tok")
                .put("signedData", JSON).put("signature", "sig");
    }

    @Test
    public void turnsPlayResultsAndStoredJsonIntoReceipts() throws JSONException {
        // Only code 0 counts as success; 1 does not.
        assertTrue(GoogleBillingKt.isSuccess(result(0, "")));
        assertFalse(GoogleBillingKt.isSuccess(result(1, "")));

        var receipt = GoogleBillingKt.toGooglePurchaseReceipt(new Purchase(JSON, "sig"), PurchaseType.SUBSCRIPTION);
        assertEquals(new GooglePurchaseReceipt("sku-1", PurchaseType.SUBSCRIPTION, "tok", JSON, "sig"), receipt);
        // A receipt rebuilt from its stored form equals one built from the live Purchase.
        assertEquals(receipt, GoogleReceiptKt.toGooglePurchaseReceipt(stored("SUBSCRIPTION")));

        // A blank debug message, here a single space, is replaced by the code's name, giving
        // ITEM_ALREADY_OWNED (Code 7); otherwise the message itself is used, as with code -3.
        assertEquals("ITEM_ALREADY_OWNED (Code 7)", BillingResultKt.toBillingException(result(7, " ")).getMessage());
        assertEquals("Service timeout (Code -3)", BillingResultKt.toBillingException(result(-3, "Service timeout")).getMessage());
        assertEquals("onBillingServiceDisconnected", DisconnectedCallback.INSTANCE.invoke());
    }

    @Test
    public void eachCodeGroupGivesItsReasonAndOnlyTwoReceiptTypesLoad() throws JSONException {
        // Codes -3, -1, 2 and 3 map to BILLING_UNAVAILABLE, -2 to UNSUPPORTED, 1 to CANCELLED, 4
        // to UNKNOWN_PRODUCT, 5 to DEVELOPER_ERROR, 7 and 8 to their item reasons; 6 and unlisted
        // 99 give UNKNOWN.
        int[] codes = {-3, -1, 2, 3, -2, 1, 4, 5, 6, 99, 7, 8};
        FailureReason[] reasons = {BILLING_UNAVAILABLE, BILLING_UNAVAILABLE, BILLING_UNAVAILABLE, BILLING_UNAVAILABLE,
                UNSUPPORTED, CANCELLED, UNKNOWN_PRODUCT, DEVELOPER_ERROR, UNKNOWN, UNKNOWN, ITEM_ALREADY_OWNED, ITEM_NOT_OWNED};
        for (int i = 0; i < codes.length; i++) {
            assertEquals("code " + codes[i], reasons[i], BillingResultKt.toBillingException(result(codes[i], "x")).getReason());
        }
        // Code 0 is success, so asking for an exception from it throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> BillingResultKt.toBillingException(result(0, "")));

        assertEquals(PurchaseType.SINGLE_PURCHASE, GoogleReceiptKt.toGooglePurchaseReceipt(stored("SINGLE_PURCHASE")).getType());
        // The type must match a PurchaseType name exactly; lowercase subscription and unknown GIFT
        // are both rejected.
        for (String type : new String[] {"subscription", "GIFT"}) {
            assertThrows(IllegalArgumentException.class, () -> GoogleReceiptKt.toGooglePurchaseReceipt(stored(type)));
        }
        JSONObject unsigned = stored("SUBSCRIPTION");
        unsigned.remove("signature");
        // Without a signature the stored form cannot be read and a JSONException propagates.
        assertThrows(JSONException.class, () -> GoogleReceiptKt.toGooglePurchaseReceipt(unsigned));
    }
}
