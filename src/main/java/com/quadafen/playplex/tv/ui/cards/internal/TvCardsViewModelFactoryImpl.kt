/*
 * Builds the featured, poster and detail card view models from per-call arguments plus
 * dependencies fixed at construction. Resources and the accessibility text utilities go to every
 * card. The item tag provider goes only to featured cards. The lock use case and the two
 * visibility flags go only to detail cards. Each create method returns a new instance, and the
 * factory keeps no state between calls.
 */
package com.quadafen.playplex.tv.ui.cards.internal

import android.content.res.Resources
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.modulesapi.cards.CardProgressHandler
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.FeaturedCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.FeaturedCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.TvCardsViewModelFactory
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec
import com.quadafen.playplex.tv.ui.cards.internal.detail.DetailCardViewModelImpl
import com.quadafen.playplex.tv.ui.cards.internal.featured.FeaturedCardViewModelImpl
import com.quadafen.playplex.tv.ui.cards.internal.poster.PosterCardViewModelImpl
import com.quadafen.playplex.domain.model.Module

/**
 * Both detail visibility flags default to true, so callers pass them only when they need a
 * different value. Only createDetailCardViewModel reads them.
 */
class TvCardsViewModelFactoryImpl(
    private val resources: Resources,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val detailCardSubtitleVisible: Boolean = true,
    private val detailCardAirDateVisible: Boolean = true,
    private val itemTagProvider: CustomItemTagProvider,
    private val accessibilityTextUtils: AccessibilityTextUtils
) : TvCardsViewModelFactory {

    /**
     * The card width comes from the caller, so the factory itself makes no sizing decision.
     */
    override fun createFeaturedCardViewModel(
        ribbon: Ribbon,
        entityType: EntityType?,
        cardWidth: Int,
        meta: FeaturedCardMeta,
        images: List<Image>,
        universalItem: UniversalItem,
        itemEventListener: ItemEventListener
    ): FeaturedCardViewModel {
        // The last two arguments are named, but the rest are positional, so their order must match
        // FeaturedCardViewModelImpl's constructor.
        return FeaturedCardViewModelImpl(
            resources,
            ribbon,
            entityType,
            universalItem,
            itemTagProvider,
            cardWidth,
            meta,
            images,
            itemEventListener = itemEventListener,
            accessibilityTextUtils = accessibilityTextUtils
        )
    }

    override fun createPosterCardViewModel(
        id: Int?,
        universalItem: UniversalItem,
        images: List<Image>,
        displayMeta: Boolean,
        meta: PosterCardMeta,
        itemSpec: ContentGridItemSpec,
        itemEventListener: ItemEventListener
    ): PosterCardViewModel {
        // Poster cards receive neither the lock use case nor a progress handler, and id and
        // itemSpec pass through unchanged.
        return PosterCardViewModelImpl(
            resources,
            id,
            universalItem,
            images,
            displayMeta,
            meta,
            itemSpec,
            itemEventListener = itemEventListener,
            accessibilityTextUtils = accessibilityTextUtils
        )
    }

    override fun createDetailCardViewModel(
        id: Int?,
        isInContinueWatchingCarousel: Boolean,
        images: List<Image>,
        detailCardMeta: DetailCardMeta,
        displayMeta: Boolean,
        showDescription: Boolean,
        hideMetaOnFocus: Boolean,
        ribbon: Ribbon,
        cardProgressHandler: CardProgressHandler,
        universalItem: UniversalItem,
        itemSpec: ContentGridItemSpec,
        parentModel: UniversalItem,
        itemEventListener: ItemEventListener,
        module: Module
    ): DetailCardViewModel {
        // Positional order matters here. Air-date visibility comes before subtitle visibility,
        // which is the reverse of this class's declaration order, and resources sits sixth rather
        // than first. Swapping the two Boolean flags would still compile but would exchange their
        // meanings.
        return DetailCardViewModelImpl(
            id,
            isInContinueWatchingCarousel,
            images,
            detailCardMeta,
            displayMeta,
            resources,
            showDescription,
            detailCardAirDateVisible,
            detailCardSubtitleVisible,
            universalItem,
            shouldDisplayLockUseCase,
            ribbon,
            cardProgressHandler,
            itemSpec,
            parentModel,
            itemEventListener = itemEventListener,
            accessibilityTextUtils = accessibilityTextUtils
        )
    }
}
