package com.ralleria.playplex.tv.video.player.internal

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Whether the player screen's media controls may appear and whether they are shown; shown
 * controls hide by themselves [DISPLAY_TIME_MS] after the last reset, and never show while
 * turned off or in picture-in-picture.
 */
@ActivityRetainedScoped
class MediaControlsClientControllerImpl @Inject constructor() : MediaControlsClientController {

    private var enabled = true
    private var inPictureInPicture = false
    private val visible = MutableLiveData(false)

    override val isVisible: LiveData<Boolean> = visible

    private val handler = Handler(Looper.getMainLooper())
    private val hide = Runnable { hideControls() }

    override fun turnOnControls() {
        enabled = true
    }

    override fun turnOffControls() {
        enabled = false
        hideControls()
    }

    override fun showControls() {
        if (enabled && !inPictureInPicture) visible.postValue(true)
    }

    override fun hideControls() = visible.postValue(false)

    override fun resetDisplayTimer() {
        handler.removeCallbacks(hide)
        handler.postDelayed(hide, DISPLAY_TIME_MS)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        inPictureInPicture = isInPictureInPictureMode
        if (isInPictureInPictureMode) hideControls()
    }

    private companion object {
        const val DISPLAY_TIME_MS = 5_000L
    }
}
