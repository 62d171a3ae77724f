/*
 * Request body naming which bookmark to delete; Gson writes id under "id".
 */
package com.raltalor.purple.android.app.purple.web.bookmark

import com.google.gson.annotations.SerializedName

data class DeleteBookmarkParams(
    @SerializedName("id")
    val id: String?
)
