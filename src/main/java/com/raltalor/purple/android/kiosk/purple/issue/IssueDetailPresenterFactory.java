/*
 * Static entry point that asks IssueDetailModule for a presenter and passes the result through
 * Dagger's null check before returning it.
 */
package com.raltalor.purple.android.kiosk.purple.issue;

import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.FragmentService;

import dagger.internal.Preconditions;

public final class IssueDetailPresenterFactory {

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null; since
     * provideIssueDetailPresenter always returns a new object, the check passes and the same
     * instance comes back.
     */
    public static IssueDetailPresenter provide(IssueDetailModule module, NetworkMonitor networkMonitor, FragmentService fragmentService, AppCallbacks appCallbacks, PurchasesManager purchasesManager, IssueActionHandler issueActionHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideIssueDetailPresenter(networkMonitor, fragmentService, appCallbacks, purchasesManager, issueActionHandler));
    }
}
