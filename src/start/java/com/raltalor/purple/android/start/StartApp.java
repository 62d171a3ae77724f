package com.raltalor.purple.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.purple.R;
import com.raltalor.purple.android.stubs.AppStatusStandInServer;
import com.raltalor.purple.android.stubs.AppStatusStandInServer.Status;
import com.raltalor.purple.android.stubs.CatalogStandInServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its users do, under Robolectric: the stand-in servers on this machine first, then the
 * launcher activity that the manifest names, with the app's Application; prints what the screen shows at
 * each step. The status the stand-in server gives: {@code -Dstatus=OK|UPDATE|FORBIDDEN|OFFLINE} (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Public and static so other test classes can start, drive and stop the same servers; start()
     * switches the status to OK mid-run.
     */
    public static AppStatusStandInServer statusServer;
    public static CatalogStandInServer catalogServer;
    /**
     * The active network saved by setOnline(false) and put back by setOnline(true); null until the
     * first setOnline(false).
     */
    private static NetworkInfo network;

    @BeforeClass
    public static void startServers() throws IOException {
        startServers(System.getProperty("status", "OK"));
    }

    /** Starts the servers at the app's settings (app_base_url, catalog_base_url), before the app starts. */
    public static void startServers(String status) throws IOException {
        statusServer = new AppStatusStandInServer(setting("status", "app_base_url")).start();
        // OFFLINE maps to DOWN; any other value must match a Status constant's name exactly, so
        // -Dstatus=ok makes valueOf throw IllegalArgumentException.
        statusServer.give(status.equals("OFFLINE") ? Status.DOWN : Status.valueOf(status), R.class.getPackage().getName());
        catalogServer = CatalogStandInServer.start(setting("purchases", "catalog_base_url"));
        catalogServer.putIssue("2026-03", "Spring 2026");
        catalogServer.putIssue("2026-06", "Summer 2026");
        catalogServer.putIssue("2026-09", "Autumn 2026");
    }

    @AfterClass
    public static void stopServers() {
        statusServer.close();
        catalogServer.close();
    }

    @Test
    public void start() {
        boolean offline = System.getProperty("status", "OK").equals("OFFLINE");
        if (offline) {
            // Waits for the startup run begun with the app to end before removing the network, so
            // the launcher activity starts on a device that is already offline.
            awaitStartup();
            setOnline(false);
        }
        Activity screen = awaitNextScreen(launch());
        AlertDialog dialog = dialog(screen);
        if (dialog == null) {
            return;
        }
        if (offline) {
            // The network and the server are both restored before the button is pressed, so the
            // retry it triggers finds the app online and the status OK.
            System.out.println("-- back online, and the server answers OK");
            setOnline(true);
            statusServer.give(Status.OK, screen.getPackageName());
        }
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        System.out.println("-- pressing " + button.getText());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (offline) {
            awaitNextScreen(screen);
        } else {
            // getNextStartedActivity removes the intent it returns; the line prints that intent's
            // data when one was started, and whether the screen finished.
            Intent opened = shadowOf(screen).getNextStartedActivity();
            System.out.println("== " + (opened == null ? "" : "opened " + opened.getData() + "; ")
                    + screen.getClass().getSimpleName() + (screen.isFinishing() ? " finished" : " still open"));
        }
    }

    /** Starts the launcher activity of the manifest and prints its first screen. */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume to a visible state before it
        // is printed.
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        print(activity);
        return activity;
    }

    /** Waits until the activity shows a dialog or starts the next one, then prints that screen and returns it. */
    public static Activity awaitNextScreen(Activity activity) {
        // Read before waiting: if launch already printed a dialog, the wait ends at once with no
        // new activity, and the screen is not printed twice.
        boolean shown = dialog(activity) != null;
        waitFor(() -> dialog(activity) != null || shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            if (!shown) {
                print(activity);
            }
            return activity;
        }
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        // The screen is shown once its texts have stayed the same for 0.3 s (the kiosk loads its issues).
        List<List<String>> seen = new ArrayList<>();
        // Each waitFor round adds one sample about 10 ms after the last. The check passes once a
        // non-empty sample equals the one 30 rounds earlier; the first chance is the 31st sample,
        // compared with the 1st. ArrayList.add always returns true, so it only records.
        waitFor(() -> seen.add(texts(screen.getWindow().getDecorView())) && seen.size() > 30
                && seen.get(seen.size() - 1).equals(seen.get(seen.size() - 31)) && !seen.get(seen.size() - 1).isEmpty());
        print(screen);
        return screen;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an explicit intent; a class that is not an Activity fails in asSubclass with
            // ClassCastException.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown dialog of the activity's dialog fragments, or null. */
    public static AlertDialog dialog(Activity activity) {
        // The activity must be a FragmentActivity; the first fragment whose dialog is a showing
        // AlertDialog wins, and dialogs of other types are skipped.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() instanceof AlertDialog
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (AlertDialog) ((DialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    /** The texts shown in a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons are left out so print can list their labels separately; hidden and empty text
        // views add nothing, and a parent's text comes before its children's, in child order.
        if (view instanceof TextView && view.isShown() && !(view instanceof Button) && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        AlertDialog dialog = dialog(activity);
        if (dialog != null) {
            List<String> buttons = new ArrayList<>();
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.isShown()) {
                    buttons.add(button.getText().toString());
                }
            }
            System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()) + " buttons " + buttons);
        }
    }

    /** Awaits the app's startup run (or a new one after a failed run), as the splash screen does. */
    private static void awaitStartup() {
        PurpleApplication app = (PurpleApplication) RuntimeEnvironment.getApplication();
        // The suspend call runs on the main dispatcher, so it only progresses while waitFor idles
        // the main looper; isCompleted turns true whether the run succeeds or fails, and the
        // outcome is not read.
        Deferred<Unit> run = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> app.awaitStartup(continuation));
        waitFor(run::isCompleted);
    }

    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (!online) {
            // setOnline(true) restores what the last setOnline(false) saved, so the calls must
            // come in that order.
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 1000 rounds of idling and a 10 ms sleep, about 10 s plus idle time. The condition
        // is asked before each round and once more at the end, so a condition with side effects,
        // such as the sampling in awaitNextScreen, runs one extra time.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new IllegalStateException("The screen did not change within 10 s");
        }
    }

    /** A setting of the app: a string of src/main/res/values/FILE.xml, read before the app starts. */
    private static String setting(String file, String name) throws IOException {
        // The path is relative to the working directory, so the run must start in the module's
        // directory; the bytes are decoded with the platform charset.
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values", file + ".xml")));
        // The name goes into the pattern unescaped and the first matching string element wins; its
        // text must contain no '<', and entities are not decoded.
        Matcher m = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!m.find()) {
            throw new IllegalStateException("No setting " + name);
        }
        return m.group(1);
    }
}
