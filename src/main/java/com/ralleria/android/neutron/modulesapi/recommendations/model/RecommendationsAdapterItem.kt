package com.ralleria.android.neutron.modulesapi.recommendations.model

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** One card of the recommendations tray: the video it opens. */
interface RecommendationsAdapterItem : BindableAdapterItem {
    val videoItem: VideoItem
}
