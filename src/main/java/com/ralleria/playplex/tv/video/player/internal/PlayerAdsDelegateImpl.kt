/*
 * Exposes a single ad-playing flag as LiveData; the player's ad begin and end callbacks are the
 * only writers.
 */
package com.ralleria.playplex.tv.video.player.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.AdPod
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Follows the player's ad breaks: [isAdPlaying] is true from an ad break's start to its end.
 */
@ActivityRetainedScoped
class PlayerAdsDelegateImpl @Inject constructor() : PlayerAdsDelegate {

    private val adPlaying = MutableLiveData(false)

    override val isAdPlaying: LiveData<Boolean> = adPlaying

    /**
     * postValue lets the callbacks come from any thread. If true and then false are posted before
     * the main thread runs, observers may see only the final false.
     */
    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) = adPlaying.postValue(true)

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) = adPlaying.postValue(false)
}
