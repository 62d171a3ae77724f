/*
 * Startup step that runs one app-resources update and suspends until it yields a result, which is
 * then logged.
 */
package com.raltalor.purple.android.core.startup.tasks

import com.raltalor.purple.android.app.purple.status.AppResourcesManager
import com.raltalor.purple.android.startup.base.BaseStartupTask
import javax.inject.Provider
import kotlinx.coroutines.rx2.await
import mu.KLogging

class DownloadAppResources(
    private val appResourcesManagerProvider: Provider<AppResourcesManager>
) :
    BaseStartupTask("DownloadAppResources") {

    override suspend fun performInitialization() {
        // An error from the Rx source is rethrown here and fails the task.
        val result = appResourcesManagerProvider.get().update(true).await()
        logger.warn { "Result: $result" }
    }

    companion object : KLogging()
}
