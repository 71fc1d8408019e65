package com.sybenia.playplex.tv.modulesapi.channelsusecase

import android.net.Uri

/** The content of a home-screen program: texts, length, numbering, artwork and the link that plays it. */
data class ProgramContent(
    val internalId: String,
    val title: String,
    val shortDescription: String?,
    val longDescription: String?,
    val durationMillis: Int,
    val programType: ProgramType,
    val intentUri: Uri?,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val episodeTitle: String?,
    val posterUri: Uri?,
    val posterAspectRatio: ProgramPosterAspectRatio,
    val live: Boolean,
    val releaseDate: String?
)
