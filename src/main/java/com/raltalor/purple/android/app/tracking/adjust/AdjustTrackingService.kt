/*
 * Connects the Adjust SDK to the consent-driven tracking base. The first enableTracker sets Adjust
 * up once, and after that enabling and disabling only toggle Adjust.setEnabled. Custom events and
 * purchases are sent as Adjust events, and their token is the event config's "token_android"
 * template rendered with the event's parameters. sendEvent drops events while the tracker is off.
 * Deep links reported by Adjust go to the action URL manager, and incoming URIs are passed on to
 * Adjust. Action events, options and attributes are ignored.
 */
package com.raltalor.purple.android.app.tracking.adjust

import android.net.Uri
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnDeeplinkResponseListener
import com.raltalor.purple.android.app.config.ReleaseMode
import com.raltalor.purple.android.app.purple.R
import com.raltalor.purple.android.app.tracking.BaseTrackingService
import com.raltalor.purple.android.app.tracking.EventConfig
import com.raltalor.purple.android.app.tracking.TrackingEventSpec
import com.raltalor.purple.android.app.tracking.TrackingServiceContext
import com.raltalor.purple.android.app.tracking.custom.CustomEvent
import com.raltalor.purple.android.app.tracking.events.TrackingParams
import com.raltalor.purple.android.app.tracking.views.ViewEvent
import de.psdev.licensesdialog.model.Notice
import mu.KLogging

open class AdjustTrackingService(
    trackingServiceContext: TrackingServiceContext
) : BaseTrackingService(trackingServiceContext), OnDeeplinkResponseListener {

    /**
     * Set after the first enable, even when the token was empty, so setup runs at most once per
     * instance.
     */
    private var initialized = false

    private val lifecycleCallbacks = AdjustLifecycleCallbacks()

    /**
     * Loaded on the first getTrackers call, and an empty list if the raw resource can't be read or
     * parsed.
     */
    private val noticesProvider by lazy { loadNotices(trackingServiceContext.application.resources, R.raw.notices) }

    override fun getTrackers(): Collection<Notice> = noticesProvider

    private val cmpVendorIdValue by lazy { trackingServiceContext.application.getString(R.string.cmp_vendor_id_adjust) }
    override fun getCmpVendorId() = cmpVendorIdValue

    override fun getIdentifier() = "adjust"

    override fun getName() = "Tracking (Adjust)"

    private val versionValue by lazy {
        "${application.getString(R.string.tracking_adjust_version)} (" +
            "${application.getString(R.string.tracking_adjust_scm_version)})"
    }
    override fun getVersion() = versionValue

    override fun disableTracker() {
        // Before setup there is nothing for Adjust to pause, so the call is skipped.
        if (initialized) {
            Adjust.setEnabled(false)
        }
    }

    override fun enableTracker() {
        if (!initialized) {
            val token = application.getString(R.string.tracking_adjust_app_token)
            // An empty token skips Adjust setup but still marks the service initialized, so later
            // enables only call setEnabled.
            if (!TextUtils.isEmpty(token)) {
                // Only ReleaseMode.RELEASE selects production with WARN logging. Any other mode
                // uses sandbox with DEBUG logging.
                val isRelease = trackingServiceContext.configurationManager.releaseMode == ReleaseMode.RELEASE
                val environment = if (isRelease) {
                    AdjustConfig.ENVIRONMENT_PRODUCTION
                } else {
                    AdjustConfig.ENVIRONMENT_SANDBOX
                }
                val config = AdjustConfig(application, token, environment).apply {
                    setLogLevel(
                        if (isRelease) {
                            LogLevel.WARN
                        } else {
                            LogLevel.DEBUG
                        }
                    )
                    // Adjust then reports deep links to launchReceivedDeeplink on this service.
                    setOnDeeplinkResponseListener(this@AdjustTrackingService)
                }
                configureAdjust(config)
            } else {
                logger.debug { "Invalid app token for Adjust" }
            }
            initialized = true
        }
        // Runs on every enable, the first included, even when setup was skipped because of an
        // empty token.
        Adjust.setEnabled(true)
    }

    /**
     * Starts Adjust and registers the lifecycle callbacks on the application. Only the first
     * enable with a non-empty token calls this.
     */
    fun configureAdjust(config: AdjustConfig) {
        Adjust.onCreate(config)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    override fun handleUri(uri: Uri?) {
        Adjust.appWillOpenUrl(uri, application)
    }

    /**
     * Returns false, so Adjust does not open the link itself, when the action URL manager reports
     * that it handled the link.
     */
    override fun launchReceivedDeeplink(deeplink: Uri) =
        !trackingServiceContext.actionUrlManager.handleActionUrl(deeplink.toString())

    override fun configureAction(viewEvent: ViewEvent, viewConfig: EventConfig) {
        // do nothing
    }

    /**
     * Despite the name, this sends the custom event: a non-empty rendered token produces one
     * Adjust event without revenue.
     */
    override fun configureView(trackingEvent: CustomEvent, trackingConfig: EventConfig) {
        val token = resolveToken(trackingConfig, trackingEvent)
        if (!TextUtils.isEmpty(token)) {
            sendEvent(AdjustEvent(token))
        }
    }

    override fun configurePurchase(purchaseEvent: TrackingParams, purchaseConfig: EventConfig) {
        val token = resolveToken(purchaseConfig, purchaseEvent)
        if (!TextUtils.isEmpty(token)) {
            val value = purchaseEvent.value
            val currency = purchaseEvent.label
            // Revenue needs both a value and a currency, and the currency is read from the label.
            // For example, value 4.99 with label "EUR" sends 4.99 EUR, while an empty label sends
            // nothing.
            if (value != null && !TextUtils.isEmpty(currency)) {
                sendEvent(
                    AdjustEvent(token).apply {
                        setRevenue(value, currency)
                    }
                )
            }
        }
    }

    // the event token is a template filled with the event's optional parameters
    private fun resolveToken(trackingConfig: EventConfig, trackingEvent: TrackingEventSpec): String? {
        // A missing "token_android" key gives null, which renderTemplate returns as is, so the
        // caller skips the event.
        val token = trackingConfig.templates["token_android"]
        return renderTemplate(token, trackingEvent.parameters)
    }

    fun sendEvent(adjustEvent: AdjustEvent) {
        // Drops events that arrive before consent is granted or after it is withdrawn.
        if (!isTrackerEnabled) {
            return
        }
        Adjust.trackEvent(adjustEvent)
    }

    override fun setOption(key: String, value: String, persistent: Boolean) {
        // do nothing
    }

    override fun setAttribute(httpPath: String, httpStatus: String, eventLabel: String?) {
        // do nothing
    }

    companion object : KLogging()
}
