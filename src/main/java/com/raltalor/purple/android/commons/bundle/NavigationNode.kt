package com.raltalor.purple.android.commons.bundle

/** One entry of the navigation (table of contents) of an issue bundle. */
data class NavigationNode(
    val pageId: String,
    val pageAlias: String,
    val titles: List<String>,
    val sections: List<String>,
    val shortTitle: String,
    val descriptions: List<String>,
    val iconUrl: String?,
)
