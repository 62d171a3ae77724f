/*
 * Checks that the app's object graph reaches activities, fragments and dialogs, and that the
 * settings tracking switch governs the app's own analytics. The first test opens SettingsActivity
 * and compares its injected fields with the application's instances. It then presses the update
 * dialog's positive button, which opens the store page and finishes the activity. The second test
 * reuses StartApp's servers, records subscription codes on the kiosk's event bus while toggling
 * the switch, and checks which events Adjust received and which consent is stored.
 */
package com.raltalor.purple.android.app.purple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.TwoStatePreference;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.consent.ConsentStatus;
import com.raltalor.purple.android.app.purple.settings.SettingsActivity;
import com.raltalor.purple.android.app.purple.settings.SettingsFragment;
import com.raltalor.purple.android.app.purple.status.UpdateDialogFragment;
import com.raltalor.purple.android.cmp.CmpManager;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.purple.PurpleKioskContext;
import com.raltalor.purple.android.start.StartApp;
import com.raltalor.purple.android.stubs.AppStatusStandInServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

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
        // The status server closes when the try block ends, even if an assertion fails.
        try (AppStatusStandInServer server = new AppStatusStandInServer(app.appConfig.get().getBaseUrl()).start()) {
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Viewed as PurpleBaseActivity to read the fields that class holds.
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
            // The positive button opens the Play store page for this package and finishes the
            // activity.
            assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                    shadowOf(activity).getNextStartedActivity().getDataString());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void trackingSwitchIsTheConsentForTheAppsOwnEvents() throws Exception {
        // The servers are stopped in finally, so a failed assertion does not leave them running.
        StartApp.startServers("OK");
        try {
            assertNull(TestHosts.awaitStartup());
            // Clears what Adjust recorded so that the tracked events checked below come only from
            // this test.
            Adjust.reset();
            StartApp.catalogServer.putSubscriptionCode("SPRING24", true);
            StartApp.catalogServer.putSubscriptionCode("AUTUMN24", true);
            // The event bus is a private field of PurpleKioskContext, read by reflection;
            // app.kioskContext must be of that class, or get fails.
            Field eventBus = PurpleKioskContext.class.getDeclaredField("eventBus");
            eventBus.setAccessible(true);
            KioskEventBus codes = (KioskEventBus) eventBus.get(app.kioskContext);
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            TwoStatePreference tracking = ((SettingsFragment) activity.getSupportFragmentManager()
                    .findFragmentById(android.R.id.content)).findPreference("tracking");

            // no choice yet: off, nothing sent; on: the added code's event is sent; off: the removal's is not
            assertFalse(tracking.isChecked());
            // No choice has been made yet, so the stored consent for adjust is UNKNOWN.
            assertEquals(ConsentStatus.UNKNOWN, new CmpManager(app, null).getConsentStatus("adjust"));
            // blockingGet waits for each change, so the switch state at that moment decides
            // whether the change's event is sent: off, then on, then off again.
            codes.addSubscriptionCodes(Set.of("SPRING24")).blockingGet();
            tracking.performClick();
            codes.addSubscriptionCodes(Set.of("AUTUMN24")).blockingGet();
            tracking.performClick();
            codes.removeSubscriptionCodes(Set.of("SPRING24")).blockingGet();
            assertEquals("purpleapp001", Adjust.getConfig().getAppToken());
            // Exactly one event: the AUTUMN24 add made while the switch was on; the SPRING24 add
            // and the removal, both made while it was off, sent none.
            assertEquals(List.of("codadd"), Adjust.getTrackedEvents().stream().map(AdjustEvent::getEventToken).collect(Collectors.toList()));
            // Switching off after switching on stores NOT_GRANTED rather than returning to
            // UNKNOWN.
            assertEquals(ConsentStatus.NOT_GRANTED, new CmpManager(app, null).getConsentStatus("adjust"));
        } finally {
            StartApp.stopServers();
        }
    }
}
