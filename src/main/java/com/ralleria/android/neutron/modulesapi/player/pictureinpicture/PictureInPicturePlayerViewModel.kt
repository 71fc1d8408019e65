package com.ralleria.android.neutron.modulesapi.player.pictureinpicture

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.util.ErrorCallToAction

/**
 * The player as picture-in-picture sees it: its state, whether an ad plays, its errors, and play
 * or pause on the picture-in-picture window's actions.
 */
interface PictureInPicturePlayerViewModel {
    val isAd: LiveData<Boolean>
    val currentVideoPlayerState: LiveData<VideoPlayerEvent>
    val errorEvent: SingleLiveEvent<Void>

    fun playAndPausePlayer(shouldPlay: Boolean)

    fun onPictureInPictureModeChange(isInPictureInPictureMode: Boolean)

    /** The error slate offers [errorCallToAction]. */
    fun onError(errorCallToAction: ErrorCallToAction)
}
