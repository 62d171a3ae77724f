package com.raltalor.purple.android.startup.base

import mu.KLogging

/**
 * Runs the startup tasks in their order, each once. A failing task stops the run and its error
 * goes to the caller; the next run starts again at that task.
 */
class StartupTaskRunner(private val tasks: List<BaseStartupTask>) {

    /**
     * Volatile, because a later run() may resume on another thread.
     */
    @Volatile
    private var next = 0

    suspend fun run() {
        while (next < tasks.size) {
            val task = tasks[next]
            logger.info { "Starting ${task.name}" }
            task.performInitialization()
            // Advanced only after success, so a task that threw runs again on the next run().
            next++
        }
    }

    companion object : KLogging()
}
