/*
 * Opens the in-app browser on a page URL and drives the page's JavaScript bridges from the test.
 * The state bridge should store and remove values that a later WebView can still read. The print
 * bridge should start a print job named after the page title. Two shadows are registered for the
 * whole class: one gives the WebView a print adapter, and the other captures PrintManager.print
 * calls. AppStatusStandInServer runs at the configured base URL for the test's duration and is
 * closed by try-with-resources.
 */
package com.raltalor.purple.android.app.purple.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.purple.InAppBrowserActivity;
import com.raltalor.purple.android.app.purple.web.print.PrintWebViewBridge;
import com.raltalor.purple.android.app.purple.web.state.StateWebViewBridge;
import com.raltalor.purple.android.stubs.AppStatusStandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * The Config annotation installs both shadows for every test in the class, replacing
 * WebView.createPrintDocumentAdapter and PrintManager.print.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WebFragmentTest.PrintableWebView.class, WebFragmentTest.RecordingPrintManager.class})
public class WebFragmentTest {

    /** Robolectric's WebView has no engine to print from; this gives it a document adapter. */
    @Implements(WebView.class)
    public static class PrintableWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            // onLayout and onWrite do nothing and never call their callbacks, so only the start of
            // a print job can be observed.
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes o, PrintAttributes n, CancellationSignal c, LayoutResultCallback r, Bundle b) { }

                @Override
                public void onWrite(PageRange[] p, ParcelFileDescriptor d, CancellationSignal c, WriteResultCallback r) { }
            };
        }
    }

    /** The print service: records the jobs handed to it. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static, so entries are kept across tests in this class; the single test expects exactly
         * one job in it.
         */
        static final List<String> printedJobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Keeps only the job name; the adapter and attributes are ignored.
            printedJobs.add(printJobName);
            // No PrintJob is created.
            return null;
        }
    }

    /** Opens the web screen as the app does: InAppBrowserActivity with the page URL as data. */
    private static WebView show(String url) {
        // setup() takes the activity through creation up to being resumed and visible, so its
        // fragment has a view when it is looked up.
        InAppBrowserActivity activity = Robolectric.buildActivity(InAppBrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InAppBrowserActivity.class).setData(Uri.parse(url))).setup().get();
        // The fragment in the content container has the WebView as its root view, hence the cast.
        return (WebView) activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    @Test
    public void pageScriptsKeepStateAndPrintThroughTheBridges() throws Exception {
        PurpleApplication app = (PurpleApplication) RuntimeEnvironment.getApplication();
        try (AppStatusStandInServer server = new AppStatusStandInServer(app.appConfig.get().getBaseUrl()).start()) {
            WebView webView = show("https://localhost/issue/1.html");
            // The intent's data URL is loaded unchanged.
            assertEquals("https://localhost/issue/1.html", shadowOf(webView).getLastLoadedUrl());

            // Looks up the object registered under the bridge's name, as page scripts would.
            StateWebViewBridge state = (StateWebViewBridge) shadowOf(webView).getJavascriptInterface(WebFragment.STATE_BRIDGE);
            state.setState("page", "3");
            state.setState("zoom", "1.5");
            assertEquals("3", state.getState("page"));
            // Setting null removes the key, so getState then returns null.
            state.setState("page", null);
            assertNull(state.getState("page"));

            PrintWebViewBridge print = (PrintWebViewBridge) shadowOf(webView).getJavascriptInterface(WebFragment.PRINT_BRIDGE);
            print.printWebView();
            // Idles the main looper so that any work the bridge posted there runs before
            // printedJobs is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // The single job is named after the WebView's title.
            assertEquals(List.of(webView.getTitle()), RecordingPrintManager.printedJobs);

            // The state outlives the WebView: the next page reads it back.
            WebView next = show("https://localhost/issue/2.html");
            // A new WebView gets its own bridge object, yet it still sees the zoom set through the
            // first one.
            StateWebViewBridge nextState = (StateWebViewBridge) shadowOf(next).getJavascriptInterface(WebFragment.STATE_BRIDGE);
            assertEquals("1.5", nextState.getState("zoom"));
        }
    }
}
