/*
 * Models a video item for cast integration as a sealed hierarchy; its shown implementation,
 * WithoutSession, has defaults for every field except seriesMgid. A shared NONE instance stands
 * for "no item", and isEmpty checks it by reference. So a separately built WithoutSession with
 * identical values is equal to NONE as data but is not empty. Position is read straight from the
 * playhead.
 */
package com.quadafen.playplex.cast.integrationapi.model

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.session.database.SessionType

sealed class CastVideoItem {

    abstract val type: Type
    abstract val mgid: String
    abstract val seriesId: String
    abstract val seriesMgid: String
    abstract val id: String
    abstract val title: String
    abstract val subtitle: String
    abstract val posterUrl: String
    abstract val duration: Long
    abstract val isAuthRequired: Boolean
    abstract val playhead: Playhead
    abstract val shouldStart: Boolean
    abstract val mediaToken: String
    abstract val franchise: String
    abstract val episodeNumber: String
    abstract val seasonNumber: Int
    abstract val airDate: DateModel?

    enum class State {
        PLAYING,
        LOADING,
        PAUSED,
        IDLE;

        // True for PAUSED and IDLE, false for PLAYING and LOADING.
        val isPausedOrIdle get() = this == PAUSED || this == IDLE
    }

    /**
     * A blank mgid counts as missing, so an mgid of only spaces returns false.
     */
    fun hasMgid() = mgid.isNotBlank()

    enum class Type {
        HOME,
        STREAM,
        CLIP,
        EPISODE,
        MOVIE
    }

    val isEmpty get() = this === NONE

    val position get() = playhead.absoluteTimeInMs

    /**
     * This is a member extension, callable only within CastVideoItem's scope; HOME, STREAM and
     * MOVIE all map to null.
     */
    fun Type.toSessionType(): SessionType? = when (this) {
        Type.CLIP -> SessionType.CLIP
        Type.EPISODE -> SessionType.EPISODE
        else -> null
    }

    data class WithoutSession(
        override val type: Type = Type.EPISODE,
        override val mgid: String = "",
        override val seriesId: String = "",
        override val seriesMgid: String,
        override val id: String = "",
        override val title: String = "",
        override val subtitle: String = "",
        override val posterUrl: String = "",
        override val duration: Long = 0,
        override val isAuthRequired: Boolean = false,
        override val playhead: Playhead = Playhead(),
        override val shouldStart: Boolean = false,
        override val mediaToken: String = "",
        override val franchise: String = "",
        override val episodeNumber: String = "",
        override val seasonNumber: Int = 0,
        override val airDate: DateModel? = null

    ) : CastVideoItem()

    companion object {
        /**
         * JvmField exposes NONE to Java callers as a static field rather than through a getter on
         * Companion.
         */
        @JvmField
        val NONE: CastVideoItem = WithoutSession(
            seriesMgid = "",
            duration = 0,
            isAuthRequired = false,
            shouldStart = false,
        )
    }
}
