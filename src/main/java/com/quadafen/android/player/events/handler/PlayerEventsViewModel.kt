/*
 * Holds five injected player event handlers as public properties, keeping them alive exactly as
 * long as this ViewModel.
 */
package com.quadafen.android.player.events.handler

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class PlayerEventsViewModel @Inject constructor(
    val playerEventsHandler: PlayerEventsHandler,
    val adFetchedHandler: AdFetchedHandler,
    val playbackHandler: PlaybackHandler,
    val lifecycleHandler: LifecycleHandler,
    val trackHandler: TrackHandler
) : ViewModel()
