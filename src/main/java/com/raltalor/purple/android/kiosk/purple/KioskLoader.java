package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.catalog.graphql.CatalogIssues;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.kiosk.purple.model.issue.ComingSoonIssue;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Loads the kiosk's issues from the catalog server.
 */
public class KioskLoader {

    private final CatalogQueryClient catalogQueryClient;

    public KioskLoader(CatalogQueryClient catalogQueryClient) {
        this.catalogQueryClient = catalogQueryClient;
    }

    /** The kiosk graph's loader: the issues come from the issue catalog's query client. */
    public KioskLoader(KioskComponent2 kioskComponent, IssueCatalog issueCatalog, IssueUpdater issueUpdater) {
        // Throws a NullPointerException if issueCatalog is null; only its query client is used.
        this(issueCatalog.catalogQueryClient);
    }

    /** The issues of the kiosk, in the catalog's order. */
    public Single<List<ComingSoonIssue>> loadIssues() {
        // Errors from fetchIssues reach the subscriber unmapped. An empty item list yields an
        // empty list, not an error.
        return catalogQueryClient.fetchIssues().map(answer -> {
            List<ComingSoonIssue> issues = new ArrayList<>();
            for (CatalogIssues.Item item : answer.items()) {
                // One issue per catalog item, in the same order. Duplicates are kept.
                issues.add(new ComingSoonIssue(item.id(), item.title()));
            }
            return issues;
        });
    }
}
