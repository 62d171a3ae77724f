package com.raltalor.purple.android.app.purple.splash

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.raltalor.purple.android.PurpleApplication
import com.raltalor.purple.android.app.analytics.AnalyticsTracker
import com.raltalor.purple.android.app.consent.ConsentManagementPlatform
import com.raltalor.purple.android.app.purple.PurpleBaseActivity
import com.raltalor.purple.android.app.purple.R
import com.raltalor.purple.android.app.purple.kiosk.PurpleKioskActivity
import com.raltalor.purple.android.app.purple.status.AppStatusChecker
import com.raltalor.purple.android.core.DialogHost
import com.raltalor.purple.android.core.startup.tasks.InitializeAppStatus.AppStatusInitializationFailedException

/**
 * The launcher screen: shows the splash screen while the app starts, then opens the kiosk. When the
 * app's server refuses this app version, it shows the matching dialog; Retry starts again.
 */
class SplashActivity : PurpleBaseActivity(), DialogHost {

    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var consentManagementPlatform: ConsentManagementPlatform
    lateinit var appStatusChecker: AppStatusChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the fields are set before the base activity's
        // onCreate can read them.
        purpleActivityComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        awaitStartup()
    }

    /** The startup's own status check decides here (see [awaitStartup]). */
    override fun checkAppStatus() {
    }

    /** Runs while the screen is started, so that no dialog is shown after its state was saved. */
    private fun awaitStartup() {
        lifecycleScope.launchWhenStarted {
            try {
                (application as PurpleApplication).awaitStartup()
                // finish removes the splash screen, so back from the kiosk does not return here.
                startActivity(Intent(this@SplashActivity, PurpleKioskActivity::class.java))
                finish()
            } catch (e: AppStatusInitializationFailedException) {
                // Only a refused app status is caught here. Its response decides which dialog the
                // checker shows.
                appStatusChecker.processAppGuardResponse(this@SplashActivity, e.response)
            }
        }
    }

    override fun onDialogButtonClicked(dialog: DialogFragment, buttonId: Int) {
        // Button 1 starts the wait again, as Retry. Any other button changes nothing here.
        if (buttonId == 1) {
            awaitStartup()
        }
    }
}
