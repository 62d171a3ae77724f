package com.raltalor.purple.android.app.purple.status

import androidx.lifecycle.lifecycleScope
import com.raltalor.purple.android.app.purple.PurpleBaseActivity
import com.raltalor.purple.android.app.purple.config.AppConfig
import kotlinx.coroutines.rx2.await
import mu.KLogging

public class AppStatusChecker(
    private val appStatusManager: AppStatusManager,
    appConfigurationManager: AppConfig,
    private val appResourcesManager: AppResourcesManager
) {
    public fun checkAppStatus(activity: PurpleBaseActivity) {
        logger.c { "checkAppStatus" }
        // The check runs in the activity's lifecycle scope and is cancelled if the activity is
        // destroyed before the status arrives.
        activity.lifecycleScope.j {
            val appGuardResponse = appStatusManager.appStatus().await()
            processAppGuardResponse(activity, appGuardResponse)
        }
    }

    public suspend fun processAppGuardResponse(
        activity: PurpleBaseActivity,
        appGuardResponse: AppGuardResponse
    ) {
        logger.c { "checkAppStatus -> appGuardResponse: $appGuardResponse" }
        when (appGuardResponse.code) {
            AppGuardResponseCode.OK -> {
                // Resources are refreshed only when the status is OK; the other codes show a
                // blocking dialog instead.
                appResourcesManager.update(false).await()
            }
            AppGuardResponseCode.UPDATE_REQUIRED -> {
                logger.a { "checkAppStatus -> update required" }
                UpdateDialogFragment.newInstance(appGuardResponse.update)
                    .apply {
                        // The dialog is made non-cancelable so the user cannot dismiss it and keep
                        // using an app that needs an update.
                        N3(false)
                        Q3(activity.supportFragmentManager, UpdateDialogFragment.TAG)
                    }
            }
            AppGuardResponseCode.FORBIDDEN -> {
                logger.a { "checkAppStatus -> forbidden -> show dialog" }
                AppStatusDialogFragment()
                    .apply {
                        // Non-cancelable as well, so a forbidden app stays blocked behind the
                        // dialog.
                        N3(false)
                        Q3(activity.supportFragmentManager, AppStatusDialogFragment.TAG)
                    }
            }
        }
    }

    public companion object : KLogging()
}
