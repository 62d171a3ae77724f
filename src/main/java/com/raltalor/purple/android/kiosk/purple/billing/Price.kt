package com.raltalor.purple.android.kiosk.purple.billing

/**
 * A product's price as the store shows it.
 */
data class Price(val formattedPrice: String)
