/*
 * Exposes a JavaScript-callable method that sends the page in the bridged WebView to the Android
 * print framework, naming the job after the page title.
 */
package com.raltalor.purple.android.app.purple.web.print;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.common.base.Preconditions;
import com.raltalor.purple.android.app.purple.web.BaseWebViewBridge;

/**
 * Enables printing of WebViews
 */
public class PrintWebViewBridge extends BaseWebViewBridge {

    public PrintWebViewBridge(final WebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void printWebView() {
        final WebView webView = getWebView();
        // JavaScript interface calls arrive on a background thread, but WebView methods must run
        // on the UI thread, so the print work is posted there.
        webView.post(() -> {
            final PrintManager printManager = (PrintManager) Preconditions.checkNotNull(webView.getContext().getSystemService(Context.PRINT_SERVICE));
            final String jobName = webView.getTitle();
            printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
        });
    }
}
