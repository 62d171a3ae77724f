package com.raltalor.purple.android.app.purple.web.catalog

import com.raltalor.purple.android.catalog.graphql.IssueState

/** A catalog issue with its state, as the web pages see it. */
data class LocalCatalogIssue(
    val id: String,
    val version: Int,
    val titleText: String,
    val sectionText: String,
    val state: IssueState,
)
