/*
 * Bundles the application and the managers a tracking service needs. Only application,
 * configurationManager and actionUrlManager can be read from outside, and
 * consentManagementPlatform is kept only as a constructor parameter.
 */
package com.raltalor.purple.android.app.tracking

import android.app.Application
import com.raltalor.purple.android.app.ActionUrlManager
import com.raltalor.purple.android.app.config.ConfigurationManager
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform
import com.raltalor.purple.android.app.push.PushManager

class TrackingServiceContext(
    val application: Application,
    private val trackingManager: TrackingHandler,
    val configurationManager: ConfigurationManager,
    val actionUrlManager: ActionUrlManager,
    private val pushManager: PushManager,
    consentManagementPlatform: ConsentManagementPlatform
)
