package com.raltalor.purple.android.kiosk.purple.billing.google;

import com.android.billingclient.api.BillingResult;
import com.raltalor.purple.android.kiosk.purple.billing.BillingException;
import com.raltalor.purple.android.kiosk.purple.billing.FailureReason;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingResultKt {

    /**
     * Converts a failed billing result into a BillingException; calling it with response code 0
     * throws IllegalArgumentException.
     */
    public static final BillingException toBillingException(final BillingResult $this$toBillingException) {
        Intrinsics.checkNotNullParameter($this$toBillingException, "$this$toBillingException");
        if ($this$toBillingException.getResponseCode() == 0) {
            throw new IllegalArgumentException("Billing result was successful".toString());
        }
        final FailureReason reason;
        // maps the response code of the billing library to a failure reason
        switch ($this$toBillingException.getResponseCode()) {
            case -2: reason = FailureReason.UNSUPPORTED;
                break;
            case 3: reason = FailureReason.BILLING_UNAVAILABLE;
                break;
            case -1: reason = FailureReason.BILLING_UNAVAILABLE;
                break;
            case 2: reason = FailureReason.BILLING_UNAVAILABLE;
                break;
            case -3: reason = FailureReason.BILLING_UNAVAILABLE;
                break;
            case 5: reason = FailureReason.DEVELOPER_ERROR;
                break;
            case 6: reason = FailureReason.UNKNOWN;
                break;
            case 7: reason = FailureReason.ITEM_ALREADY_OWNED;
                break;
            case 8: reason = FailureReason.ITEM_NOT_OWNED;
                break;
            case 1: reason = FailureReason.CANCELLED;
                break;
            case 4: reason = FailureReason.UNKNOWN_PRODUCT;
                break;
            default: reason = FailureReason.UNKNOWN;
        }
        final String debugMessage = $this$toBillingException.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "debugMessage");
        final String message;
        // A blank debug message falls back to the reason name, so the message is never empty.
        if (StringsKt.isBlank(debugMessage)) {
            message = reason.name();
        } else {
            message = $this$toBillingException.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(message, "debugMessage");
        }
        // The raw code is appended for diagnosis, e.g. a response code of 7 with an empty debug
        // message gives "ITEM_ALREADY_OWNED (Code 7)".
        return new BillingException(message + " (Code " + $this$toBillingException.getResponseCode() + ')', reason);
    }
}
