package com.raltalor.purple.android.commons.bundle

/** One page of an issue bundle. */
data class Content(
    val id: String,
    val pageIndex: Int,
    val pageNumber: Int,
    val pageLabel: String,
    val titles: List<String>,
    val sections: List<String>,
    val alias: String,
    val isPreviewContent: Boolean,
    val isPlaceholder: Boolean,
    val isExcludeFromPaging: Boolean,
    val targetUrl: String?,
    val thumbnailUrl: String?,
    val sharing: SharingProperties?,
    val customData: String,
)
