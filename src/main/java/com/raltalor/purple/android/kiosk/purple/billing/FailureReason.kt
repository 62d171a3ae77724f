/*
 * The eight causes a BillingException can report through its reason property.
 */
package com.raltalor.purple.android.kiosk.purple.billing

enum class FailureReason {
    UNSUPPORTED,
    BILLING_UNAVAILABLE,
    DEVELOPER_ERROR,
    UNKNOWN,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    CANCELLED,
    UNKNOWN_PRODUCT
}
