/*
 * Turns a failed Google Play billing result into the app's BillingException, picking a
 * FailureReason from the response code and building a readable message. Only failures are
 * accepted, so callers must check success first, since an OK code throws.
 */
package com.raltalor.purple.android.kiosk.purple.billing.google;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.raltalor.purple.android.kiosk.purple.billing.BillingException;
import com.raltalor.purple.android.kiosk.purple.billing.FailureReason;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingResultKt {

    /**
     * Converts a failed billing result into a BillingException; calling it with response code OK
     * throws IllegalArgumentException.
     */
    public static final BillingException toBillingException(final BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // An OK result has no failure to describe, so it is rejected rather than mapped.
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            throw new IllegalArgumentException("Billing result was successful");
        }
        final FailureReason reason;
        // maps the response code of the billing library to a failure reason
        switch (billingResult.getResponseCode()) {
            case BillingResponseCode.FEATURE_NOT_SUPPORTED: reason = FailureReason.UNSUPPORTED;
                break;
            // Billing unavailable, a disconnected or unavailable service and a timeout all share
            // BILLING_UNAVAILABLE, so the caller sees one reason for all four.
            case BillingResponseCode.BILLING_UNAVAILABLE: reason = FailureReason.BILLING_UNAVAILABLE;
                break;
            case BillingResponseCode.SERVICE_DISCONNECTED: reason = FailureReason.BILLING_UNAVAILABLE;
                break;
            case BillingResponseCode.SERVICE_UNAVAILABLE: reason = FailureReason.BILLING_UNAVAILABLE;
                break;
            case BillingResponseCode.SERVICE_TIMEOUT: reason = FailureReason.BILLING_UNAVAILABLE;
                break;
            case BillingResponseCode.DEVELOPER_ERROR: reason = FailureReason.DEVELOPER_ERROR;
                break;
            case BillingResponseCode.ERROR: reason = FailureReason.UNKNOWN;
                break;
            case BillingResponseCode.ITEM_ALREADY_OWNED: reason = FailureReason.ITEM_ALREADY_OWNED;
                break;
            case BillingResponseCode.ITEM_NOT_OWNED: reason = FailureReason.ITEM_NOT_OWNED;
                break;
            case BillingResponseCode.USER_CANCELED: reason = FailureReason.CANCELLED;
                break;
            case BillingResponseCode.ITEM_UNAVAILABLE: reason = FailureReason.UNKNOWN_PRODUCT;
                break;
            // Any code not listed above ends up as UNKNOWN, the same reason the generic ERROR code
            // gets.
            default: reason = FailureReason.UNKNOWN;
        }
        final String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "debugMessage");
        final String message;
        // A blank debug message is replaced by the reason's enum name, so the message is never
        // empty.
        if (StringsKt.isBlank(debugMessage)) {
            message = reason.name();
        } else {
            message = debugMessage;
        }
        // The raw response code is always appended; for example, a cancelled purchase with a blank
        // debug message yields "CANCELLED (Code n)", where n is the numeric code.
        return new BillingException(message + " (Code " + billingResult.getResponseCode() + ')', reason);
    }
}
