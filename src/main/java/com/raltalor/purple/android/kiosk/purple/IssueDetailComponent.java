/*
 * Declares a component that injects an IssueDetailFragment, and a builder that takes an
 * IssueDetailModule before build() returns the component.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.kiosk.purple.issue.IssueDetailFragment;
import com.raltalor.purple.android.kiosk.purple.issue.IssueDetailModule;

/**
 * The component of the issue details.
 */
public interface IssueDetailComponent {

    void inject(IssueDetailFragment fragment);

    interface Builder {

        Builder issueDetailModule(IssueDetailModule issueDetailModule);

        IssueDetailComponent build();
    }
}
