package com.raltalor.purple.android.app.tracking

import android.app.Application
import android.net.Uri
import com.google.gson.Gson
import com.raltalor.purple.android.app.ActionUrlManager
import com.raltalor.purple.android.app.config.ConfigurationManager
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform
import com.raltalor.purple.android.app.push.PushManager
import com.raltalor.purple.android.app.tracking.adjust.AdjustResIds
import com.raltalor.purple.android.app.tracking.adjust.AdjustTrackingService
import com.raltalor.purple.android.app.tracking.custom.CustomEvent
import com.raltalor.purple.android.app.tracking.events.TrackingParams
import com.raltalor.purple.android.app.tracking.views.ViewEvent

/**
 * Hands each event to every tracking session together with the session's settings for the event's
 * key (read from the events file, keyed by session identifier), and passes on to each session the
 * consent the user gave its vendor, now and after each change.
 */
class TrackingManager(
    application: Application,
    configurationManager: ConfigurationManager,
    actionUrlManager: ActionUrlManager,
    pushManager: PushManager,
    private val consentManagementPlatform: ConsentManagementPlatform
) : TrackingHandler {

    private val sessions: List<TrackingController>

    private val configs: EventConfigMap

    init {
        val context = TrackingServiceContext(
            application, this, configurationManager, actionUrlManager, pushManager, consentManagementPlatform
        )
        // The list always holds exactly one session, so isActive is always true here.
        sessions = listOf(AdjustTrackingService(context))
        // The events file is read once, at construction, and `use` closes the reader even when
        // parsing fails.
        configs = application.resources.openRawResource(AdjustResIds.resId).reader().use {
            EventConfigMap.create(Gson().fromJson(it, EventConfigMap.EventsMapType().type))
        }
        // The listener is registered before the first applyConsent, so a change in between is not
        // lost.
        consentManagementPlatform.addConsentListener { applyConsent() }
        applyConsent()
    }

    /**
     * Synchronized because init and the consent listener both call this, and two runs must not
     * interleave their per-session updates.
     */
    @Synchronized
    private fun applyConsent() {
        sessions.forEach { session ->
            session.setConsentStatus(consentManagementPlatform.getConsentStatus(session.cmpVendorId))
        }
    }

    /** Tracking is set up in this app when it has sessions; each session follows its own consent. */
    override fun isActive() = sessions.isNotEmpty()

    override fun getSessions() = sessions

    override fun updateSetting(key: String, value: Boolean) =
        sessions.forEach { it.setOption(key, value.toString(), true) }

    override fun trackAction(event: ViewEvent) = sessions.forEach { session ->
        val config = configOf(session)
        // A ViewEvent is checked against the views section and its default.
        enabledConfig(config.views, config.isViewsEnabledByDefault, event)?.let { session.configureAction(event, it) }
    }

    override fun trackView(event: CustomEvent) = sessions.forEach { session ->
        val config = configOf(session)
        // A CustomEvent is checked against the events section and its default.
        enabledConfig(config.events, config.isEventsEnabledByDefault, event)?.let { session.configureView(event, it) }
    }

    override fun trackPurchase(params: TrackingParams) = sessions.forEach { session ->
        val config = configOf(session)
        enabledConfig(config.purchases, config.isPurchasesEnabledByDefault, params)?.let {
            session.configurePurchase(params, it)
        }
    }

    override fun handleUri(uri: Uri?) = sessions.forEach { it.handleUri(uri) }

    // A session without an entry in the events file gets an empty configuration.
    private fun configOf(session: TrackingController) = TrackingConfig.merge(configs.events[session.identifier])

    /**
     * The event's own flag wins; without one the section's default decides. An event without an
     * entry, enabled by default, gets empty settings.
     */
    private fun enabledConfig(eventConfigs: Map<String, EventConfig>, enabledByDefault: Boolean, event: TrackingEventSpec): EventConfig? {
        val eventConfig = eventConfigs[event.eventKey]
        // The event's entry wins over the default. An entry with enabled false gives null even
        // when the default is on. No entry with the default on gives an empty EventConfig. An
        // entry with no flag follows the default and is returned itself.
        return if (eventConfig?.enabled ?: enabledByDefault) eventConfig ?: EventConfig() else null
    }
}
