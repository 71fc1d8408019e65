/*
 * Holds the text, rating and logo shown as player metadata; each field defaults to empty text,
 * Image.NONE or false.
 */
package com.ralleria.playplex.tv.player.internal.meta

import com.quadafen.playplex.domain.model.Image

data class PlayerMeta(
    val title: String = "",
    val subTitle: String = "",
    val subTitleExtra: String = "",
    val description: String = "",
    val rating: String = "",
    val logoImage: Image = Image.NONE,
    val isParentEvent: Boolean = false
)
