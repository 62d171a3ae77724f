/*
 * Startup step that initializes the shared ContentManager for the application and suspends until
 * it completes. An initialization error is rethrown and fails the task.
 */
package com.raltalor.purple.android.core.startup.tasks

import android.app.Application
import com.raltalor.purple.android.content.ContentManager
import com.raltalor.purple.android.startup.base.BaseStartupTask
import kotlinx.coroutines.rx2.await

class InitializeContentManager(
    private val application: Application
) : BaseStartupTask("InitializeContentManager") {
    override suspend fun performInitialization() {
        ContentManager.getInstance(application).initialize().await()
    }
}
