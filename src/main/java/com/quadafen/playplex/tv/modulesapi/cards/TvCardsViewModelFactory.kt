/*
 * Builds the three card view models of the content grids; each method takes the universal item,
 * its images, meta texts and an ItemEventListener, and returns the interface for that card.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener

/** Makes the card view models of the content grids. */
interface TvCardsViewModelFactory {
    /**
     * A featured card takes its width and ribbon but no index or item spec.
     */
    fun createFeaturedCardViewModel(
        ribbon: Ribbon,
        entityType: EntityType?,
        width: Int,
        featuredCardMeta: FeaturedCardMeta,
        images: List<Image>,
        universalItem: UniversalItem,
        itemEventListener: ItemEventListener
    ): FeaturedCardViewModel

    /**
     * index is nullable, so a card may be built without a position.
     */
    fun createPosterCardViewModel(
        index: Int?,
        universalItem: UniversalItem,
        images: List<Image>,
        displayMeta: Boolean,
        meta: PosterCardMeta,
        itemSpec: ContentGridItemSpec,
        itemEventListener: ItemEventListener
    ): PosterCardViewModel

    /**
     * hideMetaOnFocus defaults to false, so only callers that pass it get that behaviour; the
     * handler supplies the card's watch progress.
     */
    fun createDetailCardViewModel(
        index: Int?,
        isContinueWatching: Boolean,
        images: List<Image>,
        meta: DetailCardMeta,
        displayMeta: Boolean,
        showDescription: Boolean,
        hideMetaOnFocus: Boolean = false,
        ribbon: Ribbon,
        cardProgressHandler: CardProgressHandler,
        universalItem: UniversalItem,
        itemSpec: ContentGridItemSpec,
        parentModel: UniversalItem,
        itemEventListener: ItemEventListener,
        module: Module
    ): DetailCardViewModel
}
