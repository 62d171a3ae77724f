package com.raltalor.purple.android.startup.base

/**
 * One step of the app's startup, run by the [StartupTaskRunner].
 */
abstract class BaseStartupTask(val name: String) {

    /**
     * May suspend. An exception thrown here stops the runner at this task.
     */
    abstract suspend fun performInitialization()
}
