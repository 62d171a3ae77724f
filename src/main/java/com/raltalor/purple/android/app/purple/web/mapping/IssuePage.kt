package com.raltalor.purple.android.app.purple.web.mapping

/** A page of an issue as the web pages see it. */
data class IssuePage(
    val id: String,
    val pageIndex: Int,
    val pageNumber: Int,
    val pageLabel: String,
    val titles: String,
    val sections: String,
    val alias: String,
    val isPreviewContent: Boolean,
    val isPlaceholder: Boolean,
    val isExcludeFromPaging: Boolean,
    val targetUrl: String?,
    val thumbnailUrl: String?,
    val hasSharing: Boolean,
    val sharingText: String?,
    val externalUrl: String?,
    val customData: String,
)
