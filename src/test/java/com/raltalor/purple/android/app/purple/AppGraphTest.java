package com.raltalor.purple.android.app.purple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.purple.settings.SettingsActivity;
import com.raltalor.purple.android.app.purple.settings.SettingsFragment;
import com.raltalor.purple.android.app.purple.status.UpdateDialogFragment;
import com.raltalor.purple.android.stubs.AppStatusStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    private final PurpleApplication app = (PurpleApplication) RuntimeEnvironment.getApplication();

    @Test
    public void activityComponentInjectsTheActivityItsFragmentAndADialog() throws Exception {
        try (AppStatusStandInServer server = new AppStatusStandInServer(app.appConfig.get().getBaseUrl()).start()) {
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            PurpleBaseActivity base = activity;
            assertSame(app.appStatusManager.get(), base.statusManager);
            assertSame(app.appConfig.get(), base.appConfig);
            assertSame(app.kioskContext, base.kioskContext);
            SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertSame(base.appConfig, fragment.appConfigurationManager);
            assertSame(base.trackingHandler, fragment.trackingManager);
            assertTrue(fragment.getPreferenceScreen().getPreferenceCount() > 0);

            UpdateDialogFragment dialog = UpdateDialogFragment.newInstance(null);
            dialog.show(activity.getSupportFragmentManager(), UpdateDialogFragment.TAG);
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                    shadowOf(activity).getNextStartedActivity().getDataString());
            assertTrue(activity.isFinishing());
        }
    }
}
