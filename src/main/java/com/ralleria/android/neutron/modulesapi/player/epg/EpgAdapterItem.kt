package com.ralleria.android.neutron.modulesapi.player.epg

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * A row of the live player's guide: a channel's video at [index] in the list; a click plays it.
 */
data class EpgAdapterItem(
    val index: Int,
    val videoItem: VideoItem,
    val onEpgItemClickedAction: (VideoItem) -> Unit,
) : BindableAdapterItem {
    override val layoutId: Int = R.layout.epg_item
    override val bindingId: Int = BR.item
    override val bindableItem: Any = this

    fun onClicked() = onEpgItemClickedAction(videoItem)
}
