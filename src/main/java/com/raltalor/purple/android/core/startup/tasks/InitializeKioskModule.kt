/*
 * Startup step that starts kiosk initialization and then turns its listener callback into a
 * coroutine result. The task suspends until KioskCallback resumes it, either with success or with
 * the reported exception. If neither callback is ever called, the task stays suspended.
 */
package com.raltalor.purple.android.core.startup.tasks

import com.raltalor.purple.android.kioskcore.KioskContext
import com.raltalor.purple.android.startup.base.BaseStartupTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class InitializeKioskModule(private val kioskContext: KioskContext) :
    BaseStartupTask("InitializeKioskModule") {

    override suspend fun performInitialization() {
        kioskContext.initialize()
        // suspend until the kiosk context reports completion or an error
        suspendCoroutine<Unit> { continuation ->
            kioskContext.registerInitializationListener(KioskCallback(continuation))
        }
    }

    /**
     * A continuation can be resumed only once, and a second resume throws IllegalStateException.
     * So each listener must call at most one of its callbacks, and only once.
     */
    private class KioskCallback(private val continuation: Continuation<Unit>) :
        KioskContext.KioskListener {

        override fun onComplete() {
            continuation.resume(Unit)
        }

        override fun onError(e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
