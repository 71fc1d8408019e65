/*
 * Keeps the selector's visibility and logo description in step with each content change. It opens
 * and closes the shared tray flag in answer to key and back events. The tray flag lives in
 * MultichannelSelectorTrayStateImpl and this view model writes to it; the selector's own
 * visibility is held here.
 */
package com.sybenia.android.neutron.player.multichannel.internal

import android.view.KeyEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The channel selector of a live stream: it shows while a live video plays; a press down opens
 * its tray, a back press closes it. The current channel's title is read out for its logo.
 */
class MultiChannelSelectorViewModelImpl @Inject constructor(
    private val trayState: MultichannelSelectorTrayStateImpl,
    playerContent: PlayerContent,
) : ViewModel(), MultiChannelSelectorViewModel {

    override val visible = MutableLiveData(false)

    override val isTrayExpanded: LiveData<Boolean> = trayState.isTrayExpanded

    override val logoContentDescription = MutableLiveData<IText>(Text.of(""))

    /**
     * Subscribed at construction and kept until onCleared. postValue is used because it is safe
     * from any thread.
     */
    private val contentChanges: Disposable = playerContent.contentChangeObservable.subscribe {
        visible.postValue(it.isLive)
        logoContentDescription.postValue(Text.of(it.title))
        // Leaving live content closes the tray, so it is not still open when a live stream
        // returns.
        if (!it.isLive) trayState.isTrayExpanded.postValue(false)
    }

    /**
     * Returns true, meaning the press is consumed, only when the tray was open; in that case it
     * also closes the tray. Writing with .value requires the main thread.
     */
    override fun onBackPressed(): Boolean =
        (trayState.isTrayExpanded.value == true).also { if (it) trayState.isTrayExpanded.value = false }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Example: live content, tray closed, a DPAD_DOWN ACTION_DOWN press opens the tray and
        // returns true. The key's ACTION_UP and any other key return false and pass on.
        val opens = visible.value == true && trayState.isTrayExpanded.value != true &&
            event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        if (opens) trayState.isTrayExpanded.value = true
        return opens
    }

    override fun onCleared() {
        // Stops content updates once the view model is cleared.
        contentChanges.dispose()
    }
}
