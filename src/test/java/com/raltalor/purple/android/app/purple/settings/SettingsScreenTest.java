/*
 * Robolectric tests for the settings screen. component() returns an AppComponent proxy that
 * injects real managers into SettingsActivity and SettingsFragment, with the device reported
 * offline. start() plants that component in the activity by reflection before running its
 * lifecycle. The fields dirs, cmpAvailable and kiosk are read live by the overridden context, the
 * CmpManager and the KioskMode. A test changes them and starts the screen again, then uses shown()
 * to compare which preference keys are visible.
 */
package com.raltalor.purple.android.app.purple.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;

import com.google.gson.Gson;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.SettingsManager;
import com.raltalor.purple.android.app.config.RemoteAppConfig;
import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.AppModule;
import com.raltalor.purple.android.app.purple.PurpleBaseActivity;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.status.AppResourcesManager;
import com.raltalor.purple.android.app.purple.status.AppStatusChecker;
import com.raltalor.purple.android.app.purple.status.AppStatusManager;
import com.raltalor.purple.android.app.tracking.TrackingManager;
import com.raltalor.purple.android.cmp.CmpManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.kioskcore.KioskMode;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final AppConfig config = new AppConfig(app);
    /**
     * Returned on every getExternalFilesDirs call through the wrapper below, so assigning a new
     * array changes the storages ContentManager finds. One entry means one storage.
     */
    private File[] dirs = {new File("internal")};
    private final ContentManager content = new ContentManager(new ContextWrapper(app) {
        @Override
        public File[] getExternalFilesDirs(String type) {
            return dirs;
        }
    });
    /**
     * Read on each call by the overridden isAvailable and by the KioskMode lambda, so a change
     * applies to the next screen that asks.
     */
    private boolean cmpAvailable, kiosk;
    private final CmpManager cmp = new CmpManager(app, null) {
        @Override
        public boolean isAvailable() {
            return cmpAvailable;
        }
    };

    /** Injects the screen as the app graph does; the status check finds the device offline. */
    private AppComponent component() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        ConnectivityChecker offline = new ConnectivityChecker(cm, app);
        var store = AppModule.providePreferenceStore(app.getResources(), prefs);
        AppStatusChecker checker = new AppStatusChecker(new AppStatusManager(app, config, offline, store, null), config,
                new AppResourcesManager(app, store, config, offline, new OkHttpClient()));
        TrackingManager tracking = new TrackingManager(app, config, new ActionUrlManager(app), listener -> { }, cmp);
        KioskMode mode = () -> kiosk;
        // The proxy answers every KioskContext method with the same KioskMode, whatever the method
        // is.
        KioskContext kioskContext = (KioskContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {KioskContext.class}, (proxy, method, args) -> mode);
        // Every AppComponent method is handled alike, by looking only at args[0]. The activity
        // gets the checker in its private statusChecker field; any other argument is cast to
        // SettingsFragment and has its managers assigned. The proxy always returns null.
        return (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppComponent.class}, (proxy, method, args) -> {
            if (args[0] instanceof SettingsActivity) {
                Field field = PurpleBaseActivity.class.getDeclaredField("statusChecker");
                field.setAccessible(true);
                field.set(args[0], checker);
            } else {
                SettingsFragment fragment = (SettingsFragment) args[0];
                fragment.appConfigurationManager = config;
                fragment.contentManager = content;
                fragment.trackingManager = tracking;
                fragment.consentManagementPlatform = cmp;
                fragment.kioskContext = kioskContext;
            }
            return null;
        });
    }

    private ActivityController<SettingsActivity> start() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class);
        try {
            // activityComponent is private in PurpleBaseActivity, so it is set by reflection on
            // the activity instance before setup() starts the lifecycle.
            Field field = PurpleBaseActivity.class.getDeclaredField("activityComponent");
            field.setAccessible(true);
            field.set(controller.get(), component());
        } catch (ReflectiveOperationException e) {
            // A failed reflective lookup or assignment fails the test instead of leaving the
            // activity without a component.
            throw new AssertionError(e);
        }
        controller.setup();
        // Runs work posted during setup, such as fragment transactions and the status check's
        // result.
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingsFragment fragment(SettingsActivity activity) {
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The keys of the visible preferences, in screen order. */
    private static String shown(PreferenceGroup group) {
        // Each visible key is preceded by a space, and a visible group's keys follow its own key.
        // A hidden group hides its children as well, for example " storage_settings sources
        // issue_cleanup_issue_count".
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (preference.isVisible()) {
                keys.append(' ').append(preference.getKey());
                if (preference instanceof PreferenceGroup) {
                    keys.append(shown((PreferenceGroup) preference));
                }
            }
        }
        return keys.toString();
    }

    private String shownOnStart() {
        // Builds and starts a new screen each time, so changes to the fields above take effect;
        // trim drops the leading space.
        return shown(fragment(start().get()).getPreferenceScreen()).trim();
    }

    private void mediaChange() {
        // Broadcasts a media mount for the first storage and idles. The tests check whether the
        // screen re-reads dirs in response.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(dirs[0])));
        idle();
    }

    @Test
    public void screenFollowsTrackingAppConfigStoragesAndKioskMode() {
        // With no kiosk, one storage, the remote config not enabled and no consent platform, only
        // these three keys show.
        assertEquals("tracking storage_settings issue_cleanup_issue_count", shownOnStart());

        kiosk = true;
        dirs = new File[] {new File("internal"), new File("card")};
        config.setRemoteAppConfig(new Gson().fromJson("{\"enabled\": true}", RemoteAppConfig.class));
        // Kiosk mode, a second storage and an enabled remote config together add issue_titles,
        // sources and both kiosk passwords.
        assertEquals("tracking issue_titles storage_settings sources issue_cleanup_issue_count kiosk_exit_password kiosk_entry_password",
                shownOnStart());

        // a consent platform asks for tracking itself; one storage leaves no source to choose
        cmpAvailable = true;
        kiosk = false;
        dirs = new File[] {new File("internal")};
        // ContentManager is initialised with the single storage before this screen starts.
        content.initialize().blockingAwait();
        ActivityController<SettingsActivity> controller = start();
        SettingsFragment fragment = fragment(controller.get());
        assertEquals("issue_titles storage_settings issue_cleanup_issue_count", shown(fragment.getPreferenceScreen()).trim());

        dirs = new File[] {new File("internal"), new File("card")};
        // While the screen is resumed, the second storage appears without a restart.
        mediaChange();
        assertTrue(fragment.findPreference("sources").isVisible());

        // After pause and stop, the media change is not applied: sources stays visible although
        // only one storage is left.
        controller.pause().stop();
        dirs = new File[] {new File("internal")};
        mediaChange();
        assertTrue(fragment.findPreference("sources").isVisible());
    }

    @Test
    public void nestedScreenOpensAndTheCountDialogStoresTheCount() {
        // Writes through the same SharedPreferences that the screen's data store reads.
        SettingsManager settings = AppModule.providePurpleSettingsStore(prefs);
        settings.putInt("issue_cleanup_issue_count", 4);
        settings.putBoolean("issue_titles", false);
        dirs = new File[] {new File("internal"), new File("card")};
        config.setRemoteAppConfig(new Gson().fromJson("{\"enabled\": true}", RemoteAppConfig.class));
        SettingsActivity activity = start().get();
        assertTrue(fragment(activity).getPreferenceManager().getPreferenceDataStore() instanceof SettingsDataStore);
        assertFalse(((TwoStatePreference) fragment(activity).findPreference("issue_titles")).isChecked());

        // Opening the nested screen replaces the fragment in android.R.id.content; idling commits
        // that transaction.
        fragment(activity).findPreference("storage_settings").performClick();
        idle();
        SettingsFragment nested = fragment(activity);
        assertEquals("storage_settings", nested.getPreferenceScreen().getKey());
        // Not trimmed here, so the leading space of shown() is part of the expected text.
        assertEquals(" sources issue_cleanup_issue_count", shown(nested.getPreferenceScreen()));
        assertEquals("Storage", activity.getSupportActionBar().getTitle());

        // a second tap while the dialog is up opens no second dialog
        nested.findPreference("issue_cleanup_issue_count").performClick();
        idle();
        nested.findPreference("issue_cleanup_issue_count").performClick();
        idle();
        // the settings, the offline check's retry dialog and one count dialog
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        DialogFragment dialogFragment = (DialogFragment) nested.getParentFragmentManager()
                .findFragmentByTag("android.support.v14.preference.PreferenceFragment.DIALOG");
        AlertDialog dialog = (AlertDialog) dialogFragment.getDialog();
        // The NumberPicker is the first child of the AlertDialog's custom view container.
        NumberPicker picker = (NumberPicker) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertEquals(4, picker.getValue());
        picker.setValue(3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(3, settings.getInt("issue_cleanup_issue_count", 0));
        assertEquals("Keep the newest 3 issues", nested.findPreference("issue_cleanup_issue_count").getSummary());
    }

    @Test
    public void dataStoreReadsAndWritesTheSettings() {
        SettingsDataStore store = new SettingsDataStore(AppModule.providePurpleSettingsStore(prefs));
        store.putBoolean("b", true);
        store.putInt("i", 7);
        store.putString("s", "x");
        assertTrue(store.getBoolean("b", false));
        assertEquals(7, prefs.getInt("i", 0));
        assertEquals("x", store.getString("s", null));
        // Keys that were never written give back the default passed in, including a null default.
        assertEquals(5, store.getInt("missing", 5));
        assertNull(store.getString("missing", null));
    }
}
