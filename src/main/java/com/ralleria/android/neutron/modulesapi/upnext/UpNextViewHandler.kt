/*
 * Contract for the up-next overlay: the view forwards its stop event and clicks, reads overlay
 * visibility and texts as LiveData, and calls dispose when finished with the handler.
 */
package com.ralleria.android.neutron.modulesapi.upnext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

interface UpNextViewHandler {
    fun onViewStopped()
    fun updateUpNextViewIfPossible()
    fun onUpNextButtonClicked()
    fun onShowCreditsButtonClicked()
    fun onOutsideOfOverlayClicked()
    fun dispose()

    val upNextOverlayVisible: LiveData<Boolean>
    val upNextInSecondsText: LiveData<IText>
    val upNextHideText: LiveData<IText>

    companion object {
        // A single shared handler whose callbacks do nothing. Its overlay flag starts false and
        // both texts start empty, and nothing here changes them, so it can be passed wherever a
        // handler is required.
        val EMPTY: UpNextViewHandler = object : UpNextViewHandler {
            override fun onViewStopped() {}
            override fun updateUpNextViewIfPossible() {}
            override fun onUpNextButtonClicked() {}
            override fun onShowCreditsButtonClicked() {}
            override fun onOutsideOfOverlayClicked() {}
            override fun dispose() {}

            override val upNextOverlayVisible = MutableLiveData(false)
            override val upNextInSecondsText = MutableLiveData<IText>(Text.of(""))
            override val upNextHideText = MutableLiveData<IText>(Text.of(""))
        }
    }
}
