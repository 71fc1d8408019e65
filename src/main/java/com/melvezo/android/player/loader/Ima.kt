package com.melvezo.android.player.loader

/**
 * The ad (IMA DAI) settings of one stream, with its Freewheel parameters already resolved.
 */
data class Ima(
    val cmsid: String?,
    val vid: String?,
    val authtoken: String?,
    val freewheelParameters: Map<String, String>
)

/**
 * Replaces each "{name}" placeholder of [value] whose name is a key of [replacements] with its
 * value; other placeholders stay as they are.
 */
fun replaceTokens(value: String, replacements: Map<String, String>): String =
    replacements.entries.fold(value) { result, (name, replacement) ->
        result.replace("{$name}", replacement)
    }
