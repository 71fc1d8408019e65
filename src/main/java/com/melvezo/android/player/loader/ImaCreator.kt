/*
 * Builds an Ima value for a prepared content item from an ImaSdk, passing cmsid, vid and authtoken
 * through unchanged and rewriting only the freewheel parameters. Each parameter value goes through
 * replaceTokens with a per-item replacement map, then through cleanToken, and any value that is
 * still a brace-delimited token is reported as an ad error milestone. Last, imafw_tsla is checked
 * to parse as an Int, and a missing field is reported if it does not.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import tech.viacomcbs.videogateway.common.mica.ImaSdk

class ImaCreator(private val playerContext: UvpPlayerContext, private val uvpAuthInfo: UvpAuthInfo) {

    fun create(imaSdk: ImaSdk, preparedContentItem: UvpPreparedContentItem): Ima {
        val tokenReplacements = buildTokenReplacements(preparedContentItem)
        val reportInvalidToken = reportInvalidTokenFor(preparedContentItem)
        // The two mapValues passes run in order, so cleanToken only sees values after
        // replaceTokens has run on them.
        val freewheelParameters = imaSdk.freewheelParameters
            .mapValues { replaceTokens(it.value, tokenReplacements) }
            .mapValues(cleanToken(reportInvalidToken))
            .apply {
                // The check's result is thrown away, and the map is returned unchanged either way;
                // a failed check only reports a milestone.
                this["imafw_tsla"].validateTSLA(preparedContentItem)
            }
        return Ima(imaSdk.cmsid, imaSdk.vid, imaSdk.authtoken, freewheelParameters)
    }

    /**
     * Returns a reporter lambda bound to this content item, which cleanToken calls for every value
     * it drops as an unknown token.
     */
    private fun reportInvalidTokenFor(preparedContentItem: UvpPreparedContentItem) = { entry: Map.Entry<String, String> ->
        preparedContentItem.reportErrorMilestone(
            createException(
                "Unknown token found for ${entry.key} with value = ${entry.value}"
            )
        )
    }

    /**
     * This overrides the NONFATAL_AD default level with NONFATAL, so a bad imafw_tsla is reported
     * at a different level than an unknown token.
     */
    private fun reportMissingField(preparedContentItem: UvpPreparedContentItem, fieldName: String): Unit = preparedContentItem.reportErrorMilestone(
        createException("Field $fieldName is missing or invalid", level = PlayerException.Level.NONFATAL)
    )

    private fun createException(
        message: String,
        errorCode: ErrorCode = ErrorCode.AD_CONFIG_ERROR,
        level: PlayerException.Level = PlayerException.Level.NONFATAL_AD
    ) =
        PlayerException.make(
            errorCode,
            Exception(message),
            PropertyProvider.EMPTY
        ).apply {
            this.level = level
        }

    private fun buildTokenReplacements(
        preparedContentItem: UvpPreparedContentItem
    ): Map<String, String> {
        val appInstanceId = playerContext.configuration.appInstanceUserId
        val session = preparedContentItem.session
        // Every value here is a string: vmnlat is "1" when the advertising id is null or empty and
        // "0" otherwise, and previousuuid falls back to an empty string when there is no previous
        // content.
        return mapOf(
            "ssus" to appInstanceId.toString(),
            "authrequired" to (if (session.isAuthRequired) "true" else "false"),
            "mvpdname" to uvpAuthInfo.id,
            "vmnlat" to if (playerContext.advertisingIdProvider.get().isNullOrEmpty()) "1" else "0",
            "previousuuid" to (preparedContentItem.previousContent?.asString() ?: ""),
            "playid" to preparedContentItem.instanceId.toString()
        )
    }

    /**
     * The literal "[BLANK]" becomes empty. Because matches needs the whole string to match,
     * "{foo}" is reported and emptied, while "abc{foo}" is kept as it is.
     */
    private fun cleanToken(block: (Map.Entry<String, String>) -> Unit) = { entry: Map.Entry<String, String> ->
        when (entry.value) {
            "[BLANK]" -> ""
            else -> {
                if (entry.value.matches(regex)) {
                    block(entry)
                    ""
                } else {
                    entry.value
                }
            }
        }
    }

    /**
     * The value evaluates to the parsed Int, or to Unit after a report when it is null or not
     * numeric, for example "" or "12s".
     */
    private fun String?.validateTSLA(preparedContentItem: UvpPreparedContentItem) =
        this?.toIntOrNull() ?: reportMissingField(preparedContentItem, "imafw_tsla")

    internal val regex: Regex = """\{(.*?)\}""".toRegex()
}
