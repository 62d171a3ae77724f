package com.raltalor.purple.android.kiosk.purple.billing.google

import com.raltalor.purple.android.kiosk.purple.billing.Purchase
import com.raltalor.purple.android.kiosk.purple.billing.PurchaseType

/**
 * A Play purchase receipt; signedData is the purchase JSON that the signature covers.
 */
data class GooglePurchaseReceipt(
    override val productId: String,
    val type: PurchaseType,
    val purchaseToken: String,
    val signedData: String,
    val signature: String
) : Purchase
