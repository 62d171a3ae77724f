/*
 * Converts stored catalog issue and preview issue records into local issue models, each paired
 * with an issue state the caller supplies. Both functions copy id, version, title and section from
 * the record and add the given state.
 */
package com.raltalor.purple.android.app.purple.web.catalog;

import com.raltalor.purple.android.catalog.db.catalog.CatalogIssue;
import com.raltalor.purple.android.catalog.db.catalog.CatalogPreviewIssue;
import com.raltalor.purple.android.catalog.graphql.IssueState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

// mapping functions
public final class CatalogIssueMapper {

    /**
     * Builds a LocalCatalogIssue whose constructor takes version second, ahead of title and
     * section, unlike the order the getters are read in.
     */
    @NotNull
    public static final LocalCatalogIssue toLocalCatalogIssue(@NotNull CatalogIssue catalogIssue, @NotNull IssueState state) {
        Intrinsics.checkNotNullParameter(catalogIssue, "catalogIssue");
        Intrinsics.checkNotNullParameter(state, "state");
        String id = catalogIssue.getId();
        String titleText = catalogIssue.getTitleText();
        int version = catalogIssue.getVersion();
        String sectionText = catalogIssue.getSectionText();
        return new LocalCatalogIssue(id, version, titleText, sectionText, state);
    }

    /**
     * Same field mapping for preview records, with the supplied state passed as the last
     * constructor argument.
     */
    @NotNull
    public static final LocalCatalogPreviewIssue toLocalCatalogPreviewIssue(@NotNull CatalogPreviewIssue previewIssue, @NotNull IssueState previewIssueState) {
        Intrinsics.checkNotNullParameter(previewIssue, "previewIssue");
        Intrinsics.checkNotNullParameter(previewIssueState, "previewIssueState");
        return new LocalCatalogPreviewIssue(previewIssue.getId(), previewIssue.getVersion(), previewIssue.getTitleText(), previewIssue.getSectionText(), previewIssueState);
    }
}
