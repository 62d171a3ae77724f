/*
 * Tests the app status check against a local server started in setUp at the config's base URL.
 * StatusGraph supplies the managers. setUp first waits for the application's own startup, then
 * sets TestHosts.component and StatusHost.checker for any host a test builds. The tests cover
 * direct answers, fallback to the stored status while the server is unreachable, the resource file
 * download, the dialogs StatusHost shows, and a result that arrives while the activity is stopped.
 */
package com.raltalor.purple.android.app.purple.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.raltalor.purple.android.app.purple.TestHosts;
import com.raltalor.purple.android.app.purple.TestHosts.StatusHost;
import com.raltalor.purple.android.stubs.AppStatusStandInServer;
import com.raltalor.purple.android.stubs.AppStatusStandInServer.Status;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStatusTest {
    /**
     * Saved so that tearDown can undo the locale change made in fallsBackToTheStoredStatus.
     */
    private final Locale locale = Locale.getDefault();
    private final StatusGraph graph = new StatusGraph();
    private final String appId = graph.config.getAppId();
    private AppStatusStandInServer server;

    @Before
    public void setUp() throws Exception {
        // The app's own startup began before the server was up: let that run end first.
        TestHosts.awaitStartup();
        // The server listens at the base URL the config's requests go to.
        server = new AppStatusStandInServer(graph.config.getBaseUrl()).start();
        TestHosts.component = graph.component(graph.config);
        // The factory gets suppliers for the graph's manager, config and resources; get() builds
        // the checker that every StatusHost then installs.
        StatusHost.checker = AppGuardResponseHandlerFactory.create(() -> graph.manager, () -> graph.config, () -> graph.resources).get();
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so this one is closed here.
        server.close();
        Locale.setDefault(locale);
    }

    @Test
    public void answersWithTheServersStatus() {
        AppGuardResponse ok = graph.status();
        assertEquals(AppGuardResponseCode.OK, ok.getCode());
        assertTrue(ok.getAppConfig().isEnabled());
        assertTrue(graph.config.isEnabled());
        // Long.MAX_VALUE is above any version the app can have, so the check answers
        // UPDATE_REQUIRED and carries the URL given here.
        server.requireVersion(Long.MAX_VALUE, "http://localhost:8089/v2");
        AppGuardResponse update = graph.status();
        assertEquals(AppGuardResponseCode.UPDATE_REQUIRED, update.getCode());
        assertEquals("http://localhost:8089/v2", update.getUpdateUrl());
        server.block(appId);
        assertEquals(AppGuardResponseCode.FORBIDDEN, graph.status().getCode());
        // The store intent opens the store page for this app id.
        assertEquals("http://play.google.com/store/apps/details?id=" + appId, graph.manager.getStoreIntent().getDataString());
    }

    @Test
    public void fallsBackToTheStoredStatus() {
        server.setDown(true);
        // The server is down and nothing is stored yet, so the check answers UNKNOWN.
        assertEquals(AppGuardResponseCode.UNKNOWN, graph.status().getCode());
        server.give(Status.OK, appId);
        server.setConfig("{\"enabled\":false}");
        // This successful check stores OK with the config enabled=false, and the next check, with
        // the server down, replays both.
        graph.status();
        server.setDown(true);
        AppGuardResponse cached = graph.status();
        assertEquals(AppGuardResponseCode.OK, cached.getCode());
        assertFalse(cached.getAppConfig().isEnabled());
        // A different default locale from the stored one turns the stored OK into LOCALE_CHANGED.
        Locale.setDefault(Locale.FRANCE);
        assertEquals(AppGuardResponseCode.LOCALE_CHANGED, graph.status().getCode());

        server.give(Status.FORBIDDEN, appId);
        graph.status();
        server.setDown(true);
        // A stored FORBIDDEN is replayed in the same way while the server is down.
        assertEquals(AppGuardResponseCode.FORBIDDEN, graph.status().getCode());
        server.give(Status.UPDATE, appId);
        graph.status();
        // A closed server also leads to the fallback: the stored update answer returns, with the
        // base URL plus "download" as its link.
        server.close();
        AppGuardResponse update = graph.status();
        assertEquals(AppGuardResponseCode.UPDATE_REQUIRED, update.getCode());
        assertEquals(graph.config.getBaseUrl() + "download", update.getUpdateUrl());

        // A raw 500 is written under "status_" + appId. With no active network, the check then
        // answers OFFLINE and carries no config.
        graph.store.putInt("status_" + appId, 500);
        shadowOf(graph.connectivityManager).setActiveNetworkInfo(null);
        AppGuardResponse offline = graph.status();
        assertEquals(AppGuardResponseCode.OFFLINE, offline.getCode());
        assertNull(offline.getAppConfig());
    }

    @Test
    public void okCheckStoresTheResourceFile() throws Exception {
        File file = new File(graph.app.getFilesDir(), AppResourcesManager.RESOURCES_FILE);
        // The app's own startup fetches the file too: let it run again, now with the server up.
        assertNull(TestHosts.awaitStartup());
        // The delete must succeed, which shows that startup had written the file. The file found
        // afterwards then comes from this host's check.
        assertTrue(file.delete());
        server.setResources("menu 1");
        Robolectric.buildActivity(StatusHost.class).setup();
        // Pumps the main looper until the check has written the file.
        StatusGraph.idleUntil(file::exists);
        assertEquals("menu 1", new String(Files.readAllBytes(file.toPath())));
        // update(false) answers false when the server's content is unchanged and true when it
        // changed and the file was rewritten. It answers false again once the server is down.
        assertFalse(graph.resources.update(false).blockingGet());
        server.setResources("menu 2");
        assertTrue(graph.resources.update(false).blockingGet());
        assertEquals("menu 2", new String(Files.readAllBytes(file.toPath())));
        server.setDown(true);
        assertFalse(graph.resources.update(false).blockingGet());
    }

    /**
     * Sets the server's answer, starts a StatusHost and pumps until a fragment with the given tag
     * exists, then returns it.
     */
    private DialogFragment startAndAwait(Status status, String tag) throws InterruptedException {
        server.give(status, appId);
        StatusHost host = Robolectric.buildActivity(StatusHost.class).setup().get();
        StatusGraph.idleUntil(() -> host.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void checksOtherThanOkShowTheirDialogs() throws Exception {
        // nothing stored yet and the server down: UNKNOWN, the retry dialog
        assertNotNull(startAndAwait(Status.DOWN, AppGuardResponseDialogFragment.TAG));
        // The update and forbidden dialogs cannot be cancelled.
        assertFalse(startAndAwait(Status.UPDATE, UpdateDialogFragment.TAG).isCancelable());
        assertFalse(startAndAwait(Status.FORBIDDEN, AppStatusDialogFragment.TAG).isCancelable());
    }

    @Test
    public void aCheckEndingInTheBackgroundShowsItsDialogOnTheNextStart() {
        // The test decides when the status arrives, because the manager returns this subject
        // instead of asking the server.
        BehaviorSubject<AppGuardResponse> status = BehaviorSubject.create();
        StatusHost.checker = new AppStatusChecker(new AppStatusManager(graph.app, graph.config, graph.connectivity, graph.store, null) {
            @Override
            public Observable<AppGuardResponse> getStatus() {
                return status;
            }
        }, graph.config, graph.resources);
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Collects any crash thrown on this thread while the result arrives; the previous handler
        // is restored in finally.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The host is paused and stopped before any status has been emitted.
            ActivityController<StatusHost> host = Robolectric.buildActivity(StatusHost.class).setup().pause().stop();
            status.onNext(AppGuardResponse.forbidden());
            shadowOf(Looper.getMainLooper()).idle();
            // Delivering the forbidden result while the host is stopped must not crash.
            assertEquals(List.of(), crashes);
            host.start();
            shadowOf(Looper.getMainLooper()).idle();
            // Starting the host again shows the dialog for the result that arrived while it was
            // stopped.
            assertNotNull(host.get().getSupportFragmentManager().findFragmentByTag(AppStatusDialogFragment.TAG));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
    }
}
