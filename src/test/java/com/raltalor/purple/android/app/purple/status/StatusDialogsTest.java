/*
 * Robolectric tests that show each status dialog in a host activity, press one of its buttons and
 * check what the host does next. For the update dialog they check which address is opened in a
 * view intent. For the app status dialog they check that the host finishes. For the guard dialog
 * they check that the host gets a retry click and stays open. The update dialog gets its
 * dependencies from a StatusGraph through TestHosts.component, so that field must be set before
 * the dialog is shown.
 */
package com.raltalor.purple.android.app.purple.status;

import static com.raltalor.purple.android.app.purple.TestHosts.showAndPress;
import static com.raltalor.purple.android.app.purple.TestHosts.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.app.purple.TestHosts;
import com.raltalor.purple.android.app.purple.TestHosts.DialogHostActivity;
import com.raltalor.purple.android.app.purple.config.AppConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusDialogsTest {
    /**
     * Explicit update address passed to the dialog in the first and third cases of the update
     * test.
     */
    private static final String URL = "http://localhost:8089/v2";
    /**
     * Built once per test instance; its config is the one used when no override is wanted.
     */
    private final StatusGraph graph = new StatusGraph();

    /** Presses Update and returns the address it opened. */
    private String pressUpdate(String updateUrl, AppConfig config) {
        // Must come before showAndPress, so that the fragment's injection receives this graph's
        // manager and the given config.
        TestHosts.component = graph.component(config);
        DialogHostActivity host = showAndPress(UpdateDialogFragment.newInstance(updateUrl), null, string(R.string.update_message), "Update");
        // Pressing Update opens the page and also ends the host.
        assertTrue(host.isFinishing());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void updateDialogOpensTheUpdatePage() {
        // An explicit address is opened unchanged.
        assertEquals(URL, pressUpdate(URL, graph.config));
        // With no address, the dialog falls back to the store details page built from the app's
        // package name.
        assertEquals("http://play.google.com/store/apps/details?id=" + graph.app.getPackageName(), pressUpdate(null, graph.config));
        // A config whose useDefaultUpdateUrl is true wins over the explicit address and yields the
        // default_update_url string.
        assertEquals(string(R.string.default_update_url), pressUpdate(URL, new AppConfig(graph.app) {
            @Override
            public boolean useDefaultUpdateUrl() {
                return true;
            }
        }));
    }

    @Test
    public void appStatusDialogFinishesTheActivity() {
        // Pressing OK on the app status dialog ends the host activity.
        assertTrue(showAndPress(AppStatusDialogFragment.newInstance(), null, string(R.string.app_status_message), "OK").isFinishing());
    }

    @Test
    public void guardDialogReportsRetryToItsHost() {
        // Parallel to responses: index i pairs each guard response with the message its dialog is
        // expected to show.
        int[] messages = {R.string.offline_message, R.string.locale_changed_message, R.string.unknown_message};
        AppGuardResponse[] responses = {AppGuardResponse.offline(), AppGuardResponse.localeChanged(), AppGuardResponse.unknown(500)};
        for (int i = 0; i < responses.length; i++) {
            DialogHostActivity host = showAndPress(AppGuardResponseDialogFragment.newInstance(responses[i]), null, string(messages[i]), "Retry");
            // The host records exactly one click, with the value 1.
            assertEquals(Collections.singletonList(1), host.clickedButtons);
            // After the press, no fragment is left under the "dialog" tag.
            assertNull(host.getSupportFragmentManager().findFragmentByTag("dialog"));
            // Unlike the update and app status dialogs, a retry keeps the host running.
            assertFalse(host.isFinishing());
        }
        // An ok response is rejected with IllegalStateException; no message or button is passed,
        // since no press is expected.
        assertThrows(IllegalStateException.class,
                () -> showAndPress(AppGuardResponseDialogFragment.newInstance(AppGuardResponse.ok(null)), null, null, null));
    }
}
