/*
 * Startup step that gates startup on the app guard. It gets a new AppStatusManager from the
 * provider and fetches the status on the Default dispatcher, off the caller's thread. It takes the
 * first emitted response, logs it, and checks its code.
 */
package com.raltalor.purple.android.core.startup.tasks

import com.raltalor.purple.android.app.purple.status.AppGuardResponse
import com.raltalor.purple.android.app.purple.status.AppGuardResponseCode
import com.raltalor.purple.android.app.purple.status.AppStatusManager
import com.raltalor.purple.android.startup.base.BaseStartupTask
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import mu.KLogging

class InitializeAppStatus(
    private val appStatusManagerProvider: Provider<AppStatusManager>
) : BaseStartupTask("InitializeAppStatus") {

    /**
     * Carries the rejected response, so whoever handles the failure can inspect its code.
     */
    class AppStatusInitializationFailedException(val response: AppGuardResponse) :
        Exception("Response $response") {

        companion object {
            private const val serialVersionUID = -3963230552087059565L
        }
    }

    override suspend fun performInitialization() {
        // any app guard response other than OK aborts the initialization
        val response = withContext(Dispatchers.Default) {
            // awaitFirst cancels the subscription after the first item, and an empty stream throws
            // NoSuchElementException.
            appStatusManagerProvider.get().getStatus().awaitFirst()
        }
        logger.debug("onAppGuardResponse[response={}]", response)
        if (response.code != AppGuardResponseCode.OK) {
            throw AppStatusInitializationFailedException(response)
        }
    }

    companion object : KLogging()
}
