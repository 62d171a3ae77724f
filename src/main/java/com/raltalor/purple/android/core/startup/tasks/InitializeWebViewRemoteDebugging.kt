/*
 * Startup step that turns on WebView remote debugging only when the application is flagged as
 * debuggable, and makes the switch on the main thread.
 */
package com.raltalor.purple.android.core.startup.tasks

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.StrictMode
import android.webkit.WebView
import com.raltalor.purple.android.startup.base.BaseStartupTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitializeWebViewRemoteDebugging(
    private val application: Application
) : BaseStartupTask("InitializeWebViewRemoteDebugging") {

    override suspend fun performInitialization() {
        // Masking the flags with FLAG_DEBUGGABLE keeps only that bit, so the test is true exactly
        // when that bit is set.
        if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
            withContext(Dispatchers.Main) {
                // Enable java script debugging in case its a debug build
                val oldPolicy = StrictMode.getVmPolicy()
                // The VM policy is cleared around the call and restored right afterwards.
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                WebView.setWebContentsDebuggingEnabled(true)
                StrictMode.setVmPolicy(oldPolicy)
            }
        }
    }
}
