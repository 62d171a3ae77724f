/*
 * Builds the app's settings screen from preference resources and keeps some of its entries shown
 * or hidden to match runtime state. When the fragment is attached, the host activity's component
 * fills the public lateinit managers. onCreatePreferences then routes storage through
 * SettingsDataStore and inflates the screens. While the fragment is started, each
 * content-availability change leads to a fresh fetch of the available storages. The visibility
 * update for that list then runs on the main thread.
 */
package com.raltalor.purple.android.app.purple.settings

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.raltalor.purple.android.app.purple.AppComponent
import com.raltalor.purple.android.app.purple.AppModule
import com.raltalor.purple.android.app.purple.DialogStringRes
import com.raltalor.purple.android.app.purple.HasPurpleActivityComponent
import com.raltalor.purple.android.app.purple.PurpleStringIds
import com.raltalor.purple.android.app.purple.config.AppConfig
import com.raltalor.purple.android.app.tracking.TrackingHandler
import com.raltalor.purple.android.cmp.CmpManager
import com.raltalor.purple.android.content.ContentManager
import com.raltalor.purple.android.content.manager.database.Storage
import com.raltalor.purple.android.kioskcore.KioskContext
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

    public lateinit var consentManagementPlatform: CmpManager
    public lateinit var kioskContext: KioskContext

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The data store is set before any resource is inflated, so every preference created below
        // reads and writes through SettingsDataStore.
        preferenceManager.preferenceDataStore = SettingsDataStore(AppModule.providePurpleSettingsStore(preferenceManager.sharedPreferences))
        // Tracking preferences are inflated only when tracking is active and no consent platform
        // is available. They are added first, so they come before the main preferences.
        if (trackingManager.isActive() && !consentManagementPlatform.isAvailable()) {
            addPreferencesFromResource(PurpleStringIds.trackingPreferencesId)
        }
        addPreferencesFromResource(PurpleStringIds.preferencesId)
        // A non-null rootKey narrows the screen to the nested preference with that key. If no
        // preference has that key, the full screen stays. The key must name a PreferenceScreen for
        // the cast to hold.
        rootKey?.let {
            val preference: Preference? = preferenceScreen.findPreference(rootKey)
            preference?.let { preferenceScreen = it as PreferenceScreen }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super so the lateinit managers are set before onCreatePreferences,
        // which reads trackingManager and consentManagementPlatform.
        injectComponent(context)
        super.onAttach(context)
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        if (preference is IssueCleanupIssueCountPreference) {
            // The tag lookup keeps a second dialog from opening while one with the same tag is
            // already shown.
            if (requireFragmentManager().findFragmentByTag("android.support.v14.preference.PreferenceFragment.DIALOG") == null) {
                IssueCleanupIssueCountDialogFragment.newInstance(preference.key)
                    .apply {
                        // The target fragment lets the dialog reach this fragment, and through it
                        // the preference named by the key.
                        setTargetFragment(this@SettingsFragment, 0)
                        show(this@SettingsFragment.requireFragmentManager(), "android.support.v14.preference.PreferenceFragment.DIALOG")
                    }
            }
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(preferenceScreen.title)
    }

    override fun onStart() {
        super.onStart()
        // The subscription lives only between onStart and onStop. flatMap fetches the storage list
        // again for each availability change, and LATEST keeps only the newest list under
        // backpressure.
        disposables += contentManager.availabilityChanges()
                .flatMap { contentManager.availableStorages().toFlowable(BackpressureStrategy.LATEST) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updatePreferenceVisibility(it)
                }
    }

    override fun onStop() {
        // clear() disposes the subscription but keeps the container usable, so the next onStart
        // can add a new one.
        disposables.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun injectComponent(context: Context) {
        // The context must implement HasPurpleActivityComponent, or this cast throws.
        purpleActivityComponent = (context as HasPurpleActivityComponent).purpleActivityComponent
        purpleActivityComponent.inject(this)
    }

    private fun updatePreferenceVisibility(storages: List<Storage>) {
        // Returns early if no preference screen has been set yet.
        val root = preferenceScreen ?: return

        // show setting only if app config is enabled
        val isAppConfigEnabled = appConfigurationManager.isEnabled()

        val issueTitles: Preference? = root.findPreference(getString(DialogStringRes.issueTitlesKey))
        issueTitles?.let {
            it.setVisible(isAppConfigEnabled)
            it.setEnabled(isAppConfigEnabled)
        }

        val sources: Preference? = root.findPreference(getString(DialogStringRes.sourcesKey))
        // show setting only if there are multiple storages and app config is enabled
        sources?.let {
            // Two storages with app config enabled show the sources entry. One storage, or app
            // config disabled, hides and disables it.
            val showAppSource = isAppConfigEnabled && storages.size > 1
            it.setVisible(showAppSource)
            it.setEnabled(showAppSource)
        }

        val isKioskModeEnabled = kioskContext.kioskMode().isEnabled()
        val kioskExitPassword: Preference? = root.findPreference(getString(DialogStringRes.kioskExitPasswordKey))
        // The kiosk password entries are only hidden or shown; their enabled state is left
        // unchanged.
        kioskExitPassword?.setVisible(isKioskModeEnabled)
        val kioskEntryPassword: Preference? = root.findPreference(getString(DialogStringRes.kioskEntryPasswordKey))
        kioskEntryPassword?.setVisible(isKioskModeEnabled)
    }

    public companion object : KLogging()
}
