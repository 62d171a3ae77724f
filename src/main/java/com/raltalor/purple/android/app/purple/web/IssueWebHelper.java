package com.raltalor.purple.android.app.purple.web;

import android.net.Uri;

import com.raltalor.purple.android.kiosk.purple.model.issue.ComingSoonIssue;

import java.io.File;
import java.util.Date;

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
        // Any URL with a scheme, file: included, is returned unchanged.
        if (Uri.parse(url).getScheme() != null) {
            return url;
        }
        // Uri.fromFile uses the absolute path, so a relative path is resolved against the
        // process's working directory.
        return Uri.fromFile(new File(url)).toString();
    }

    /**
     * Whether the issue has a release date that is still to come.
     */
    public static boolean isComingSoon(ComingSoonIssue issue) {
        Date releaseDate = issue.getReleaseDate();
        // Compared with the device clock at call time. Date.after is strict, so a release date
        // equal to now is not coming soon.
        return releaseDate != null && releaseDate.after(new Date());
    }
}
