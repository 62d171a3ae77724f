/*
 * Activities and helpers shared by the app's Robolectric tests. A test sets the static component,
 * and StatusHost's static checker where needed, before building a host; both hosts return that
 * component from getPurpleActivityComponent. showAndPress shows a dialog on a fresh
 * DialogHostActivity, checks its texts and presses its positive button. awaitStartup waits for the
 * application's startup coroutine by pumping the paused main looper.
 */
package com.raltalor.purple.android.app.purple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.purple.status.AppStatusChecker;
import com.raltalor.purple.android.core.DialogHost;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test hosts, injected from {@link #component}. */
public final class TestHosts {
    /**
     * Static, so it stays set from one test to the next. Each test must assign it before building
     * a host, or the host gets whatever was left there.
     */
    public static AppComponent component;

    public static class StatusHost extends PurpleBaseActivity {
        public static AppStatusChecker checker;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Assigned before super.onCreate, so the checker is already in place when the base
            // class's onCreate runs.
            statusChecker = checker;
            super.onCreate(savedInstanceState);
        }

        @Override
        public AppComponent getPurpleActivityComponent() {
            return component;
        }
    }

    public static class DialogHostActivity extends AppCompatActivity implements HasPurpleActivityComponent, DialogHost {
        /**
         * Button ids in the order the dialogs reported their clicks through DialogHost.
         */
        public final List<Integer> clickedButtons = new ArrayList<>();

        @Override
        public AppComponent getPurpleActivityComponent() {
            return component;
        }

        @Override
        public void onDialogButtonClicked(DialogFragment dialog, int buttonId) {
            clickedButtons.add(buttonId);
        }
    }

    /**
     * Shows the dialog in a new host, checks its title (unless null), message and button label,
     * presses the button and returns the host.
     */
    public static DialogHostActivity showAndPress(DialogFragment fragment, String title, String message, String button) {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show the dialog at once.
        DialogHostActivity host = Robolectric.buildActivity(DialogHostActivity.class).setup().get();
        fragment.show(host.getSupportFragmentManager(), "dialog");
        // show() only commits a fragment transaction, and idling the main looper runs it so that
        // getDialog() returns the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        // A null title skips this check, for dialogs that have no title.
        if (title != null) {
            assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        }
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(button, positive.getText().toString());
        positive.performClick();
        // Idles again so that the click's effects, such as dismissal and finishing the host, have
        // happened before the host is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Awaits the app's startup (the run its onCreate began, or a new one after a failure); returns its failure or null. */
    public static Throwable awaitStartup() throws InterruptedException {
        PurpleApplication app = (PurpleApplication) RuntimeEnvironment.getApplication();
        // Runs app.awaitStartup as a coroutine on the main dispatcher. Robolectric's main looper
        // is paused, so the coroutine only advances while the loop below idles it.
        Deferred<Unit> run = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> app.awaitStartup(continuation));
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds in all. The sleep
        // gives work on other threads time to finish.
        for (int i = 0; i < 500 && !run.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test if startup has still not completed after those rounds.
        assertTrue(run.isCompleted());
        // null when startup succeeded, otherwise the exception it ended with.
        return run.getCompletionExceptionOrNull();
    }

    public static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
