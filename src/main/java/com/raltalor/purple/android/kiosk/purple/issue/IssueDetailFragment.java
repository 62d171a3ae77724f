/*
 * Issue-detail screen fragment whose three fields are filled only by injection: bindItem builds a
 * fresh issue-detail sub-component from the activity component and injects this fragment into it.
 */
package com.raltalor.purple.android.kiosk.purple.issue;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.kiosk.purple.ActivityComponent;
import com.raltalor.purple.android.kiosk.purple.BaseFragment;
import com.raltalor.purple.android.kiosk.purple.KioskController;

/**
 * The details of one issue.
 */
public class IssueDetailFragment extends BaseFragment {

    /**
     * Package-private so IssueDetailFragmentInjector, in the same package, can assign it; null
     * until injection has run.
     */
    KioskController kioskController;
    KioskAccountService issueRepository;
    IssueDetailPresenter issueDetailPresenter;

    @Override
    protected void bindItem(ActivityComponent component) {
        // A new IssueDetailModule is created on every bind, so each fragment instance gets its own
        // module.
        component.issueDetailComponentBuilder().issueDetailModule(new IssueDetailModule()).build().inject(this);
    }
}
