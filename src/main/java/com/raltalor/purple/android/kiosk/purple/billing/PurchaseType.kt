package com.raltalor.purple.android.kiosk.purple.billing

/**
 * The names are the stored form of a receipt's type.
 */
enum class PurchaseType {
    /**
     * Renaming or removing a constant changes the stored form that existing receipts use.
     */
    SUBSCRIPTION,
    SINGLE_PURCHASE
}
