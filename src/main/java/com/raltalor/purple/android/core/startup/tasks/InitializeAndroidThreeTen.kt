/*
 * Startup step that initializes the ThreeTen backport with the application; this must happen
 * before any backport time-zone lookup runs.
 */
package com.raltalor.purple.android.core.startup.tasks

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen
import com.raltalor.purple.android.startup.base.BaseStartupTask

class InitializeAndroidThreeTen(private val application: Application) :
    BaseStartupTask("InitializeAndroidThreeTen") {

    override suspend fun performInitialization() {
        AndroidThreeTen.init(application)
    }
}
