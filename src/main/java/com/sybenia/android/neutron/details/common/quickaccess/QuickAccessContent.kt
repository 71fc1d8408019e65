package com.sybenia.android.neutron.details.common.quickaccess

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** What the quick access button of a details screen plays when pressed. */
sealed class QuickAccessContent {
    data class Video(val modelToPlay: UniversalItem) : QuickAccessContent()

    /** Plays [modelsToPlay] in order. */
    data class Collection(val modelsToPlay: List<UniversalItem>) : QuickAccessContent()
}
