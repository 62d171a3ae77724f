/*
 * Startup step that registers the injected PurplePushListener with a PushManager. The PushManager
 * is taken from its provider when the task runs, not when the task is built.
 */
package com.raltalor.purple.android.core.startup.tasks

import com.raltalor.purple.android.app.purple.push.PurplePushListener
import com.raltalor.purple.android.app.push.PushManager
import com.raltalor.purple.android.startup.base.BaseStartupTask
import javax.inject.Provider

class InitializePurplePushListener(
    private val pushManagerProvider: Provider<PushManager>,
    private val mPushListener: PurplePushListener
) : BaseStartupTask("InitializePurplePushListener") {

    override suspend fun performInitialization() {
        pushManagerProvider.get().registerPushListener(mPushListener)
    }
}
