/*
 * Turns player content changes into an electronic program guide list for a recycler view. Content
 * changes pass a configuration check and land in a replaying subject. Only while the player screen
 * is foregrounded is that subject wired to the refresh listener, on the io scheduler. The
 * refresher's video list is then mapped into indexed adapter items. Backgrounding stops the
 * refresher and drops the subscription, and clearing the view model tears both down; foregrounding
 * again resubscribes.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.epg.EpgAdapterItem
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class EpgViewModelImpl @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val epgVisibilityPublisher: EpgVisibilityPublisher,
    private val epgRefreshItems: EpgRefreshItems,
    playerContent: PlayerContent
) : ViewModel(),
    EpgViewModel, VisibilityPublisher {

    /**
     * The subject keeps the latest accepted VideoItem, so each new subscription made in
     * playerScreenForegrounded gets the current stream at once instead of waiting for the next
     * content change.
     */
    private val liveStreamSubject = BehaviorSubject.create<VideoItem>()

    /**
     * Holds the single live subscription to the listener, replaced on each foreground and disposed
     * on background or clear.
     */
    private var epgUpdatesDisposable: Disposable? = null

    /**
     * Both flags are read once at construction, so later changes to the held configuration do not
     * affect filtering for this instance.
     */
    private val isPlutoTvEpgEnabled = appConfigurationHolder.get().plutoTvEpgEnabled
    private val isSimulcastTvEpgEnabled = appConfigurationHolder.get().simulcastEpgEnabled

    override val visible: LiveData<Boolean>
        get() = epgVisibilityPublisher.visible
    /**
     * Index is the position in the current list, so three videos become items 0, 1 and 2, and all
     * of them share the same click action.
     */
    override val items: LiveData<List<EpgAdapterItem>> =
        epgRefreshItems.items.map { videos ->
            return@map videos.mapIndexed { index, epgVideo ->
                EpgAdapterItem(
                    index = index,
                    videoItem = epgVideo,
                    onEpgItemClickedAction = epgRefreshItems.onEpgItemClicked
                )
            }
        }

    override val binder = BindingRecyclerViewBinder<EpgAdapterItem>(MultiViewTypeHandler())

    init {
        // Only content accepted by isEpgEnabled reaches the subject; rejected content leaves the
        // subject's last value unchanged.
        playerContent.contentChangeObservable
            .filter { isEpgEnabled(it) }
            .subscribe(liveStreamSubject)
    }

    override fun playerScreenForegrounded() {
        // Disposing first keeps a second foreground call without a background in between from
        // attaching the listener twice.
        epgUpdatesDisposable?.dispose()
        epgUpdatesDisposable = liveStreamSubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(epgRefreshItems.listener)
    }

    override fun playerScreenBackgrounded() {
        epgRefreshItems.stop()
        epgUpdatesDisposable?.dispose()
    }

    override fun onCleared() {
        epgRefreshItems.onCleared()
        epgUpdatesDisposable?.dispose()
        super.onCleared()
    }

    /**
     * The simulcast check comes first, so an item flagged both ways follows only the simulcast
     * flag; an item with neither flag is never forwarded.
     */
    private fun isEpgEnabled(item: VideoItem): Boolean {
        return if (item.isSimulcast) {
            isSimulcastTvEpgEnabled
        } else if (item.isPlutoTvLive) {
            isPlutoTvEpgEnabled
        } else {
            false
        }
    }
}
