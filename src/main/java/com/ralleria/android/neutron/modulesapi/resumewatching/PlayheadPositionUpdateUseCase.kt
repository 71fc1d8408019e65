package com.ralleria.android.neutron.modulesapi.resumewatching

import io.reactivex.Completable

/** Refreshes the stored playhead position of the video with this mgid; completes when done. */
interface PlayheadPositionUpdateUseCase {
    fun execute(mgid: String): Completable
}
