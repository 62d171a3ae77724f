/*
 * Starts the app process: onCreate builds the dependency graph with a FirebaseService, has the
 * graph fill this object's fields, then hands eleven startup tasks to a StartupTaskRunner. The run
 * starts at once on the main thread and is kept as a Deferred. Screens call awaitStartup to
 * suspend until that run ends. When the kept run was cancelled or failed, the next await replaces
 * it with a new run of the same runner, so one failure does not stay cached.
 */
package com.raltalor.purple.android

import android.app.Application
import com.raltalor.purple.android.app.DeviceIdManager
import com.raltalor.purple.android.app.DeviceIdentification
import com.raltalor.purple.android.app.analytics.AnalyticsTracker
import com.raltalor.purple.android.app.content.ContentSettings
import com.raltalor.purple.android.app.purple.PurpleAppComponent
import com.raltalor.purple.android.app.purple.PurpleAppComponent2
import com.raltalor.purple.android.app.purple.ShareHandler
import com.raltalor.purple.android.app.purple.config.AppConfig
import com.raltalor.purple.android.app.purple.config.PurpleDynamicConfigManager
import com.raltalor.purple.android.app.purple.notification.NotificationHandler
import com.raltalor.purple.android.app.purple.push.FirebaseService
import com.raltalor.purple.android.app.purple.push.PurplePushListener
import com.raltalor.purple.android.app.purple.status.AppResourcesManager
import com.raltalor.purple.android.app.purple.status.AppStatusManager
import com.raltalor.purple.android.app.push.PushManager
import com.raltalor.purple.android.core.startup.tasks.DownloadAppResources
import com.raltalor.purple.android.core.startup.tasks.InitializeAndroidThreeTen
import com.raltalor.purple.android.core.startup.tasks.InitializeAppStatus
import com.raltalor.purple.android.core.startup.tasks.InitializeCalligraphy
import com.raltalor.purple.android.core.startup.tasks.InitializeContentManager
import com.raltalor.purple.android.core.startup.tasks.InitializeDeviceIdManager
import com.raltalor.purple.android.core.startup.tasks.InitializeFirebaseMetadataProvider
import com.raltalor.purple.android.core.startup.tasks.InitializeKioskModule
import com.raltalor.purple.android.core.startup.tasks.InitializePresenterModules
import com.raltalor.purple.android.core.startup.tasks.InitializePurplePushListener
import com.raltalor.purple.android.core.startup.tasks.InitializeWebViewRemoteDebugging
import com.raltalor.purple.android.kioskcore.KioskContext
import com.raltalor.purple.android.presenter.PresenterManager
import com.raltalor.purple.android.session.ReaderSession
import com.raltalor.purple.android.startup.base.StartupTaskRunner
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The app: builds its object graph, injects itself and starts the startup tasks, which the splash
 * screen awaits.
 */
@OptIn(DelicateCoroutinesApi::class)
class PurpleApplication : Application() {

    /**
     * component.injectApplication sets these in onCreate, and reading any of these lateinit fields
     * before that throws UninitializedPropertyAccessException. The Provider-typed ones hold a
     * provider, and an instance comes only from its get().
     */
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var appConfig: Provider<AppConfig>
    lateinit var deviceIdManager: Provider<DeviceIdManager>
    lateinit var appStatusManager: Provider<AppStatusManager>
    lateinit var appResourcesManager: Provider<AppResourcesManager>
    lateinit var presenterManager: Provider<PresenterManager>
    lateinit var deviceIdentifier: Provider<DeviceIdentification>
    lateinit var pushManager: Provider<PushManager>
    lateinit var contentSettings: Provider<ContentSettings>
    lateinit var kioskContext: KioskContext
    lateinit var shareHandler: ShareHandler
    lateinit var purplePushListener: PurplePushListener
    lateinit var notificationHandler: NotificationHandler
    lateinit var dynamicConfigManager: PurpleDynamicConfigManager
    lateinit var readerSession: ReaderSession

    /**
     * Assigned in onCreate, so getAppComponent throws UninitializedPropertyAccessException if
     * called earlier.
     */
    private lateinit var component: PurpleAppComponent
    private lateinit var startupTaskRunner: StartupTaskRunner
    /**
     * The current startup run. After onCreate, only startupRun replaces it, under the object's
     * lock.
     */
    private lateinit var startup: Deferred<Unit>

    override fun onCreate() {
        super.onCreate()
        // The same FirebaseService goes into the graph and into the Firebase metadata task, so
        // both work on one instance.
        val firebaseService = FirebaseService(this)
        component = PurpleAppComponent2.builder().application(this).firebaseService(firebaseService).build()
        // Must come before the task list below, which reads the injected fields; without it the
        // first lateinit read throws.
        component.injectApplication(this)
        startupTaskRunner = StartupTaskRunner(
            listOf(
                InitializeAndroidThreeTen(this),
                InitializeCalligraphy,
                InitializeWebViewRemoteDebugging(this),
                InitializeDeviceIdManager(deviceIdManager),
                InitializeFirebaseMetadataProvider(firebaseService, component.metadataManager),
                InitializeAppStatus(appStatusManager),
                DownloadAppResources(appResourcesManager),
                InitializeContentManager(this),
                InitializePresenterModules(this, presenterManager),
                InitializeKioskModule(kioskContext),
                InitializePurplePushListener(pushManager, purplePushListener)
            )
        )
        // Started here on the main thread, undispatched: the first tasks are done before any
        // screen is inflated.
        startup = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { startupTaskRunner.run() }
    }

    fun getAppComponent(): PurpleAppComponent = component

    /** Waits for the startup; after a failed run, runs it again from the failed task. */
    suspend fun awaitStartup() {
        // await rethrows a failed run's exception to this caller, and a later call then starts a
        // fresh run.
        startupRun().await()
    }

    /** The running or finished run; a new one when the last one failed. */
    @Synchronized
    private fun startupRun(): Deferred<Unit> {
        // isCancelled is also true when the run failed with an exception, so either case starts a
        // new run. An active or successful run is returned as is and shared by all callers, and
        // the lock keeps two callers from each starting one.
        if (startup.isCancelled) {
            // Without UNDISPATCHED the new run is queued on the main dispatcher, not begun inside
            // this call, so it does not run while the lock is held.
            startup = GlobalScope.async(Dispatchers.Main) { startupTaskRunner.run() }
        }
        return startup
    }
}
