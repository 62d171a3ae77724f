package com.raltalor.purple.android.app.purple.web.catalog

import com.raltalor.purple.android.catalog.graphql.IssueState

/** A catalog preview issue with its own state, as the web pages see it. */
data class LocalCatalogPreviewIssue(
    val id: String,
    val version: Int,
    val titleText: String,
    val sectionText: String,
    val previewIssueState: IssueState,
)
