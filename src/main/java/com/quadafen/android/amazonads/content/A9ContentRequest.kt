/*
 * Pairs the A9 content fields with a break pattern id and serializes only the content, under a
 * "content" key.
 */
package com.quadafen.android.amazonads.content

import com.google.gson.Gson
import com.google.gson.JsonObject

public data class A9ContentRequest(
    val content: A9Request,
    val breakPatternId: String
) {
    /**
     * breakPatternId is not part of this JSON, and the string is built once on first use.
     */
    private val jsonStringValue by lazy {
        JsonObject().apply {
            add("content", Gson().toJsonTree(content))
        }.toString()
    }

    public fun asJsonString(): String {
        return jsonStringValue
    }
}
