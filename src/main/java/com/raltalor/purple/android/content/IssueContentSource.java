package com.raltalor.purple.android.content;

import android.app.Application;

import com.raltalor.purple.android.kiosk.purple.IssueAccessResolver;
import com.raltalor.purple.android.kiosk.purple.LocalIssueResolver;

/**
 * The content of issues, from the catalog or the device.
 */
public class IssueContentSource {

    /**
     * Built by the kiosk graph from the access resolver and the local resolver.
     */
    public IssueContentSource(Application application, IssueAccessResolver issueAccessResolver, LocalIssueResolver localIssueResolver) {
    }
}
