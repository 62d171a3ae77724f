/*
 * Gson reads the JSON "bookmarks" array into a list of Bookmark entries.
 */
package com.raltalor.purple.android.app.purple.web.bookmark

import com.google.gson.annotations.SerializedName

data class GetBookmarksResult(
    @SerializedName("bookmarks")
    private val bookmarks: List<Bookmark>
)
