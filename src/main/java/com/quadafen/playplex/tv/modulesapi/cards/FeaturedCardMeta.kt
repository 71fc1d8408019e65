package com.quadafen.playplex.tv.modulesapi.cards

import androidx.annotation.StringRes

/** The texts of a featured card: an HTML description and the label of its action. */
data class FeaturedCardMeta(
    val title: String,
    val subtitle: String,
    val htmlDescription: String,
    @StringRes val actionText: Int
)
