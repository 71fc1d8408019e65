/*
 * Converts between the app's player models (VideoItem, VideoState, EntityType) and the cast
 * library's CastVideoItem types in both directions. Conversions into the cast model replace null
 * fields with empty or zero defaults. Unknown entity types fall back to HOME, and unknown video
 * states fall back to IDLE. Conversions back to VideoItem derive the stream flag, entity type and
 * video type from the cast type. A round trip keeps the type only for the five mapped entity types
 * and drops fields that VideoItem is not given here.
 */
package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.player.state.VideoState
import com.quadafen.playplex.cast.integrationapi.model.CastVideoItem
import com.quadafen.playplex.domain.model.EntityType

/**
 * mgid fills both mgid and id, so the resulting cast item's id always equals its mgid. A null
 * franchise or episode number becomes empty text, and a null season number becomes 0.
 */
fun VideoItem.toCastVideoItem() =
    CastVideoItem.WithoutSession(
        type = type.toCastType(),
        mgid = mgid,
        id = mgid,
        seriesId = parentId,
        seriesMgid = parentMgid,
        title = title,
        subtitle = subtitle,
        posterUrl = posterUrl,
        duration = durationInMillis,
        isAuthRequired = isAuthRequired,
        franchise = franchise ?: "",
        episodeNumber = episodeNumber ?: "",
        seasonNumber = seasonNumber ?: 0,
        airDate = airDate
    )

/**
 * Any other entity type becomes HOME, so converting it back yields EntityType.HOME instead of the
 * original type.
 */
fun EntityType.toCastType() = when (this) {
    EntityType.HOME -> CastVideoItem.Type.HOME
    EntityType.VIDEO -> CastVideoItem.Type.STREAM
    EntityType.CLIP -> CastVideoItem.Type.CLIP
    EntityType.EPISODE -> CastVideoItem.Type.EPISODE
    EntityType.MOVIE -> CastVideoItem.Type.MOVIE
    else -> CastVideoItem.Type.HOME
}

fun VideoState.toCastVideoState() = when (this) {
    VideoState.PLAYING -> CastVideoItem.State.PLAYING
    VideoState.LOADING -> CastVideoItem.State.LOADING
    VideoState.PAUSED -> CastVideoItem.State.PAUSED
    else -> CastVideoItem.State.IDLE
}

/**
 * seriesMgid fills both parent and series mgid, and title fills all three title fields. isStream
 * is true only for STREAM.
 */
fun CastVideoItem.toVideoItem() = VideoItem(
    mgid = mgid,
    parentId = seriesId,
    parentMgid = seriesMgid,
    seriesMgid = seriesMgid,
    title = title,
    trmTrackingTitle = title,
    titleSuffix = title,
    subtitle = subtitle,
    description = "",
    isAuthRequired = isAuthRequired,
    isStream = type == CastVideoItem.Type.STREAM,
    type = type.toEntityType(),
    videoType = type.toVideoType(),
    duration = duration,
    posterUrl = posterUrl
)

/**
 * Carries over playhead and media token, which toCastVideoItem does not pass, while keeping every
 * other listed field unchanged.
 */
fun CastVideoItem.toWithoutSession() = CastVideoItem.WithoutSession(
    type = type,
    mgid = mgid,
    seriesId = seriesId,
    seriesMgid = seriesMgid,
    id = id,
    title = title,
    subtitle = subtitle,
    posterUrl = posterUrl,
    duration = duration,
    isAuthRequired = isAuthRequired,
    playhead = playhead,
    mediaToken = mediaToken,
    franchise = franchise,
    episodeNumber = episodeNumber,
    seasonNumber = seasonNumber,
    airDate = airDate
)

/**
 * There is no else branch, so this when covers every cast type, and STREAM maps back to VIDEO.
 */
fun CastVideoItem.Type.toEntityType() = when (this) {
    CastVideoItem.Type.HOME -> EntityType.HOME
    CastVideoItem.Type.STREAM -> EntityType.VIDEO
    CastVideoItem.Type.CLIP -> EntityType.CLIP
    CastVideoItem.Type.EPISODE -> EntityType.EPISODE
    CastVideoItem.Type.MOVIE -> EntityType.MOVIE
}

fun CastVideoItem.Type.toVideoType() = when (this) {
    CastVideoItem.Type.HOME -> VideoType.HOME
    CastVideoItem.Type.STREAM -> VideoType.STREAM
    CastVideoItem.Type.CLIP -> VideoType.CLIP
    CastVideoItem.Type.EPISODE -> VideoType.EPISODE
    CastVideoItem.Type.MOVIE -> VideoType.MOVIE
}

/**
 * Each cast state maps one-to-one, so only IDLE loses information compared with toCastVideoState.
 */
fun CastVideoItem.State.toVideoState() = when (this) {
    CastVideoItem.State.PLAYING -> VideoState.PLAYING
    CastVideoItem.State.LOADING -> VideoState.LOADING
    CastVideoItem.State.PAUSED -> VideoState.PAUSED
    CastVideoItem.State.IDLE -> VideoState.IDLE
}
