/*
 * Content fields sent to A9, where Gson writes contentId as "id" and genres as "genre".
 */
package com.quadafen.android.amazonads.content

import com.google.gson.annotations.SerializedName

data class A9Request(
    @SerializedName("id")
    val contentId: String,
    val rating: String,
    @SerializedName("genre")
    val genres: List<String>,
    val category: List<String>,
    val length: String = "0",
)
