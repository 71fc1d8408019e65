package com.ralleria.android.neutron.modulesapi.downloadmanager.refactoring

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import io.reactivex.Observable

/** The states of one download, as they change. */
interface DownloadStatesWatcher {
    val states: Observable<DownloadState>
}
