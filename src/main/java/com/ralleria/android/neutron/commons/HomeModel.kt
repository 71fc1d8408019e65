package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.Ribbon

/**
 * What a home row card and its click report need of an item (see toHomeModel).
 */
data class HomeModel(
    val id: String,
    val mgid: String?,
    val title: String,
    val description: String,
    val images: List<Image>,
    val parentTitle: String? = null,
    val authRequired: Boolean = false,
    val ribbon: Ribbon? = null,
)
