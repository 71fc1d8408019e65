/*
 * Maps a content model to home-screen CardData, with each field derived by a private helper from
 * the entity type and the continue-watching flag. createCardData is the single entry point. The
 * two sets decide which types get a title, which image usage types are searched and when metadata
 * is shown. Tertiary data comes from TertiaryDataFactory. The sign-in label depends on the latest
 * stored auth check from AuthCheckInfoRepository.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelStyle
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.android.neutron.home.grownups.commons.modules.tertiarydata.TertiaryDataFactory
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.utils.findImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.ItemWithRibbon
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.RibbonType
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getEntityType
import com.quadafen.playplex.main.model.getParentEntity
import com.quadafen.playplex.main.model.getTitle
import com.quadafen.playplex.main.model.isEpisode
import javax.inject.Inject

class CardDataModuleFactory @Inject constructor(
    private val tertiaryDataFactory: TertiaryDataFactory,
    private val authCheckInfoRepository: AuthCheckInfoRepository
) : HomeCardDataFactory {

    /**
     * Image usage types searched for cards that are not continue-watching or video-like.
     */
    private val imageUsageTypesWithTitle: Set<ImageUsageType> = setOf(
        ImageUsageType.HERO_LOGO,
        ImageUsageType.POSTER
    )
    /**
     * Types that get no title outside continue watching. getSubtitle also consults this set, but
     * returns null for non-episodes either way.
     */
    private val entityTypesWithoutMetadata: Set<EntityType> = setOf(
        EntityType.SERIES,
        EntityType.MOVIE,
        EntityType.EVENT,
        EntityType.SPECIALS,
        EntityType.EDITORIAL_COLLECTION,
        EntityType.CONTENT_COLLECTION
    )

    override fun createCardData(
        coreModel: CoreModel,
        progressPercentage: Int?,
        isContinueWatching: Boolean,
        imageAspectRatio: AspectRatio?
    ): CardData {
        // vicariousSubtitle is set only for a Clip whose parent has a title. progressPercentage is
        // dropped unless the card is continue watching. titleDescription is filled only when
        // getTitle gives null or empty text; for example, a SERIES on a regular row gets its title
        // there instead of in title.
        return CardData(
            backgroundImageUrl = getBackgroundImage(coreModel, imageAspectRatio, isContinueWatching)?.url?.toImageUrl(),
            title = getTitle(coreModel, isContinueWatching),
            subtitle = getSubtitle(coreModel),
            vicariousSubtitle = coreModel.getParentEntity()?.title
                ?.takeIf { coreModel is Clip }
                ?.let(Text::of),
            progressPercentage = progressPercentage.takeIf { isContinueWatching },
            titleDescription = (coreModel as? ItemWithTitle)?.title.orEmpty().takeIf { getTitle(coreModel, isContinueWatching).isNullOrEmpty() },
            tertiaryData = getTertiaryData(coreModel, isContinueWatching),
            topLabelData = getTopLabelData(coreModel, isContinueWatching)
        )
    }

    /**
     * The first matching branch wins. An EPISODE type shows its parent's title, a Clip shows its
     * own title, and other types show their title unless they are in entityTypesWithoutMetadata.
     * For example, a MOVIE on a regular row gets null, but the same MOVIE gets its title in
     * continue watching.
     */
    private fun getTitle(coreModel: CoreModel, isContinueWatching: Boolean): String? {
        var title: String? = null
        // The entity type check comes before the Clip check, so a Clip reporting EPISODE takes the
        // parent title.
        if (coreModel.getEntityType() == EntityType.EPISODE) {
            title = coreModel.getParentEntity()?.title
        } else if (coreModel is Clip) {
            title = coreModel.title
        } else if (!entityTypesWithoutMetadata.contains(coreModel.getEntityType()) || isContinueWatching) {
            title = coreModel.getTitle()
        }
        return title
    }

    private fun getSubtitle(coreModel: CoreModel): IText? {
        val entityType = coreModel.getEntityType()
        return if (entityType == EntityType.EPISODE) {
            createEpisodeSubtitle(coreModel)
        } else {
            // Every non-episode type ends with null, whether or not it is in the set.
            if (entityTypesWithoutMetadata.contains(entityType)) {
                null
            } else {
                null
            }
        }
    }

    /**
     * Returns null when the model is not an Episode, even if its entity type is EPISODE.
     */
    private fun createEpisodeSubtitle(coreModel: CoreModel): IText? {
        var episodeSubtitle: IText? = null
        (coreModel as? Episode)?.let {
            // With an airing order, the template receives the season number, episode number and
            // title, for example season 2, episode 5 and its title.
            episodeSubtitle = it.episodeAiringOrder?.let { episodeNumber ->
                Text.of(
                    R.string.enhanced_card_episode_subtitle_template,
                    "seasonNumber" to it.seasonNumber.toString(),
                    "episodeNumber" to episodeNumber.toString(),
                    "episodeTitle" to it.title
                )
            }
            // Without an airing order, the subtitle falls back to the plain episode title.
            if (episodeSubtitle == null) {
                episodeSubtitle = Text.of(it.title)
            }
        }
        return episodeSubtitle
    }

    /**
     * Continue-watching cards and video-like types use a THUMBNAIL image; all others search for a
     * hero logo or poster. The aspect ratio is passed through even when it is null.
     */
    private fun getBackgroundImage(coreModel: CoreModel, imageAspectRatio: AspectRatio?, isContinueWatching: Boolean): Image? {
        return (
            if (isContinueWatching || setOf(
                    EntityType.EPISODE,
                    EntityType.SHOW_VIDEO,
                    EntityType.CLIP,
                    EntityType.VIDEO
                ).contains(coreModel.getEntityType())
            ) {
                coreModel.getImages()
                    .findImage(setOf(ImageUsageType.THUMBNAIL), imageAspectRatio)
            } else {
                coreModel.getImages()
                    .findImage(imageUsageTypesWithTitle, imageAspectRatio)
            }
            )
    }

    private fun getTertiaryData(coreModel: CoreModel, isContinueWatching: Boolean): List<TertiaryData> {
        // listOfNotNull removes both nulls from the factory and entries rejected by takeIf. Any
        // entry that survives keeps the order of duration first, then publish date.
        val tertiaryDataList = listOfNotNull(
            tertiaryDataFactory.createDuration(coreModel)
                .takeIf {
                    // Duration is shown in continue watching and for the four playable types. A
                    // SERIES on a regular row gets none.
                    isContinueWatching || setOf(EntityType.EPISODE, EntityType.CLIP, EntityType.VIDEO, EntityType.SHOW_VIDEO).contains(coreModel.getEntityType())
                },
            tertiaryDataFactory.createPublishDate(coreModel)
                .takeIf { setOf(EntityType.CLIP, EntityType.VIDEO, EntityType.SHOW_VIDEO).contains(coreModel.getEntityType()) }
        )
        // A live Clip gets an empty list even if entries were built. A non-live CLIP keeps both
        // duration and publish date.
        return if (isTertiaryDataSupported(coreModel)) {
            tertiaryDataList
        } else {
            emptyList()
        }
    }

    /**
     * Labels keep the order sign-in, live, new. Any mix of them may appear, including none.
     */
    private fun getTopLabelData(coreModel: CoreModel, isContinueWatching: Boolean) =
        listOfNotNull(
            LabelData(
                text = Text.of(R.string.enhanced_card_sign_in),
                iconResId = R.drawable.enhanced_card_ic_lock,
                labelStyle = LabelStyle.IMAGE
            ).takeIf { isLockIconSupported(coreModel, isContinueWatching) },
            LabelData(
                text = Text.of(R.string.enhanced_card_live),
                iconResId = R.drawable.enhanced_card_ic_live,
                labelStyle = LabelStyle.WARNING
            ).takeIf { (coreModel as? Clip)?.isLive == true },
            LabelData(
                text = Text.of(R.string.enhanced_card_new_ribbon),
                labelStyle = LabelStyle.INFO
            ).takeIf {
                // Only these four ribbon types add the new label. A missing ribbon or a
                // non-ItemWithRibbon model adds nothing.
                setOf(RibbonType.NewEpisode, RibbonType.NewEvent, RibbonType.NewSeason, RibbonType.NewSeries)
                    .contains((coreModel as? ItemWithRibbon)?.ribbon?.ribbonType)
            }
        )

    /**
     * True for every non-Clip model, and for a Clip only when it is not live.
     */
    private fun isTertiaryDataSupported(coreModel: CoreModel) =
        coreModel !is Clip || !coreModel.isLive

    /**
     * The lock label needs all three conditions: the latest auth check is not authorized, the item
     * requires auth, and the card is continue watching or an episode. For example, for an
     * unauthorized user, an auth-required movie gets the lock only in continue watching.
     */
    private fun isLockIconSupported(coreModel: CoreModel, isContinueWatching: Boolean) =
        !authCheckInfoRepository.isLatestAuthCheckInfoAuthorized() &&
            (coreModel as? AuthItem)?.isAuthRequired == true &&
            (isContinueWatching || coreModel.isEpisode())
}
