/*
 * Exposes upsell end-card text, images and visibility as LiveData, plus display size in pixels and
 * events tied to its button methods.
 */
package com.ralleria.android.neutron.modulesapi.player.upsell

import androidx.lifecycle.LiveData

import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

interface PlayerUpsellViewModel : ExternalViewModel {
    val title: LiveData<String>
    val description: LiveData<String>
    val logoUrl: LiveData<String>
    val backgroundImageUrl: LiveData<String>
    val buttonText: LiveData<String>
    val buttonClickthroughUrl: LiveData<String>
    val upsellEndcardVisible: LiveData<Boolean>
    val displayHeightInPx: Int
    val displayWidthInPx: Int

    /**
     * This property and the method below share a name, which Kotlin permits because properties and
     * functions are separate kinds of member.
     */
    val clickthroughButtonClicked: SingleLiveEvent<String>
    val onCloseButtonClicked: SingleLiveEvent<Void>

    fun clickthroughButtonClicked()
    fun closeButtonClicked()
    fun onViewStopped()
}
