package com.melvezo.android.player.content

import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentSession
import java.util.UUID

/**
 * A content item ready to play: its [session], the [instrumentationSession] its milestones go to,
 * the item played before it (if any) and the id of this playback ([instanceId]).
 */
class UvpPreparedContentItem(
    val session: VMNContentSession,
    val instrumentationSession: InstrumentationSession,
    val previousContent: MGID? = null,
    val instanceId: UUID = UUID.randomUUID()
)
