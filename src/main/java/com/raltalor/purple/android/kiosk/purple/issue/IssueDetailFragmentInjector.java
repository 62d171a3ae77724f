/*
 * Static setters that write each dependency straight into IssueDetailFragment's package-private
 * fields, which is why this class must stay in the same package. None checks its argument, so a
 * null is stored as is, and a second call overwrites the first.
 */
package com.raltalor.purple.android.kiosk.purple.issue;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.kiosk.purple.KioskController;

public final class IssueDetailFragmentInjector {

    public static void injectKioskController(IssueDetailFragment instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    /**
     * The KioskAccountService goes into the field named issueRepository; the injected type, not
     * the field name, is what the component must supply.
     */
    public static void injectIssueRepository(IssueDetailFragment instance, KioskAccountService issueRepository) {
        instance.issueRepository = issueRepository;
    }

    public static void injectIssueDetailPresenter(IssueDetailFragment instance, IssueDetailPresenter issueDetailPresenter) {
        instance.issueDetailPresenter = issueDetailPresenter;
    }
}
