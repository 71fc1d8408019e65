package com.ralleria.android.neutron.modulesapi.player.initial

import android.os.Parcelable
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

/**
 * One item of a collection the player plays in turn.
 */
@Parcelize
data class PlayableModelData(val mgid: String, val isKidsContent: Boolean) : Parcelable

/**
 * What the player activity was opened to play.
 */
sealed class VideoActivityArgument : Parcelable {
    /** Set when a sign-in was made just before, for the player to confirm it. */
    abstract val successfulSignIn: SuccessfulSignIn?

    /** Whether playback starts at the beginning, whatever was watched before. */
    open val playFromBeginning: Boolean get() = false

    @Parcelize
    data class VideoItemArgument(
        val videoItem: VideoItem,
        override val successfulSignIn: SuccessfulSignIn? = null,
        val forcePlaybackFromBeginning: Boolean = false,
        val playheadPosition: Long = 0L,
    ) : VideoActivityArgument() {
        override val playFromBeginning: Boolean get() = forcePlaybackFromBeginning
    }

    /** A series: its first episode plays. */
    @Parcelize
    data class SeriesItemArgument(
        val seriesItem: SeriesItem,
        override val successfulSignIn: SuccessfulSignIn? = null,
    ) : VideoActivityArgument()

    @Parcelize
    data class CollectionArgument(
        val modelsData: List<PlayableModelData>,
        override val successfulSignIn: SuccessfulSignIn? = null,
    ) : VideoActivityArgument() {
        /** The phone's older form: the items of the older content model, kept as their mgids. */
        constructor(coreModels: List<CoreModel>) :
            this(coreModels.map { it.toUniversalItem().run { PlayableModelData(mgid, isKidsContent) } })
    }

    /** A video known only by its mgid, as a cast sender gives it. */
    @Parcelize
    data class VideoItemMgidArgument(
        val mgid: String,
        val isKidsContent: Boolean,
        override val successfulSignIn: SuccessfulSignIn? = null,
    ) : VideoActivityArgument()
}

/**
 * Gives the player's argument once the activity has it.
 */
interface VideoArgumentProvider {
    val argument: Single<VideoActivityArgument>

    /** Sets the argument; the activity calls it once, from its intent. */
    fun initialize(argument: VideoActivityArgument)
}

/**
 * Gives the first video the player plays, worked out from its argument.
 */
interface InitialVideoItemProvider {
    val initialVideoItem: Single<VideoItem>
}
