/*
 * Stateless module that builds a new issue-detail presenter from five collaborators it receives,
 * passing them through unchanged.
 */
package com.raltalor.purple.android.kiosk.purple.issue;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.FragmentService;

/**
 * Builds the presenter of the issue details.
 */
public class IssueDetailModule {

    /**
     * Returns a new presenter on each call, with the arguments in the same order as the
     * presenter's constructor; it never returns null.
     */
    public IssueDetailPresenter provideIssueDetailPresenter(NetworkMonitor networkMonitor, FragmentService fragmentService,
            AppCallbacks appCallbacks, PurchasesManager purchasesManager, IssueActionHandler issueActionHandler) {
        return new IssueDetailPresenter(networkMonitor, fragmentService, appCallbacks, purchasesManager, issueActionHandler);
    }
}
