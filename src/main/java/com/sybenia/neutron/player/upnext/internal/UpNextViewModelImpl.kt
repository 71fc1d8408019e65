package com.sybenia.neutron.player.upnext.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The TV player's up next overlay: each progress of the video lets [UpNextViewHandler] show the
 * overlay over the closing credits, count down and play the next video.
 */
class UpNextViewModelImpl @Inject constructor(
    upNextViewHandler: UpNextViewHandler,
    videoPlayerEventBus: VideoPlayerEventBus,
) : ViewModel(),
    UpNextViewModel,
    ScreenOverlayViewModel,
    UpNextViewHandler by upNextViewHandler {

    override val visible = upNextViewHandler.upNextOverlayVisible

    override var isActivityInPIPMode = MutableLiveData(false)

    private val progress: Disposable = videoPlayerEventBus.getEvent()
        .filter { it is OnProgress }
        .subscribe { updateUpNextViewIfPossible() }

    override fun onCleared() {
        progress.dispose()
        dispose()
    }
}
