/*
 * Action that opens the preview screen for one issue, keeping only the issue id so it can travel
 * inside a parcel. perform builds the preview intent from the launcher's context and starts it
 * with request code 10. Equality and hash depend on the id alone, so the parent is ignored when
 * comparing actions.
 */
package com.raltalor.purple.android.kiosk.purple.ba;

import android.os.Parcel;

import com.raltalor.purple.android.kiosk.purple.model.Issue;
import com.raltalor.purple.android.kiosk.purple.preview.KioskIssuePreviewActivity;

public class IssuePreviewAction extends Action {

    private final String issueId;

    public IssuePreviewAction(final Issue issue) {
        this(issue, null);
    }

    public IssuePreviewAction(final Issue issue, final Action parent) {
        super(parent);
        // Only the id is kept from the issue; passing a null issue fails here with a
        // NullPointerException.
        issueId = issue.getId();
    }

    protected IssuePreviewAction(final Parcel in) {
        super(in);
        // Read after the parent, mirroring the order used in writeToParcel.
        issueId = in.readString();
    }

    public static final Creator<IssuePreviewAction> CREATOR = new Creator<IssuePreviewAction>() {
        @Override
        public IssuePreviewAction createFromParcel(final Parcel in) {
            return new IssuePreviewAction(in);
        }

        @Override
        public IssuePreviewAction[] newArray(final int size) {
            return new IssuePreviewAction[size];
        }
    };

    @Override
    public void perform(final ActivityLauncher activityLauncher) {
        activityLauncher.startActivityForResult(KioskIssuePreviewActivity.createIntent(activityLauncher.getContext(), issueId), 10);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final IssuePreviewAction that = (IssuePreviewAction) o;

        // Two actions for the same issue are equal even when their parents differ.
        return issueId != null ? issueId.equals(that.issueId) : that.issueId == null;

    }

    @Override
    public int hashCode() {
        return issueId != null ? issueId.hashCode() : 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(issueId);
    }
}
