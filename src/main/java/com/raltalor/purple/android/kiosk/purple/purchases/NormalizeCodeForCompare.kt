/*
 * Normalizes a code for comparison: trim it, cap it at 255 characters and uppercase it.
 */
package com.raltalor.purple.android.kiosk.purple.purchases

import java.util.Locale

internal val NormalizeCodeForCompare = { it: String ->
    it.trim().take(255).toUpperCase(Locale.ENGLISH)
}
