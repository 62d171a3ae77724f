package com.raltalor.purple.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.raltalor.purple.android.app.purple.TestHosts;
import com.raltalor.purple.android.app.purple.status.AppGuardResponseCode;
import com.raltalor.purple.android.core.startup.tasks.InitializeAppStatus.AppStatusInitializationFailedException;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.stubs.AppStatusStandInServer;
import com.raltalor.purple.android.stubs.AppStatusStandInServer.Status;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurpleApplicationTest {
    private final PurpleApplication app = (PurpleApplication) RuntimeEnvironment.getApplication();
    private final File resources = new File(app.getFilesDir(), "app_resources");
    private AppStatusStandInServer server;

    @Before
    public void setUp() throws Exception {
        // The run that onCreate began has no server to ask: let it end, so that the tests' runs ask the server.
        TestHosts.awaitStartup();
        // Started at the base URL the app itself uses; its resources body is menu, which a
        // successful run writes to the resources file.
        server = new AppStatusStandInServer(app.appConfig.get().getBaseUrl()).start();
        server.setResources("menu");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** Whether the kiosk context reports its initialization as done (it reports at once when it is). */
    private boolean kioskStarted() {
        // An array so the anonymous listener can set it; because a known outcome is reported
        // during registration, reading it right after shows whether the kiosk is done.
        boolean[] done = {false};
        app.kioskContext.registerInitializationListener(new KioskContext.KioskListener() {
            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void onError(Exception e) {
            }
        });
        return done[0];
    }

    private boolean deviceIdIsMetadata() {
        // True only if the metadata holds exactly the device_id entry and nothing else.
        return Map.of("device_id", app.deviceIdManager.get().getDeviceId()).equals(app.getAppComponent().getMetadataManager().getMetadata());
    }

    @Test
    public void startsThroughItsTasksWithScopedObjects() throws Exception {
        assertNull(TestHosts.awaitStartup());
        assertTrue(deviceIdIsMetadata());
        assertTrue(app.appConfig.get().isEnabled());
        assertEquals("menu", new String(Files.readAllBytes(resources.toPath())));
        assertTrue(kioskStarted());

        assertSame(app.kioskContext, app.getAppComponent().getKioskContext());
        // The same instance on every get(), unlike the metadata manager below, which is new on
        // each call.
        assertSame(app.appStatusManager.get(), app.appStatusManager.get());
        assertSame(app.deviceIdManager.get(), app.deviceIdManager.get());
        assertNotSame(app.getAppComponent().getMetadataManager(), app.getAppComponent().getMetadataManager());
    }

    @Test
    public void failingStatusStopsTheRunAndTheNextRunResumes() throws Exception {
        server.give(Status.FORBIDDEN, app.getPackageName());
        Throwable failure = TestHosts.awaitStartup();
        assertEquals(AppGuardResponseCode.FORBIDDEN, ((AppStatusInitializationFailedException) failure).getResponse().getCode());
        // Tasks before the status step have run (the metadata is set); those after it have not (no
        // resources file, kiosk not done).
        assertTrue(deviceIdIsMetadata());
        assertFalse(resources.exists());
        assertFalse(kioskStarted());

        server.give(Status.OK, app.getPackageName());
        // The next run starts again at the failed status step and now completes.
        assertNull(TestHosts.awaitStartup());
        assertTrue(resources.exists());
        assertTrue(kioskStarted());
    }
}
