/*
 * Callback through which the A9 loader reports milestones, with optional error properties.
 */
package com.quadafen.android.amazonads.loader

import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.util.Properties

fun interface MilestoneListener {
    fun milestoneReached(milestoneType: InstrumentationSession.MilestoneType, parameters: Properties?)
}
