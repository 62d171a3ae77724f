/*
 * Lets page JavaScript read and write string values by key in a private SharedPreferences file, so
 * the values outlive any single WebView.
 */
package com.raltalor.purple.android.app.purple.web.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.raltalor.purple.android.app.purple.web.BaseWebViewBridge;

import kotlin.Lazy;
import kotlin.LazyKt;

public class StateWebViewBridge extends BaseWebViewBridge {

    private final Lazy<SharedPreferences> preferences;

    public StateWebViewBridge(final WebView webView) {
        super(webView);
        // The preferences are opened on first use instead of at construction, and through the
        // application context.
        preferences = LazyKt.lazy(() -> webView.getContext().getApplicationContext().getSharedPreferences("purplestates", Context.MODE_PRIVATE));
    }

    @JavascriptInterface
    public String getState(final String key) {
        return preferences.getValue().getString(key, null);
    }

    @JavascriptInterface
    public void setState(final String key, final String data) {
        final SharedPreferences sharedPreferences = preferences.getValue();
        // A null value deletes the key, so a later getState for that key returns null, as for a
        // key never set; apply writes asynchronously.
        if (data == null) {
            sharedPreferences.edit().remove(key).apply();
        } else {
            sharedPreferences.edit().putString(key, data).apply();
        }
    }
}
