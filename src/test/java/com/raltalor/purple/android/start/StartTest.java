/*
 * Drives the app from launch under Robolectric against servers that StartApp starts once for the
 * whole class, with the status server first answering UPDATE. One test goes from the update
 * dialog, through an OK status and a relaunch, into PurpleKioskActivity, then follows the Settings
 * item and an issue tap. The other checks that a splash stopped while the app starts shows the
 * dialog only once it is started again.
 */
package com.raltalor.purple.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.purple.TestHosts;
import com.raltalor.purple.android.app.purple.kiosk.PurpleKioskActivity;
import com.raltalor.purple.android.app.purple.settings.SettingsActivity;
import com.raltalor.purple.android.app.purple.splash.SplashActivity;
import com.raltalor.purple.android.kiosk.purple.preview.KioskIssuePreviewActivity;
import com.raltalor.purple.android.stubs.AppStatusStandInServer.Status;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StartApp.startServers("UPDATE");
    }

    @AfterClass
    public static void stopServers() {
        StartApp.stopServers();
    }

    @Test
    public void launcherShowsTheUpdateDialogThenReachesTheKioskWithTheCatalogsIssues() {
        Activity splash = StartApp.awaitNextScreen(StartApp.launch());
        assertEquals(splash.getString(R.string.update_message),
                ((TextView) StartApp.dialog(splash).findViewById(android.R.id.message)).getText().toString());

        // The status persists across tests because the server is static; the package name serves
        // as the app id here.
        StartApp.statusServer.give(Status.OK, splash.getPackageName());
        Activity kiosk = StartApp.awaitNextScreen(StartApp.launch());
        assertTrue(kiosk instanceof PurpleKioskActivity);
        assertEquals(List.of("Spring 2026", "Summer 2026", "Autumn 2026"), StartApp.texts(kiosk.findViewById(R.id.kiosk_issue_list)));

        // the app menu's Settings item opens the settings; a tapped issue its preview
        Menu menu = new RoboMenu(kiosk);
        kiosk.onCreateOptionsMenu(menu);
        assertEquals("Settings", menu.getItem(0).getTitle().toString());
        kiosk.onOptionsItemSelected(menu.getItem(0));
        // Robolectric does not start the activity; its shadow records the Intent, whose target is
        // checked here.
        assertEquals(SettingsActivity.class.getName(), shadowOf(kiosk).getNextStartedActivity().getComponent().getClassName());
        ((RecyclerView) kiosk.findViewById(R.id.kiosk_issue_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity preview = StartApp.awaitNextScreen(kiosk);
        assertTrue(preview instanceof KioskIssuePreviewActivity);
        assertEquals("2026-03", preview.getTitle());
    }

    @Test
    public void aSplashSentToTheBackgroundShowsTheUpdateDialogWhenItIsBack() throws InterruptedException {
        // Sets UPDATE itself, so this test does not depend on the OK that the first test may leave
        // behind.
        StartApp.statusServer.give(Status.UPDATE, RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start and resume; pause() and stop() then put the splash in the
        // background.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        TestHosts.awaitStartup();
        assertNull(StartApp.dialog(splash.get()));
        splash.start();
        // Restarting the activity lets the dialog appear; waitFor waits until it does.
        StartApp.waitFor(() -> StartApp.dialog(splash.get()) != null);
    }
}
