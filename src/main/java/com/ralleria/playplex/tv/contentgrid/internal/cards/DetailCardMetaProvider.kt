/*
 * Picks detail-card title and subtitle text by entity type, treating episodes, clips and live
 * videos differently. Null means the caller should use its own default, while an empty string
 * deliberately blanks that line. A parent that is an event changes which text episodes show.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class DetailCardMetaProvider @Inject constructor() {

    /**
     * Subtitle for episode or clip/live, otherwise null
     */
    fun subtitle2(
        universalItem: UniversalItem,
        isContainerDetail: Boolean,
        useShortTitle: Boolean
    ): String? {
        // Live returns an empty string, not null, so the caller's fallback subtitle is suppressed
        // for live items.
        return when (universalItem.entityType) {
            EntityType.Episode -> nonLiveSubtitle(universalItem, isContainerDetail, useShortTitle)
            EntityType.ShowVideo.Clip -> if (isContainerDetail) universalItem.subTitle else null
            EntityType.ShowVideo.Live -> ""
            else -> null
        }
    }

    private fun nonLiveSubtitle(
        universalItem: UniversalItem,
        isContainerDetail: Boolean,
        useShortTitle: Boolean
    ): String? {
        // Checks run in order: container detail blanks the line, then a non-empty short title when
        // allowed, then the item title under an event parent, and otherwise the parent title,
        // which is null without a parent.
        return if (isContainerDetail) {
            ""
        } else if (universalItem.shortTitle.isNotNullOrEmpty() && useShortTitle) {
            universalItem.shortTitle
        } else if (universalItem.parentEntity?.entityType.isEvent()) {
            universalItem.title
        } else {
            universalItem.parentEntity?.title
        }
    }

    fun subtitle1(universalItem: UniversalItem): String? {
        return when (universalItem.entityType) {
            // Under an event parent the first subtitle is blanked; other episodes show their own
            // subtitle, which may be null.
            EntityType.Episode -> if (universalItem.parentEntity?.entityType.isEvent()) "" else universalItem.subTitle
            else -> null
        }
    }

    fun title(
        universalItem: UniversalItem,
        isContainerDetail: Boolean,
        useShortTitle: Boolean
    ): String? {
        // Episodes always use their own title, clips and live videos go through clipTitle, and
        // other types return null.
        return when (universalItem.entityType) {
            EntityType.Episode -> universalItem.title
            EntityType.ShowVideo.Clip,
            EntityType.ShowVideo.Live -> clipTitle(universalItem, isContainerDetail, useShortTitle)
            else -> null
        }
    }

    private fun clipTitle(
        universalItem: UniversalItem,
        isContainerDetail: Boolean,
        useShortTitle: Boolean
    ): String? {
        // In a container detail, a whitespace-only short title counts as missing here, whereas
        // nonLiveSubtitle accepts any non-empty one. Outside a container the parent title is used,
        // and it is null without a parent.
        return if (isContainerDetail) {
            val shortTitle = universalItem.shortTitle.orEmpty()
            val showShortTitle = useShortTitle && shortTitle.isNotBlank()
            if (showShortTitle) shortTitle else universalItem.title
        } else {
            universalItem.parentEntity?.title
        }
    }
}

/**
 * A null receiver gives false, since an is-check on null never matches.
 */
internal fun EntityType?.isEvent(): Boolean =
    this is EntityType.Event || this is EntityType.Event.OneOffSpecial
