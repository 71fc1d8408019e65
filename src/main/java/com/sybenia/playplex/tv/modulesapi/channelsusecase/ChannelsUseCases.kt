package com.sybenia.playplex.tv.modulesapi.channelsusecase

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** Publishes the app's channel on the home screen, or finds the one already published. */
interface PublishChannelUseCase {
    fun execute(channelItem: ChannelItem): Single<InsertedChannel>
}

interface InsertChannelUseCase {
    fun execute(channelItem: ChannelItem): Single<InsertedChannel>
}

/** The published channel with the app's [channelInternalId]; empty when there is none. */
interface GetPublishedChannelUseCase {
    fun execute(channelInternalId: String): Maybe<InsertedChannel>
}

interface GetPublishedChannelsUseCase {
    fun execute(): Single<List<InsertedChannel>>
}

/** The program with row id [programId]; empty when there is none. */
interface GetPublishedProgramUseCase {
    fun execute(programId: Long): Maybe<PublishedProgram>
}

/** The programs of a channel. */
interface GetPublishedProgramsUseCase {
    fun execute(channelId: Long): Single<List<PublishedProgram>>
}

/** The Play Next program with the app's [internalId]; empty when there is none. */
interface GetPlayNextProgramUseCase {
    fun execute(internalId: String): Maybe<PublishedProgram>
}

/** Adds a program to a channel at [weight]; empty when it could not be added. */
interface InsertPreviewProgramUseCase {
    fun execute(channelId: Long, weight: Int, programContent: ProgramContent): Maybe<PublishedProgram>
}

/** Updates the program of a channel that shows the same content, or adds it. */
interface InsertOrUpdateProgramUseCase {
    fun execute(programContent: ProgramContent, channelId: Long, weight: Int): Maybe<PublishedProgram>
}

/** Puts content into the Play Next row at [playbackPosition] (ms); gives the program's row id. */
interface InsertPlayNextProgramUseCase {
    fun execute(content: ProgramContent, type: PlayNextProgramType, playbackPosition: Int? = null): Single<Long>
}

interface DeletePreviewProgramUseCase {
    fun execute(programId: Long): Completable
}

interface DeletePlayNextProgramUseCase {
    fun execute(internalId: String): Completable
}

/** Removes the programs of the app's channels. */
interface DeleteChannelProgramsUseCase
