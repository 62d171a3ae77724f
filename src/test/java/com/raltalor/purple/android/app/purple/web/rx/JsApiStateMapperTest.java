/*
 * A table-driven test of JsApiStateMapper.toJsApiState. Each row holds an issue, an install state,
 * a download state and the expected JS state name. For each row, an anonymous IssueStateSource
 * returns that row's two states. The purchases check treats only product "sku.b" as bought.
 */
package com.raltalor.purple.android.app.purple.web.rx;

import static org.junit.Assert.assertEquals;

import com.raltalor.purple.android.issues.IssueStateSource;
import com.raltalor.purple.android.issues.IssueStateSource.DownloadState;
import com.raltalor.purple.android.issues.IssueStateSource.InstallState;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.model.Issue;
import com.raltalor.purple.android.kiosk.purple.model.PurchasableIssue;
import com.raltalor.purple.android.kiosk.purple.model.issue.ComingSoonIssue;

import org.junit.Test;

import java.util.Date;

public class JsApiStateMapperTest {

    @Test
    public void mapsPurchaseAndInstallAndDownloadStatesToJsStates() {
        // The dates are one day (86,400,000 ms) after and before now, so "s" is not yet released
        // and "r" already is.
        long now = System.currentTimeMillis();
        Issue soon = new ComingSoonIssue("s", "Soon", new Date(now + 86_400_000L));
        Issue released = new ComingSoonIssue("r", "Out", new Date(now - 86_400_000L));
        Issue bought = new PurchasableIssue("b", "sku.b");
        Issue notBought = new PurchasableIssue("n", "sku.n");
        // Lambda for the purchases check: only the issue whose product id is "sku.b" counts as
        // purchased.
        PurchasesManager purchases = issue -> issue.getProductId().equals("sku.b");
        // Rows to note: an unreleased issue is COMING_SOON even when fully installed, and an
        // unbought one is PURCHASABLE when installed. PARTIALLY_INSTALLED with PAUSING counts as
        // downloading, while with FAILED it counts as paused. INCOMPLETE gives INDEXING while
        // PAUSED but AVAILABLE after FAILED.
        Object[][] table = {
                {soon, InstallState.COMPLETELY_INSTALLED, DownloadState.IDLE, "COMING_SOON"},
                {notBought, InstallState.COMPLETELY_INSTALLED, DownloadState.IDLE, "PURCHASABLE"},
                {released, InstallState.NOT_INSTALLED, DownloadState.IDLE, "AVAILABLE"},
                {bought, InstallState.TEMPORARILY_UNAVAILABLE, DownloadState.IDLE, "AVAILABLE"},
                {bought, InstallState.INDEXING_QUEUED, DownloadState.IDLE, "INDEXING"},
                {bought, InstallState.PARTIALLY_INSTALLED, DownloadState.PAUSING, "PARTIALLY_INSTALLED_DOWNLOADING"},
                {bought, InstallState.PARTIALLY_INSTALLED, DownloadState.FAILED, "PARTIALLY_INSTALLED_PAUSED"},
                {bought, InstallState.COMPLETELY_INSTALLED, DownloadState.IDLE, "INSTALLED"},
                {released, InstallState.INCOMPLETE, DownloadState.PAUSED, "INDEXING"},
                {bought, InstallState.INCOMPLETE, DownloadState.FAILED, "AVAILABLE"},
        };
        for (Object[] row : table) {
            // A new source per row, capturing that row's states.
            IssueStateSource state = new IssueStateSource() {
                @Override
                public InstallState getInstallState() {
                    return (InstallState) row[1];
                }

                @Override
                public DownloadState getDownloadState() {
                    return (DownloadState) row[2];
                }
            };
            // The failure message names the row, e.g. "b PARTIALLY_INSTALLED FAILED".
            assertEquals(((Issue) row[0]).getId() + " " + row[1] + " " + row[2], row[3],
                    JsApiStateMapper.toJsApiState(state, (Issue) row[0], purchases));
        }
    }
}
