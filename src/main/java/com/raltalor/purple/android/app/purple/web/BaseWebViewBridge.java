package com.raltalor.purple.android.app.purple.web;

import android.webkit.WebView;

/**
 * Base of the objects that a {@link WebView} offers to its page scripts.
 */
public abstract class BaseWebViewBridge {

    private final WebView webView;

    /**
     * Keeps the web view the bridge belongs to, and subclasses reach it through getWebView.
     */
    protected BaseWebViewBridge(final WebView webView) {
        this.webView = webView;
    }

    protected WebView getWebView() {
        return webView;
    }
}
