package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import io.reactivex.Completable

/** Hands a download strategy's states on to whoever follows the download. */
interface StrategyStatesEmitterDelegate {
    fun emitState(state: DownloadState): Completable
}
