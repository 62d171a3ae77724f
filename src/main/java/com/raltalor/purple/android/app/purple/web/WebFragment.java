/*
 * Shows the page named by its URL argument in a WebView it builds itself, with JavaScript on and
 * two bridge objects exposed to page scripts under fixed names. The app component fills the kiosk
 * context and connectivity checker through inject. onCreateView creates the web view, registers
 * the bridges and loads the page. onDestroyView destroys the web view again.
 */
package com.raltalor.purple.android.app.purple.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltalor.purple.android.app.purple.AppComponent;
import com.raltalor.purple.android.app.purple.BaseFragment;
import com.raltalor.purple.android.app.purple.web.print.PrintWebViewBridge;
import com.raltalor.purple.android.app.purple.web.state.StateWebViewBridge;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kioskcore.KioskContext;

/**
 * Shows a web page in a {@link WebView} whose scripts can keep state and print the page through
 * the bridges registered here.
 */
public class WebFragment extends BaseFragment {

    /** Argument: the URL of the page to show. */
    public static final String ARG_URL = "url";
    /** Names under which page scripts find the bridges. */
    public static final String STATE_BRIDGE = "PurpleState";
    /**
     * Page scripts reach the bridges as global objects with these exact names, so renaming either
     * one breaks every page that calls it.
     */
    public static final String PRINT_BRIDGE = "PurplePrint";

    KioskContext kioskContext;
    ConnectivityChecker connectivityChecker;

    private WebView webView;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridges are added before loadUrl because a WebView exposes injected objects only to
        // pages loaded after the call.
        webView.addJavascriptInterface(new StateWebViewBridge(webView), STATE_BRIDGE);
        webView.addJavascriptInterface(new PrintWebViewBridge(webView), PRINT_BRIDGE);
        // With no arguments or no URL, the view is returned empty and no page is loaded.
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed and its field cleared before the superclass call, so the
        // fragment keeps no reference to it. A later onCreateView builds a fresh one.
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}
