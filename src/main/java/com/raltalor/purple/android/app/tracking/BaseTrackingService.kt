/*
 * Base class that turns consent changes into enabling or disabling a subclass's tracker.
 * setConsentStatus calls enableTracker or disableTracker and records the result in trackerEnabled,
 * which subclasses read through isTrackerEnabled. A tracker counts as enabled only when
 * enableTracker returns without throwing. Disabling always clears the flag. It also gives
 * subclasses Mustache rendering of templates over event parameters, and loading of license notices
 * from a raw resource.
 */
package com.raltalor.purple.android.app.tracking

import android.content.res.Resources
import android.net.Uri
import com.google.common.base.Strings
import com.samskivert.mustache.Mustache
import com.raltalor.purple.android.app.consent.ConsentStatus
import de.psdev.licensesdialog.NoticesXmlParser
import de.psdev.licensesdialog.model.Notice
import mu.KLogging

abstract class BaseTrackingService(protected val trackingServiceContext: TrackingServiceContext) : TrackingController {

    private var trackerEnabled = false

    protected val isTrackerEnabled: Boolean
        get() = trackerEnabled

    protected val application = trackingServiceContext.application

    override fun setConsentStatus(consentStatus: ConsentStatus) {
        logger.info { "onConsentUpdated to $consentStatus for ${javaClass.simpleName}" }
        when (consentStatus) {
            ConsentStatus.GRANTED -> {
                // A repeated GRANTED is ignored while the tracker is enabled. A thrown enable
                // leaves the flag false, so a later GRANTED tries again.
                if (!trackerEnabled) {
                    try {
                        enableTracker()
                        trackerEnabled = true
                    } catch (e: Exception) {
                        logger.error(e) {
                            "Error enabling tracker '$name': ${e.message}"
                        }
                    }
                }
            }
            ConsentStatus.NOT_GRANTED -> {
                if (trackerEnabled) {
                    try {
                        disableTracker()
                    } catch (e: Exception) {
                        logger.error(e) {
                            "Error disabling tracker '$name': ${e.message}"
                        }
                    } finally {
                        // Cleared in finally, so a disable that throws still counts as off and a
                        // later GRANTED will enable again.
                        trackerEnabled = false
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    abstract fun disableTracker()

    abstract fun enableTracker()

    override fun handleUri(uri: Uri?) {
        // do nothing
    }

    protected fun renderTemplate(template: String?, optionalParameters: Map<String, String>): String? {
        // A null or blank template is returned unchanged, so null stays null for callers to skip.
        if (template.isNullOrBlank()) {
            return template
        }
        // Missing or null values render as empty strings instead of failing the render.
        val mustacheTemplate = Mustache.compiler()
            .nullValue("")
            .defaultValue("")
            .compile(Strings.nullToEmpty(template).trim())
        // template placeholders are matched against upper-cased parameter keys
        val uppercaseParameters = optionalParameters.mapKeys {
            // For example, key "price" becomes "PRICE", so {{PRICE}} in the template receives its
            // value.
            it.key.uppercase()
        }
        return mustacheTemplate.execute(uppercaseParameters)
    }

    protected fun loadNotices(resources: Resources, resId: Int): List<Notice> =
        try {
            resources.openRawResource(resId).use { licensesInputStream ->
                NoticesXmlParser.parse(licensesInputStream).notices
            }
        } catch (e: Exception) {
            logger.trace(e) {
                "Error loading notices: ${e.message}"
            }
            // Any failure to open or parse the resource yields no notices and is logged only at
            // trace level.
            emptyList()
        }

    companion object : KLogging()
}
