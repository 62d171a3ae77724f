/*
 * Gson reads the JSON "bookmark" field into one Bookmark value.
 */
package com.raltalor.purple.android.app.purple.web.bookmark

import com.google.gson.annotations.SerializedName

data class CreateBookmarkResult(
    @SerializedName("bookmark")
    private val bookmark: Bookmark,
)
