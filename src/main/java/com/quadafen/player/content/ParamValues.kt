package com.quadafen.player.content

/**
 * Values for a content's request: [stringifiedParams] go in as quoted strings, [nonStringParams]
 * as they are.
 */
data class ParamValues(
    val stringifiedParams: Map<String, String>,
    val nonStringParams: Map<String, String>
)
