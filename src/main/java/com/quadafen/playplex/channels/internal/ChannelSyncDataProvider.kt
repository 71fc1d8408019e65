package com.quadafen.playplex.channels.internal

import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedChannelUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.GetPublishedProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import io.reactivex.Single
import javax.inject.Inject

/** Reads what the system holds of a published channel before it is synchronized. */
class ChannelSyncDataProvider @Inject constructor(
    private val getPublishedChannelUseCase: GetPublishedChannelUseCase,
    private val getPublishedProgramsUseCase: GetPublishedProgramsUseCase
) {

    /** The channel with the app's id [channelId] and its programs; an error when it is not published. */
    fun provide(channelId: String): Single<ChannelSyncData> =
        getPublishedChannelUseCase.execute(channelId)
            .toSingle()
            .flatMap { channel ->
                getPublishedProgramsUseCase.execute(channel.androidId)
                    .map { programs -> ChannelSyncData(channel.androidId, programs) }
            }
}

/**
 * One synchronization of a channel: its row id, the programs it held before and the ids of the
 * programs this synchronization put on it.
 */
class ChannelSyncData(
    val channelId: Long,
    private val publishedPrograms: List<PublishedProgram>
) {
    val newProgramIds: MutableList<Long> = mutableListOf()

    /** The programs it held that this synchronization did not put back. */
    val outdatedPrograms: List<PublishedProgram>
        get() = publishedPrograms.filter { it.id !in newProgramIds }
}
