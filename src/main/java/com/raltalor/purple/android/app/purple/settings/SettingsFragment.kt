package com.raltalor.purple.android.app.purple.settings

import android.content.Context
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.raltalor.purple.android.app.purple.AppComponent
import com.raltalor.purple.android.app.purple.DialogStringRes
import com.raltalor.purple.android.app.purple.HasPurpleActivityComponent
import com.raltalor.purple.android.app.purple.PurpleStringIds
import com.raltalor.purple.android.app.purple.config.AppConfig
import com.raltalor.purple.android.app.tracking.TrackingHandler
import com.raltalor.purple.android.cmp.ConsentManagementPlatformFactory
import com.raltalor.purple.android.content.ContentManager
import com.raltalor.purple.android.content.manager.database.Storage
import com.raltalor.purple.android.kiosk.KioskContext
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import mu.KLogging

public class SettingsFragment : PreferenceFragmentCompat() {
    private val disposables = CompositeDisposable()

    private lateinit var purpleActivityComponent: AppComponent

    public lateinit var appConfigurationManager: AppConfig
    public lateinit var contentManager: ContentManager
    public lateinit var trackingManager: TrackingHandler

    public lateinit var consentManagementPlatformFactory: ConsentManagementPlatformFactory
    public lateinit var kioskContext: KioskContext

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The extra preference resource is added only when tracking is on but no consent platform
        // is available; it is loaded before the main resource, so its entries come first.
        if (trackingManager.isTrackingEnabled() && !consentManagementPlatformFactory.isAvailable()) {
            addPreferencesFromResource(PurpleStringIds.errorMessageId)
        }
        addPreferencesFromResource(PurpleStringIds.errorTitleId)
        // With a root key, the screen is narrowed to that nested preference; the cast fails if the
        // key names a preference that is not a PreferenceScreen.
        rootKey?.let {
            val preference: Preference? = preferenceScreen.findPreference(rootKey)
            preference?.let { preferenceScreen = it as PreferenceScreen }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // callback reads them.
        injectComponent(context)
        super.onAttach(context)
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        if (preference is IssueCleanupIssueCountPreference) {
            // The tag check keeps a second dialog from being shown while one with the same tag is
            // still attached.
            if (X2().findFragmentByTag("android.support.v14.preference.PreferenceFragment.DIALOG") == null) {
                IssueCleanupIssueCountDialogFragment.newInstance(preference.key)
                    .apply {
                        // The target fragment lets the dialog report the chosen value back to this
                        // fragment.
                        setTargetFragment(this@SettingsFragment, 0)
                        Q3(this@SettingsFragment.X2(), "android.support.v14.preference.PreferenceFragment.DIALOG")
                    }
            }
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    override fun q2() {
        super.q2()
        O0()?.actionBar?.setTitle(preferenceScreen.E())
    }

    override fun s2() {
        super.s2()
        // Each availability change re-reads the storages; LATEST keeps only the newest list when
        // the main thread falls behind.
        disposables += contentManager.availabilityChanges()
                .E { contentManager.availableStorages().toFlowable(BackpressureStrategy.LATEST) }
                .c0(AndroidSchedulers.mainThread())
                .s0 {
                    updatePreferenceVisibility(it)
                }
    }

    override fun t2() {
        // Subscriptions are cleared before super so no visibility update runs on a fragment that
        // is stopping.
        disposables.d()
        super.t2()
    }

    override fun c2() {
        super.c2()
    }

    private fun injectComponent(context: Context) {
        // The hosting context must implement HasPurpleActivityComponent, otherwise the cast throws
        // while attaching.
        purpleActivityComponent = (context as HasPurpleActivityComponent).purpleActivityComponent
        purpleActivityComponent.inject(this)
    }

    private fun updatePreferenceVisibility(storages: List<Storage>) {
        // Updates can arrive before a screen is set, in which case there is nothing to adjust.
        val root = preferenceScreen ?: return

        // show setting only if app config is enabled
        val appConfig = appConfigurationManager
        val isAppConfigEnabled = appConfig.isEnabled()

        val issueTitles: Preference? = root.findPreference(s1(DialogStringRes.issueTitlesKey))
        issueTitles?.let {
            it.E0(isAppConfigEnabled)
            it.p0(isAppConfigEnabled)
        }

        val sources: Preference? = root.findPreference(s1(DialogStringRes.sourcesKey))
        // show setting only if there are multiple storages and app config is enabled
        sources?.let {
            // The sources setting needs more than one storage, so a single storage or an empty
            // list hides it.
            val showAppSource = isAppConfigEnabled && storages.size > 1
            it.E0(showAppSource)
            it.p0(showAppSource)
        }

        val kioskContext = kioskContext
        val isKioskModeEnabled = kioskContext.kioskMode().isEnabled()
        val kioskExitPassword: Preference? = root.findPreference(s1(DialogStringRes.kioskExitPasswordKey))
        // Both kiosk password entries follow the kiosk mode flag only; missing keys are skipped.
        kioskExitPassword?.E0(isKioskModeEnabled)
        val kioskEntryPassword: Preference? = root.findPreference(s1(DialogStringRes.kioskEntryPasswordKey))
        kioskEntryPassword?.E0(isKioskModeEnabled)
    }

    public companion object : KLogging()
}
