package com.raltalor.purple.android.core

import com.raltalor.purple.android.app.tracking.custom.CustomEvent

/**
 * The kiosk's tracking facade: tracking attributes and events.
 */
interface KioskSettings {

    /**
     * Sets one boolean tracking attribute under the given key.
     */
    fun putBoolean(key: String, value: Boolean)

    /**
     * Records one custom event.
     */
    fun trackEvent(event: CustomEvent)
}
