package com.raltalor.purple.android.kiosk.purple.billing

/**
 * A failed billing call, with the reason it failed.
 */
class BillingException(message: String, val reason: FailureReason) : Exception(message)
