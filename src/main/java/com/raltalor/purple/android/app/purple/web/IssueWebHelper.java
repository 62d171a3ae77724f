package com.raltalor.purple.android.app.purple.web;

import android.net.Uri;

import java.io.File;

/**
 * Static helpers for the issue web pages.
 */
public final class IssueWebHelper {

    private IssueWebHelper() {
    }

    /**
     * Turns a URL of the issue bundle into one that a web view can load: a plain file path becomes
     * a file URL, a URL that has a scheme stays as it is.
     */
    public static String convertUrl(String url) {
        if (Uri.parse(url).getScheme() != null) {
            return url;
        }
        return Uri.fromFile(new File(url)).toString();
    }
}
