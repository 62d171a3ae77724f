/*
 * Presenter of the issue-detail screen, built by IssueDetailModule from a network monitor,
 * fragment service, app callbacks, purchases manager and issue action handler.
 */
package com.raltalor.purple.android.kiosk.purple.issue;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.FragmentService;

/**
 * Presenter of the issue details.
 */
public class IssueDetailPresenter {

    /**
     * Parameter order must match the call in IssueDetailModule.provideIssueDetailPresenter.
     */
    public IssueDetailPresenter(NetworkMonitor networkMonitor, FragmentService fragmentService, AppCallbacks appCallbacks, PurchasesManager purchasesManager, IssueActionHandler issueActionHandler) {
    }
}
