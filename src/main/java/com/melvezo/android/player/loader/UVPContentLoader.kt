/*
 * Extension helpers that report errors for a prepared content item through its instrumentation
 * session, and set its MICA document id there. An error report attaches the item's video service
 * URL as the error URI, then fires the ErrorOccurred milestone.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.android.player.Milestones
import com.quadafen.util.PlayerException
import com.quadafen.util.Properties
import java.net.URI
import java.net.URL

internal fun UvpPreparedContentItem.setMicaId(documentId: String) {
    this.instrumentationSession.setProperty(Milestones.MicaDocumentKey, documentId)
}

fun UvpPreparedContentItem.reportErrorMilestone(exception: PlayerException) {
    val uri: URI? = session.videoItem.videoServiceUrl?.let { urlString ->
        try {
            // URI.create rejects strings with illegal characters such as spaces. The fallback
            // rebuilds the URI from its parts so that those characters get quoted.
            URI.create(urlString)
        } catch (e: IllegalArgumentException) {
            urlString.encodeUrlAndCreateURI()
        }
    }
    // When there is no video service URL, no URI property is added, but the milestone still fires.
    uri?.let {
        exception.addProperty(PlayerException.ErrorUriKey, it)
    }

    val parms = Properties().put(Milestones.ErrorKey, exception)
    instrumentationSession.milestoneReached(
        Milestones.ErrorOccurred,
        parms
    )
}

fun String.encodeUrlAndCreateURI(): URI {
    // URL(this) throws MalformedURLException for a string with no known protocol, and the
    // exception reaches the caller of reportErrorMilestone.
    val malformedUrl = URL(this)
    return URI(
        malformedUrl.protocol,
        malformedUrl.userInfo,
        malformedUrl.host,
        malformedUrl.port,
        malformedUrl.path,
        malformedUrl.query,
        malformedUrl.ref
    )
}
