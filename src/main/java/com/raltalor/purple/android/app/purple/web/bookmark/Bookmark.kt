package com.raltalor.purple.android.app.purple.web.bookmark

import com.google.gson.annotations.SerializedName

/**
 * A bookmark as the JS bookmark API sends it; its id is what [DeleteBookmarkParams] names.
 */
data class Bookmark(
    @SerializedName("id")
    val id: String?
)
