/*
 * Groups, as one immutable value, an item's row and position in a content row with its carousel
 * and item labels, identifiers, model, card type, data source and navigation direction.
 */
package com.quadafen.playplex.tv.home.internal.contentrows

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType

/**
 * Being a data class, two items with equal fields are equal and hash alike.
 */
data class ContentRowItem(
    val row: Int,
    val position: Int,
    val carouselTitle: String,
    val itemTitle: String,
    val carouselId: String,
    val templateType: String,
    val coreModel: CoreModel,
    val cardType: ContentGridCardType,
    val dataSource: String,
    val navDirection: HomeNavDirection,
)
