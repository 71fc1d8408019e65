/*
 * Publishes a data source's items as a channel's programs, one insert or update at a time,
 * weighting each by its place in the list.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.quadafen.playplex.channels.internal.ChannelSyncData
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertOrUpdateProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishedProgram
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Puts the data source's content on the channel, in its order (the first item weighs most), and
 * gives each program it added or updated.
 */
class InsertChannelProgramsUseCase @Inject constructor(
    private val insertOrUpdateProgramUseCase: InsertOrUpdateProgramUseCase,
    private val programContentFactory: ProgramContentFactory
) {

    /**
     * Weights count down from the list's size, so three items get 3, 2 and 1. concatMapMaybe waits
     * for each insert before it starts the next, so results come in list order. An insert that
     * yields nothing adds no program to the stream, and an empty list completes with none.
     */
    fun execute(data: ChannelSyncData, dataSource: ChannelDataSource): Observable<PublishedProgram> =
        dataSource.getItems()
            .flattenAsObservable { items -> items.mapIndexed { index, item -> (items.size - index) to item } }
            .concatMapMaybe { (weight, item) ->
                insertOrUpdateProgramUseCase.execute(programContentFactory.create(item, SOURCE), data.channelId, weight)
            }

    private companion object {
        const val SOURCE = "android tv home screen featured channel"
    }
}
