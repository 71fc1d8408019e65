package com.quadafen.android.neutron.player.commons.reporting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quadafen.android.player.tracks.Track
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBus
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Follows the tracks the player reports: subtitles are on while a captions track other than the
 * captions-off entry is selected.
 */
@ActivityRetainedScoped
class CurrentTrackSelectionHolderImpl @Inject constructor(
    playerMediaEventBus: PlayerMediaEventBus
) : CurrentTrackSelectionHolder {

    private val subtitlesEnabled = MutableLiveData(false)

    override val areSubtitlesEnabled: LiveData<Boolean> = subtitlesEnabled

    init {
        playerMediaEventBus.onNotifyTrack.subscribe { event ->
            subtitlesEnabled.postValue(
                event.tracks[Track.Type.TEXT].orEmpty().any { it.isSelected && it.selector != null }
            )
        }
    }
}
