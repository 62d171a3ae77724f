/*
 * Normalizes entered subscription codes: trim them, cap them at 255 characters and uppercase them.
 */
package com.raltalor.purple.android.kiosk.purple.purchases

import java.util.Locale

internal val NormalizeSubscriptionCode = { it: String ->
    it.trim().take(255).toUpperCase(Locale.ENGLISH)
}
