/*
 * Builds the item view model a content grid shows for one UniversalItem, as a featured, poster or
 * detail card chosen by ContentGridCardType. Each path first turns the item into a CardModel
 * through the old core model, using the factory's useShortTitle flag. It then fills the card meta:
 * provider values come first, and CardModel fields are used where a provider returns null.
 * Construction is handed to the injected TvCardsViewModelFactory. Two more methods build small
 * inline view models that bypass that factory, with layoutId and variableId set to -1.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.android.device.DisplayInfo
import com.ralleria.android.neutron.commons.utils.DateFormatter
import com.ralleria.playplex.tv.contentgrid.R
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewImageDomain
import com.quadafen.playplex.domain.model.universalitem.extensions.toNewRibbon
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.domain.model.universalitem.extensions.isDetailScreenPresentable
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.getFeatureDescription
import com.quadafen.playplex.tv.cards.getFeatureSubtitle
import com.quadafen.playplex.tv.cards.toCardModel
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.FeaturedCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.FeaturedCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.NoMetaViewModel
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardMeta
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.TvCardsViewModelFactory
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridItemSpec

/**
 * Every property is a val, so the factory holds no mutable state; the one useShortTitle flag goes
 * to the CardModel conversion and to both meta providers, so titles from all paths follow the same
 * setting.
 */
class ContentGridCardViewModelFactory(
    private val displayInfo: DisplayInfo,
    private val dateFormatter: DateFormatter,
    private val cardProgressHandlerFactory: CardProgressHandlerFactory,
    private val cardsViewModelFactory: TvCardsViewModelFactory,
    private val useShortTitle: Boolean,
    private val featureCardMetaProvider: FeatureCardMetaProvider,
    private val detailCardMetaProvider: DetailCardMetaProvider
) {
    /**
     * Dispatches on cardType and passes each builder only the arguments it uses; for example,
     * FEATURED ignores index, displayMeta, itemSpec, parentModel and module.
     */
    fun create(
        index: Int?,
        universalItem: UniversalItem,
        cardType: ContentGridCardType,
        displayMeta: Boolean,
        showDescription: Boolean,
        isContinueWatching: Boolean,
        isContainerDetail: Boolean,
        itemSpec: ContentGridItemSpec,
        parentModel: UniversalItem,
        recyclerViewPaddingStart: Int,
        itemEventListener: ItemEventListener,
        module: Module
    ): ItemViewModel {
        // Converted once before branching so every branch reads images, ribbon and text from the
        // same CardModel.
        val cardModel = universalItem.toOldCoreModel().toCardModel(useShortTitle)
        // Any card type other than the three handled here reaches error(), which throws
        // IllegalStateException, so callers must send only these legacy types.
        return when (cardType) {
            ContentGridCardType.FEATURED -> buildFeaturedCardViewModel(
                cardModel,
                universalItem,
                recyclerViewPaddingStart,
                itemEventListener
            )
            ContentGridCardType.POSTER -> buildPosterCardViewModel(
                cardModel,
                universalItem,
                displayMeta,
                index,
                itemSpec,
                itemEventListener
            )
            // Only the detail branch uses isContinueWatching, isContainerDetail, parentModel and
            // module.
            ContentGridCardType.DETAIL -> buildDetailCardViewModel(
                cardModel,
                universalItem,
                displayMeta,
                showDescription,
                index,
                isContinueWatching,
                isContainerDetail,
                itemSpec,
                parentModel,
                itemEventListener,
                module
            )
            else -> error("Card Type not supported $cardType, this method is only for legacy cards")
        }
    }

    /**
     * Builds a DetailCardViewModel directly instead of through cardsViewModelFactory, with meta
     * computed as if isContainerDetail were false, no displayed image and an empty focus callback.
     */
    fun createDetailsForEnhanced(universalItem: UniversalItem): DetailCardViewModel {
        return object : DetailCardViewModel {
            override val universalItem = universalItem
            /**
             * Declared before detailCardMeta on purpose: property initializers run in order, so
             * moving this below would hand createDetailCardMeta a null cardModel.
             */
            val cardModel = universalItem.toOldCoreModel().toCardModel(useShortTitle)

            override var detailCardMeta: DetailCardMeta =
                createDetailCardMeta(cardModel, universalItem, false)
            /**
             * Read once at construction, so assigning a new detailCardMeta later leaves
             * contentTitle with the first title.
             */
            override val contentTitle = detailCardMeta.title
            override val layoutId: Int = -1
            override val variableId: Int = -1
            override val displayedImage: com.quadafen.playplex.domain.model.universalitem.Image? = null
            override fun onParentFocusChange(hasFocus: Boolean) {
            }
        }
    }

    /**
     * Carries only the item; there is no meta, image or focus handling.
     */
    fun createNoMetaItemViewModel(universalItem: UniversalItem): NoMetaViewModel {
        return object : NoMetaViewModel {
            override val universalItem = universalItem
            override val layoutId = -1
            override val variableId = -1

        }
    }

    /**
     * The featured title comes from featureCardMetaProvider when it returns non-null and from
     * CardModel otherwise, while subtitle and description always come from CardModel.
     */
    private fun buildFeaturedCardViewModel(
        cardModel: CardModel,
        universalItem: UniversalItem,
        recyclerViewPaddingStart: Int,
        itemEventListener: ItemEventListener
    ): FeaturedCardViewModel {
        // Width is the display width minus the grid's start padding and the peek dimension,
        // leaving room for the next card to show; for example, 1920 - 96 - 160 gives 1664 px.
        return cardsViewModelFactory.createFeaturedCardViewModel(
            ribbon = cardModel.ribbon.toNewRibbon(),
            entityType = universalItem.entityType,
            width = displayInfo.displayWidth - recyclerViewPaddingStart - displayInfo.pxFromRes(
                R.dimen.content_grid_featured_card_peek_size
            ),
            featuredCardMeta = FeaturedCardMeta(
                title = featureCardMetaProvider.title(universalItem, useShortTitle)
                    ?: cardModel.title,
                subtitle = cardModel.getFeatureSubtitle(),
                htmlDescription = cardModel.getFeatureDescription(),
                actionText = featureCardMetaProvider.actionText(universalItem)
            ),
            images = cardModel.images.map { it.toNewImageDomain() },
            universalItem = universalItem,
            itemEventListener = itemEventListener
        )
    }

    /**
     * Poster meta uses no provider, so its title is always the CardModel title.
     */
    @SuppressWarnings("LongParameterList")
    private fun buildPosterCardViewModel(
        cardModel: CardModel,
        universalItem: UniversalItem,
        displayMeta: Boolean,
        index: Int?,
        itemSpec: ContentGridItemSpec,
        itemEventListener: ItemEventListener
    ): PosterCardViewModel {
        return cardsViewModelFactory.createPosterCardViewModel(
            index = index,
            universalItem = universalItem,
            images = cardModel.images.map { it.toNewImageDomain() },
            displayMeta = displayMeta,
            meta = createPosterCardMeta(cardModel, universalItem),
            itemSpec = itemSpec,
            itemEventListener = itemEventListener
        )
    }

    @SuppressWarnings("LongParameterList")
    private fun buildDetailCardViewModel(
        cardModel: CardModel,
        universalItem: UniversalItem,
        displayMeta: Boolean,
        showDescription: Boolean,
        index: Int?,
        isContinueWatching: Boolean,
        isContainerDetail: Boolean,
        itemSpec: ContentGridItemSpec,
        parentModel: UniversalItem,
        itemEventListener: ItemEventListener,
        module: Module
    ): DetailCardViewModel {
        // Detail-specific values such as the progress handler come from cardProgressHandlerFactory
        // for this item.
        return cardsViewModelFactory.createDetailCardViewModel(
            index = index,
            isContinueWatching = isContinueWatching,
            images = cardModel.images.map { it.toNewImageDomain() },
            meta = createDetailCardMeta(cardModel, universalItem, isContainerDetail),
            displayMeta = displayMeta,
            showDescription = showDescription && (!isContainerDetail || universalItem.isDetailScreenPresentable.not()),
            ribbon = cardModel.ribbon.toNewRibbon(),
            cardProgressHandler = cardProgressHandlerFactory.create(universalItem),
            universalItem = universalItem,
            itemSpec = itemSpec,
            parentModel = parentModel,
            itemEventListener = itemEventListener,
            module = module
        )
    }

    /**
     * Every text field prefers detailCardMetaProvider and falls back to CardModel only on null. An
     * empty string from the provider is kept, which blanks the line. Because both subtitles fall
     * back to cardModel.subTitle, a type for which the provider returns null for both shows the
     * same text twice.
     */
    internal fun createDetailCardMeta(
        cardModel: CardModel,
        universalItem: UniversalItem,
        isContainerDetail: Boolean
    ): DetailCardMeta {
        // Missing air date, duration, timecode or production year become an empty string or 0L, so
        // the meta never holds null for these fields.
        return DetailCardMeta(
            title = detailCardMetaProvider.title(
                universalItem,
                isContainerDetail,
                useShortTitle
            )
                ?: cardModel.title,
            subtitle1 = detailCardMetaProvider.subtitle1(universalItem)
                ?: cardModel.subTitle,
            subtitle2 = detailCardMetaProvider.subtitle2(
                universalItem,
                isContainerDetail,
                useShortTitle
            )
                ?: cardModel.subTitle,
            liveTagVisible = universalItem.isLive,
            description = cardModel.description,
            airDate = if (cardModel.airDate != null) dateFormatter.format(cardModel.airDate, "MM/dd/yy") else "",
            contentRating = cardModel.contentRatingTypeName,
            durationMs = universalItem.duration?.milliseconds ?: 0L,
            timecode = universalItem.duration?.timecode ?: "",
            imageUrl = cardModel.imageUrl,
            entityType = universalItem.entityType,
            productionYear = universalItem.productionYear ?: "",
            genre = universalItem.firstGenre
        )
    }

    /**
     * Built only from CardModel and the item; a null entityType becomes EntityType.Undefined, and
     * the rating is the typeName of the old-model conversion.
     */
    private fun createPosterCardMeta(
        cardModel: CardModel,
        universalItem: UniversalItem
    ): PosterCardMeta {
        return PosterCardMeta(
            title = cardModel.title,
            description = cardModel.description,
            genre = universalItem.firstGenre,
            entityType = universalItem.entityType ?: EntityType.Undefined,
            contentRating = universalItem.contentRating.toOldContentRating().typeName,
            imageUrl = cardModel.imageUrl
        )
    }
}
