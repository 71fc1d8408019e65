package com.quadafen.android.player

import com.quadafen.android.player.instrumentation.InstrumentationSession.MilestoneType

/**
 * The milestones and property keys the player layer reports through its instrumentation session.
 */
object Milestones {
    /** An error happened; its PlayerException is under [ErrorKey]. */
    @JvmField
    val ErrorOccurred = MilestoneType("ErrorOccurred")

    const val ErrorKey = "error"

    /** The id of the media document the content was resolved from. */
    const val MicaDocumentKey = "micaDocumentId"
}
