package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.MutableLiveData
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Whether the guide shows on the player screen: hidden until [EpgRefreshItems] has channels.
 */
@ActivityRetainedScoped
class EpgVisibilityPublisherImpl @Inject constructor() : EpgVisibilityPublisher {
    override val visible = MutableLiveData(false)
}
