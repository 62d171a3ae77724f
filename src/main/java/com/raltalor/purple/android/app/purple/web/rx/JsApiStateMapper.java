/*
 * Turns an issue plus its install and download state into one of a fixed set of state labels. The
 * checks run in order: the coming-soon test comes first, then an unpurchased purchasable issue,
 * then the install state. Partial and incomplete installs are refined further by download state.
 * An enum value without a case throws NoWhenBranchMatchedException.
 */
package com.raltalor.purple.android.app.purple.web.rx;

import com.raltalor.purple.android.app.purple.web.IssueWebHelper;
import com.raltalor.purple.android.issues.IssueStateSource;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.model.Issue;
import com.raltalor.purple.android.kiosk.purple.model.PurchasableIssue;
import com.raltalor.purple.android.kiosk.purple.model.issue.ComingSoonIssue;

import kotlin.NoWhenBranchMatchedException;

public final class JsApiStateMapper {

    /**
     * Check order decides the result: an issue that passes the coming-soon test yields COMING_SOON
     * even if it is unpurchased or installed.
     */
    public static String toJsApiState(IssueStateSource issueState, Issue issue, PurchasesManager purchasesManager) {
        String jsApiState;

        // The instanceof test guards the cast; any other issue type goes straight to the purchase
        // check.
        if (issue instanceof ComingSoonIssue && IssueWebHelper.isComingSoon((ComingSoonIssue) issue)) {
            jsApiState = "COMING_SOON";
        } else if (issue instanceof PurchasableIssue && !purchasesManager.isPurchased((PurchasableIssue) issue)) {
            jsApiState = "PURCHASABLE";
        } else {
            // Reached only for issues that are not coming soon and that are either purchased or
            // not purchasable at all.
            switch (issueState.getInstallState()) {
                case NOT_INSTALLED:
                    // fall through
                case INDEXING_FAILED:
                    // fall through
                case TEMPORARILY_UNAVAILABLE:
                    // Not installed, failed indexing and temporarily unavailable all map to
                    // AVAILABLE.
                    jsApiState = "AVAILABLE";
                    break;
                case INDEXING_QUEUED:
                    // fall through
                case INDEXING:
                    jsApiState = "INDEXING";
                    break;
                case PARTIALLY_INSTALLED:
                    // Partial installs split by download state: idle, queued, running or pausing
                    // downloads map to DOWNLOADING, while paused or failed ones map to PAUSED.
                    switch (issueState.getDownloadState()) {
                        case IDLE:
                            // fall through
                        case QUEUED:
                            // fall through
                        case DOWNLOADING:
                            // fall through
                        case PAUSING:
                            jsApiState = "PARTIALLY_INSTALLED_DOWNLOADING";
                            break;
                        case PAUSED:
                            // fall through
                        case FAILED:
                            jsApiState = "PARTIALLY_INSTALLED_PAUSED";
                            break;
                        default:
                            // Any download state not listed above throws here at runtime instead
                            // of returning a label.
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                case COMPLETELY_INSTALLED:
                    jsApiState = "INSTALLED";
                    break;
                case INCOMPLETE:
                    // An incomplete install reports INDEXING for every listed download state
                    // except FAILED, which maps back to AVAILABLE.
                    switch (issueState.getDownloadState()) {
                        case IDLE:
                            // fall through
                        case QUEUED:
                            // fall through
                        case DOWNLOADING:
                            // fall through
                        case PAUSING:
                            // fall through
                        case PAUSED:
                            jsApiState = "INDEXING";
                            break;
                        case FAILED:
                            jsApiState = "AVAILABLE";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                default:
                    // A new install state added without a case fails here at runtime.
                    throw new NoWhenBranchMatchedException();
            }
        }
        return jsApiState;
    }
}
