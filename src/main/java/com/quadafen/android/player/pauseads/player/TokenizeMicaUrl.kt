/*
 * Builds a pause-ad request URL from session data: known brace tokens are replaced with session
 * values, then any brace token left over is removed.
 */
package com.quadafen.android.player.pauseads.player

import com.quadafen.android.player.events.data.advertisement.FetchedAdRequestUrl
import com.quadafen.android.player.events.data.session.SessionData

/**
 * Lazy: each match spans from a '{' to the nearest following '}'.
 */
private val micaTokenRegex = Regex(pattern = "\\{.*?\\}")

/**
 * Returns null when the session has no pauseAdUrl. A null advertisementId becomes an empty string,
 * and provider fills both {tveprovider} and {mvpdname}.
 */
fun SessionData.generateFetchedAdRequestUrl(): FetchedAdRequestUrl? {
    val valuesToBeTokenized = mapOf(
        "{ssus}" to clientId.value,
        "{advertisingid}" to advertisementId?.value,
        "{tveprovider}" to provider.value,
        "{authrequired}" to authRequired.value.toString(),
        "{mvpdname}" to provider.value
    )
    return tokenizeMicaUrl(pauseAdUrl?.value ?: return null, valuesToBeTokenized)
}

/**
 * Example: "a{ssus}b{x}" with clientId "42" becomes "a42b{x}" and then "a42b"; braces inside a
 * substituted value are also removed by the final pass.
 */
private fun tokenizeMicaUrl(
    url: String,
    valuesToBeTokenized: Map<String, String?>
) = valuesToBeTokenized
    .entries
    .fold(url) { tokenizedUrl, (templateValue, value) ->
        tokenizedUrl.replace(templateValue, value.orEmpty())
    }
    .replace(micaTokenRegex, replacement = "")
    .let { FetchedAdRequestUrl(it) }
