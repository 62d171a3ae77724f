/*
 * Checks that catalog database entries map to local issue values that carry the state passed in.
 */
package com.raltalor.purple.android.app.purple.web.catalog;

import static org.junit.Assert.assertEquals;

import com.raltalor.purple.android.catalog.db.catalog.CatalogIssue;
import com.raltalor.purple.android.catalog.db.catalog.CatalogPreviewIssue;
import com.raltalor.purple.android.catalog.graphql.IssueState;

import org.junit.Test;

public class CatalogIssueMapperTest {

    @Test
    public void mapsCatalogEntriesWithTheGivenStates() {
        // The arguments come in a different order: the number is third in CatalogIssue but second
        // in LocalCatalogIssue, and the title moves from second to third.
        assertEquals(new LocalCatalogIssue("i1", 3, "Spring", "Travel", IssueState.PUBLISHED),
                CatalogIssueMapper.toLocalCatalogIssue(new CatalogIssue("i1", "Spring", 3, "Travel"), IssueState.PUBLISHED));
        // Preview entries follow the same reordering and take UNPUBLISHED as given.
        assertEquals(new LocalCatalogPreviewIssue("p1", 1, "Spring preview", "Travel", IssueState.UNPUBLISHED),
                CatalogIssueMapper.toLocalCatalogPreviewIssue(new CatalogPreviewIssue("p1", "Spring preview", 1, "Travel"),
                        IssueState.UNPUBLISHED));
    }
}
