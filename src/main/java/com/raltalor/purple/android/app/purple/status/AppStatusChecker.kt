package com.raltalor.purple.android.app.purple.status

import androidx.lifecycle.lifecycleScope
import com.raltalor.purple.android.app.purple.PurpleBaseActivity
import com.raltalor.purple.android.app.purple.config.AppConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import mu.KLogging

public class AppStatusChecker(
    private val appStatusManager: AppStatusManager,
    appConfigurationManager: AppConfig,
    private val appResourcesManager: AppResourcesManager
) {
    public fun checkAppStatus(activity: PurpleBaseActivity) {
        logger.info { "checkAppStatus" }
        // The check runs in the activity's lifecycle scope and is cancelled if the activity is
        // destroyed before the status arrives.
        activity.lifecycleScope.launch {
            val appGuardResponse = appStatusManager.getStatus().awaitFirst()
            // No dialog can be shown once the state is saved (the app went to the background):
            // the response is dropped, and the next onStart checks again.
            if (!activity.supportFragmentManager.isStateSaved) {
                processAppGuardResponse(activity, appGuardResponse)
            }
        }
    }

    public suspend fun processAppGuardResponse(
        activity: PurpleBaseActivity,
        appGuardResponse: AppGuardResponse
    ) {
        logger.info { "checkAppStatus -> appGuardResponse: $appGuardResponse" }
        when (appGuardResponse.code) {
            AppGuardResponseCode.OK -> {
                // Resources are refreshed only when the status is OK; the other codes show a
                // dialog instead.
                appResourcesManager.update(false).await()
            }
            AppGuardResponseCode.UPDATE_REQUIRED -> {
                logger.debug { "checkAppStatus -> update required" }
                UpdateDialogFragment.newInstance(appGuardResponse.updateUrl)
                    .apply {
                        // The dialog is made non-cancelable so the user cannot dismiss it and keep
                        // using an app that needs an update.
                        isCancelable = false
                        show(activity.supportFragmentManager, UpdateDialogFragment.TAG)
                    }
            }
            AppGuardResponseCode.FORBIDDEN -> {
                logger.debug { "checkAppStatus -> forbidden -> show dialog" }
                AppStatusDialogFragment()
                    .apply {
                        // Non-cancelable as well, so a forbidden app stays blocked behind the
                        // dialog.
                        isCancelable = false
                        show(activity.supportFragmentManager, AppStatusDialogFragment.TAG)
                    }
            }
            // OFFLINE, LOCALE_CHANGED and UNKNOWN: the retry dialog
            else -> AppGuardResponseDialogFragment.newInstance(appGuardResponse)
                .show(activity.supportFragmentManager, AppGuardResponseDialogFragment.TAG)
        }
    }

    public companion object : KLogging()
}
