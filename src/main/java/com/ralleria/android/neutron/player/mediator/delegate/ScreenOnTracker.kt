package com.ralleria.android.neutron.player.mediator.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.state.VideoState
import com.ralleria.android.neutron.modulesapi.player.state.VideoStateListener
import javax.inject.Inject

/** Keeps the phone's screen on while a video plays ([keepScreenOn]), and lets it sleep otherwise. */
class ScreenOnTracker @Inject constructor() : VideoStateListener {

    private val _keepScreenOn = MutableLiveData(false)
    val keepScreenOn: LiveData<Boolean> = _keepScreenOn

    override fun onStateChanged(state: VideoState) {
        _keepScreenOn.postValue(state == VideoState.PLAYING || state == VideoState.LOADING)
    }
}
