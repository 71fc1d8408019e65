/*
 * Builds the TV provider programs that the channel use cases write: preview programs that belong
 * to a channel, and Watch Next programs. New programs start from an empty builder supplied by
 * ChannelWrapper and take every content field from a ProgramContent. Updates start from a builder
 * seeded with an existing program and change only the weight and intent, or only the Watch Next
 * fields. Shared builder extensions keep the content mapping the same for both kinds, and small
 * converters translate the app's enums to TvContractCompat constants.
 */
package com.sybenia.playplex.tv.channels.usecase.internal

import android.net.Uri
import androidx.tvprovider.media.tv.BasePreviewProgram
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramContent
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramLaunchIntentProvider
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramPosterAspectRatio
import com.sybenia.playplex.tv.modulesapi.channelsusecase.ProgramType
import javax.inject.Inject

class ProgramFactory @Inject constructor(
    private val channelWrapper: ChannelWrapper,
    private val programLaunchIntentProvider: ProgramLaunchIntentProvider
) {
    /**
     * The content is applied first, and the channel id and weight are set on top of it, so the
     * caller decides the ordering weight for each build.
     */
    fun createPreviewProgram(
        channelId: Long,
        weight: Int,
        programContent: ProgramContent
    ): PreviewProgram {
        return channelWrapper.createPreviewProgramBuilder()
            .setProgramContent(programContent)
            .setChannelId(channelId)
            .setWeight(weight)
            .build()
    }

    /**
     * Every field of existingProgram other than the weight and intent stays as it was. The raw
     * intentUri goes to setIntentUri directly, without passing through programLaunchIntentProvider
     * as new programs do.
     */
    fun updatePreviewProgram(
        existingProgram: PreviewProgram,
        weight: Int,
        intentUri: Uri?
    ): PreviewProgram {
        return channelWrapper.createPreviewProgramBuilder(existingProgram)
            .setWeight(weight)
            .setIntentUri(intentUri)
            .build()
    }

    /**
     * A new Watch Next entry gets the full content plus the Watch Next type, the current time as
     * engagement time and, if given, a playback position.
     */
    fun createWatchNextProgram(
        programContent: ProgramContent,
        watchNextType: PlayNextProgramType,
        playbackPosition: Int?
    ): WatchNextProgram {
        return channelWrapper.createWatchNextProgramBuilder()
            .setProgramContent(programContent)
            .setCommonWatchNextParams(watchNextType, playbackPosition)
            .build()
    }

    /**
     * Overload for refreshing an entry: the content of existingProgram is kept, and only the Watch
     * Next type, engagement time and position are rewritten.
     */
    fun createWatchNextProgram(
        existingProgram: WatchNextProgram,
        watchNextType: PlayNextProgramType,
        playbackPosition: Int?
    ): WatchNextProgram {
        return channelWrapper.createWatchNextProgramBuilder(existingProgram)
            .setCommonWatchNextParams(watchNextType, playbackPosition)
            .build()
    }

    /**
     * The self-typed bound lets the chain return T, so a PreviewProgram.Builder keeps its type and
     * setChannelId can still be called after it. internalId fills both the internal provider id
     * and the content id. The episode number is set as display text and as a number, for example 3
     * gives "3" and 3.
     */
    private fun <T : BasePreviewProgram.Builder<T>> T.setProgramContent(
        programContent: ProgramContent
    ): T {
        return this.setTitle(programContent.title)
            .setDescription(programContent.shortDescription)
            .setLongDescription(programContent.longDescription)
            .setDurationMillis(programContent.durationMillis)
            .setType(programContent.programType.toPreviewProgramType())
            .setIntentWithSource(programContent.intentUri)
            .setInternalProviderId(programContent.internalId)
            .setContentId(programContent.internalId)
            .setSeasonNumber(programContent.seasonNumber)
            .setEpisodeNumber(programContent.episodeNumber.toString(), programContent.episodeNumber)
            .setEpisodeTitle(programContent.episodeTitle)
            .setPosterArtUri(programContent.posterUri)
            .setPosterArtAspectRatio(programContent.posterAspectRatio.toPreviewProgramRatio())
            .setLive(programContent.live)
            .setReleaseDate(programContent.releaseDate)
    }

    /**
     * The engagement time is read from the wall clock on each call, so every create or refresh
     * marks the entry as engaged now. A null playbackPosition skips the setter, and the builder
     * keeps whatever position it already held.
     */
    private fun WatchNextProgram.Builder.setCommonWatchNextParams(
        playNextProgramType: PlayNextProgramType,
        playbackPosition: Int?
    ): WatchNextProgram.Builder {
        return this.setWatchNextType(playNextProgramType.toWatchNextType())
            .setLastEngagementTimeUtcMillis(System.currentTimeMillis())
            .apply { playbackPosition?.let { setLastPlaybackPositionMillis(it) } }
    }

    /**
     * programLaunchIntentProvider turns the URI into the Intent that setIntent stores on the
     * program.
     */
    private fun <T : BasePreviewProgram.Builder<T>> T.setIntentWithSource(
        intentUri: Uri?
    ): T =
        setIntent(
            programLaunchIntentProvider.provide(intentUri)
        )

    /**
     * The when is exhaustive over the enum, so a new aspect ratio value will not compile until it
     * is mapped here.
     */
    private fun ProgramPosterAspectRatio.toPreviewProgramRatio() = when (this) {
        ProgramPosterAspectRatio.IMAGE_2_3 -> TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_2_3
        ProgramPosterAspectRatio.IMAGE_1_1 -> TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_1_1
        ProgramPosterAspectRatio.IMAGE_16_9 -> TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9
    }

    private fun ProgramType.toPreviewProgramType() = when (this) {
        ProgramType.MOVIE -> TvContractCompat.PreviewProgramColumns.TYPE_MOVIE
        ProgramType.EPISODE -> TvContractCompat.PreviewProgramColumns.TYPE_TV_EPISODE
    }

    private fun PlayNextProgramType.toWatchNextType() = when (this) {
        PlayNextProgramType.CONTINUE -> TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE
        PlayNextProgramType.NEXT -> TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT
        PlayNextProgramType.NEW -> TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_NEW
        PlayNextProgramType.WATCHLIST -> TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_WATCHLIST
    }
}
