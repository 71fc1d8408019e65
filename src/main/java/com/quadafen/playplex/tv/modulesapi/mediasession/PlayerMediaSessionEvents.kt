package com.quadafen.playplex.tv.modulesapi.mediasession

import io.reactivex.Observable

/** The stream of media session commands. */
interface PlayerMediaSessionEvents {
    fun events(): Observable<MediaSessionEvents>
}
