package com.raltalor.purple.android.app.purple.web.mapping

/** A table-of-contents entry as the web pages see it. */
data class TocEntry(
    val pageId: String,
    val pageAlias: String,
    val titles: String,
    val sections: String,
    val shortTitle: String,
    val descriptions: String,
    val iconUrl: String?,
)
