package com.raltalor.purple.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.purple.kiosk.PurpleKioskActivity;
import com.raltalor.purple.android.stubs.AppStatusStandInServer.Status;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

        StartApp.statusServer.give(Status.OK, splash.getPackageName());
        Activity kiosk = StartApp.awaitNextScreen(StartApp.launch());
        assertTrue(kiosk instanceof PurpleKioskActivity);
        assertEquals(List.of("Spring 2026", "Summer 2026", "Autumn 2026"), StartApp.texts(kiosk.findViewById(R.id.kiosk_issue_list)));
    }
}
