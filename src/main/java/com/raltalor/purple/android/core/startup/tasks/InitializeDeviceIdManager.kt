/*
 * Startup step that gets the DeviceIdManager from its provider and runs its init on the Default
 * dispatcher, so the work stays off the caller's thread.
 */
package com.raltalor.purple.android.core.startup.tasks

import com.raltalor.purple.android.app.DeviceIdManager
import com.raltalor.purple.android.startup.base.BaseStartupTask
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Initialize the [DeviceIdManager] and wait for its completion.
 */
class InitializeDeviceIdManager(
    private val deviceIdManagerProvider: Provider<DeviceIdManager>
) : BaseStartupTask("InitializeDeviceIdManager") {

    override suspend fun performInitialization() {
        withContext(Dispatchers.Default) {
            // An error from init is rethrown here and fails the task.
            deviceIdManagerProvider.get().init().await()
        }
    }
}
