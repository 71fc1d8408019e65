/*
 * Read side of the bus: a stream of player button events.
 */
package com.ralleria.playplex.tv.player.internal.reporting

import io.reactivex.Observable

interface VideoControlsEventBus {
    val eventObserver: Observable<PlayerButtonEvent>
}
