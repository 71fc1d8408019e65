/*
 * Runs one channel synchronization as an RxJava chain on the io scheduler: optionally load
 * configuration, publish the app channel, fetch sync data for its id, insert programs, then delete
 * outdated preview programs. The CompositeDisposable holds the running chain, so a new sync or
 * stopSynchronization disposes any earlier one. The caller's onCompleted runs on success and on
 * error, but not when the chain is disposed first.
 */
package com.quadafen.playplex.channels.internal

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PublishChannelUseCase
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.quadafen.playplex.channels.internal.providers.AppChannelProvider
import com.quadafen.playplex.channels.internal.usecases.InsertChannelProgramsUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChannelManager @Inject constructor(
    private val channelProvider: AppChannelProvider,
    private val publishChannelUseCase: PublishChannelUseCase,
    private val channelSyncDataProvider: ChannelSyncDataProvider,
    private val insertChannelProgramsUseCase: InsertChannelProgramsUseCase,
    private val exceptionLogger: BaseExceptionHandler,
    private val deletePreviewProgramUseCase: DeletePreviewProgramUseCase,
    private val configurationLoader: ConfigurationLoader
) {
    /**
     * Holds at most the one active sync subscription, because each sync clears it before adding
     * its own.
     */
    private val disposables = CompositeDisposable()

    fun synchronizeChannels(needsInitialization: Boolean, onCompleted: () -> Unit) {
        // Cancels any sync still running so two never overlap; the cancelled sync's onCompleted is
        // not invoked.
        disposables.clear()

        // Each step waits for the previous one, and an error at any step skips the rest and goes
        // to onError.
        initializationStep(needsInitialization)
            .flatMap { publishChannelUseCase.execute(channelProvider.getChannelItem()) }
            .flatMap { insertedChannel -> channelSyncDataProvider.provide(insertedChannel.id) }
            .flatMap { data ->
                insertChannelProgramsUseCase.execute(data, channelProvider.getDataSource())
                    .map { insertedProgram -> insertedProgram.id }
                    .toList()
                    .map { programIds ->
                        data.newProgramIds += programIds
                        // Passes the same data object on with the new ids added; if no programs
                        // were inserted, toList gives an empty list and nothing is added.
                        return@map data
                    }
            }
            .flatMapCompletable { data ->
                Observable.fromIterable(data.outdatedPrograms)
                    .flatMapCompletable { program -> deletePreviewProgramUseCase.execute(program.id) }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    exceptionLogger.handleException(error.message.orEmpty(), error)
                    onCompleted()
                },
                onComplete = {
                    Timber.d("Synchronized >>${channelProvider.getChannelItem().displayName}<< channel")
                    onCompleted()
                }
            )
            .addTo(disposables)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initializationStep(needsInitialization: Boolean): Single<Any> {
        return if (needsInitialization) {
            // The cast lets both branches share Single<Any>; the next flatMap ignores the loaded
            // value.
            configurationLoader.load() as Single<Any>
        } else {
            Single.just(Any())
        }
    }

    internal fun stopSynchronization() {
        disposables.clear()
    }
}
