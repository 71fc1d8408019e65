/*
 * Converts Amazon Fire TV ad key-value pairs into ad-request parameter maps and supplies small
 * fallback helpers. Both converters keep the region and brmId pairs by key and skip any other key.
 * Both always emit an amznslots entry that joins the collected slot values with commas.
 */
package com.quadafen.android.amazonads

import com.amazon.device.ads.aftv.AmazonFireTVAdsKeyValuePair
import com.quadafen.player.content.ParamValues

private const val AMZN_SLOTS = "amznslots"
private const val AMZN_SLOTS_VALUE_PLACEHOLDER = "1"
private const val AMZN_REGION = "amznregion"
private const val AMZN_BRMID = "amznbrmId"
private const val IMAFW_PREFIX = "imafw_"

/**
 * When isLive is true, slots are joined into amznslots, so slots a and b give "a,b". Otherwise
 * each slot becomes its own imafw_-prefixed key with value "1" in the second map, such as imafw_a
 * and imafw_b, and amznslots in the first map is left empty.
 */
internal fun List<AmazonFireTVAdsKeyValuePair>.toAmazonMap(isLive: Boolean): ParamValues {
    val stringifiedParams = mutableMapOf<String, String>()
    val nonStringParams = mutableMapOf<String, String>()
    val slotValues = mutableListOf<String>()
    forEach { pair ->
        when (pair.key) {
            // A repeated region or brmId key keeps only its last value.
            AMZN_REGION, AMZN_BRMID -> stringifiedParams[pair.key] = pair.value
            AMZN_SLOTS ->
                // Live content joins the slots; other content gets one prefixed entry per slot
                if (isLive) {
                    slotValues += pair.value
                } else {
                    nonStringParams[IMAFW_PREFIX + pair.value] = AMZN_SLOTS_VALUE_PLACEHOLDER
                }
        }
    }
    stringifiedParams[AMZN_SLOTS] = slotValues.joinToString(",")
    return ParamValues(stringifiedParams, nonStringParams)
}

/**
 * Matches the live path of toAmazonMap but returns one flat map.
 */
internal fun List<AmazonFireTVAdsKeyValuePair>.toAmazonMapLegacy(): Map<String, String> {
    val params = mutableMapOf<String, String>()
    val slotValues = mutableListOf<String>()
    forEach { pair ->
        when (pair.key) {
            AMZN_REGION, AMZN_BRMID -> params[pair.key] = pair.value
            AMZN_SLOTS -> slotValues += pair.value
        }
    }
    params[AMZN_SLOTS] = slotValues.joinToString(",")
    return params
}

/**
 * The default list is built only when the receiver is empty.
 */
internal fun <T> List<T>.withDefault(default: () -> List<T>): List<T> = if (isEmpty()) default() else this

/**
 * Falls back to the first element of the default list, throwing NoSuchElementException when that
 * list is empty.
 */
internal fun String?.orFirstNotNull(default: () -> List<String>): String =
    this?.takeIf(String::isNotEmpty) ?: default().firstNotNullOf { it }

internal fun String?.takeWhenEmpty(default: () -> String): String = if (isNullOrEmpty()) default() else this
