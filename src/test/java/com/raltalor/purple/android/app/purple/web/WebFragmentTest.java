package com.raltalor.purple.android.app.purple.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.IPrintManager;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.raltalor.purple.android.PurpleApplication;
import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.HasPurpleActivityComponent;
import com.raltalor.purple.android.app.purple.web.print.PrintWebViewBridge;
import com.raltalor.purple.android.app.purple.web.state.StateWebViewBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebFragmentTest.PrintableWebView.class)
public class WebFragmentTest {

    /** Robolectric's WebView has no engine to print from; this gives it a document adapter. */
    @Implements(WebView.class)
    public static class PrintableWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes o, PrintAttributes n, CancellationSignal c, LayoutResultCallback r, Bundle b) { }

                @Override
                public void onWrite(PageRange[] p, ParcelFileDescriptor d, CancellationSignal c, WriteResultCallback r) { }
            };
        }
    }

    /** Host (injected from the app graph) whose print service records the jobs handed to it. */
    public static class HostActivity extends FragmentActivity implements HasPurpleActivityComponent {
        final List<String> printedJobs = new ArrayList<>();
        private PrintManager printManager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            printManager = new PrintManager(this, (IPrintManager) Proxy.newProxyInstance(getClassLoader(),
                    new Class<?>[] {IPrintManager.class}, (proxy, method, args) -> {
                        if (method.getName().equals("print")) {
                            printedJobs.add((String) args[0]);
                        }
                        return null;
                    }), 0, 0);
        }

        @Override
        public AppComponent getPurpleActivityComponent() {
            return ((PurpleApplication) getApplication()).getAppComponent().activityComponentBuilder().activity(this).build();
        }

        @Override
        public Object getSystemService(String name) {
            return Context.PRINT_SERVICE.equals(name) ? printManager : super.getSystemService(name);
        }
    }

    private static WebView show(HostActivity activity, String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(WebFragment.ARG_URL, url);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return (WebView) fragment.getView();
    }

    @Test
    public void pageScriptsKeepStateAndPrintThroughTheBridges() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        WebView webView = show(activity, "https://localhost/issue/1.html");
        assertEquals("https://localhost/issue/1.html", shadowOf(webView).getLastLoadedUrl());

        StateWebViewBridge state = (StateWebViewBridge) shadowOf(webView).getJavascriptInterface(WebFragment.STATE_BRIDGE);
        state.setState("page", "3");
        state.setState("zoom", "1.5");
        assertEquals("3", state.getState("page"));
        state.setState("page", null);
        assertNull(state.getState("page"));

        PrintWebViewBridge print = (PrintWebViewBridge) shadowOf(webView).getJavascriptInterface(WebFragment.PRINT_BRIDGE);
        print.printWebView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(webView.getTitle()), activity.printedJobs);

        // The state outlives the WebView: the next page reads it back.
        WebView next = show(activity, "https://localhost/issue/2.html");
        StateWebViewBridge nextState = (StateWebViewBridge) shadowOf(next).getJavascriptInterface(WebFragment.STATE_BRIDGE);
        assertEquals("1.5", nextState.getState("zoom"));
    }
}
