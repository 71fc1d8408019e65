package com.quadafen.android.player.plugin

import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.util.Properties

/**
 * The milestones of one content's playback, as the plugins report them; [properties] is null when
 * the milestone carries none.
 */
interface ContentMilestonesSession {
    fun milestoneReached(milestone: InstrumentationSession.MilestoneType, properties: Properties?)
}
