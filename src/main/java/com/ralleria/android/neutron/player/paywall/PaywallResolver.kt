package com.ralleria.android.neutron.player.paywall

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable

/**
 * Stops the videos the user may not watch at the paywall: [bindPaywall] holds such an item back
 * and fires [getPaywallEvent]; once the paywall is passed ([handlePaywallPassed]) the item plays.
 */
interface PaywallResolver {
    fun getPaywallEvent(): LiveData<Void>

    fun bindPaywall(videoItems: Observable<VideoItem>): Observable<VideoItem>

    fun handlePaywallPassed()
}
