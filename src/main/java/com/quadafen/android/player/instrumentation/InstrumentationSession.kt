package com.quadafen.android.player.instrumentation

import com.quadafen.util.Properties

/**
 * The record of one playback session: the milestones it reaches (bids requested, error
 * occurred ...) with their properties, and the properties set on the session itself.
 */
interface InstrumentationSession {

    fun setProperty(key: String, value: Any?)

    fun milestoneReached(milestone: MilestoneType)

    fun milestoneReached(milestone: MilestoneType, properties: Properties)

    /** A named point of the session. */
    data class MilestoneType(val name: String)

    companion object {
        @JvmField
        val AmazonA9BidsRequested = MilestoneType("AmazonA9BidsRequested")

        @JvmField
        val AmazonA9BidsReceived = MilestoneType("AmazonA9BidsReceived")
    }
}
