/*
 * Re-emits each state from a download states watcher through a strategy emitter, letting
 * subclasses transform every state before it is emitted and run follow-up work after it.
 */
package com.ralleria.android.neutron.downloadstrategies

import android.annotation.SuppressLint
import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadmanager.refactoring.DownloadStatesWatcher
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult") // We disable this check, because handling of errors is in onError function
abstract class ConfigurableStatesReemitter<T>(
    private val downloadStatesWatcher: DownloadStatesWatcher,
    private val emitter: StrategyStatesEmitterDelegate,
    private val onError: (T, Throwable) -> DownloadState.Error
) {
    fun reemittingStatesFor(download: T): Disposable {
        // switchMap drops the pending transformed states of an earlier state as soon as the
        // watcher emits a newer one.
        return downloadStatesWatcher.states
            .switchMap { state -> onBeforeStateReemitted(download, state) }
            .flatMapCompletable {
                // Each state is emitted before its after-hook runs; any error in the chain is
                // mapped by onError and emitted as the final state, after which the subscription
                // completes.
                emitter.emitState(it).andThen(onAfterStateReemitted(download, it))
            }
            .onErrorResumeNext { emitter.emitState(onError(download, it)) }
            .subscribe()
    }

    abstract fun onBeforeStateReemitted(download: T, state: DownloadState): Observable<DownloadState>
    abstract fun onAfterStateReemitted(download: T, state: DownloadState): Completable
}
