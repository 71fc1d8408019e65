/*
 * Chooses the label text and leading icon for a featured card from the ribbon flags and the entity
 * type. If the ribbon yields a positive label resource id, that label is shown. Otherwise a
 * default label is picked by entity type. The live icon is used for on-now ribbons or ShowVideo
 * entities, the plain ribbon icon for any other ribbon label, and no icon otherwise.
 * drawablePadding follows the same icon rule.
 */
package com.quadafen.playplex.tv.ui.cards.internal.featured

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.sybenia.shared.android.ktx.getDrawableCompat
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toLabelTextId
import com.quadafen.playplex.tv.ui.cards.R

class FeaturedCardRibbonViewModel(
    private val resources: Resources,
    private val ribbon: Ribbon,
    private val universalItem: UniversalItem,
    private val itemTagProvider: CustomItemTagProvider,
    private val entityType: EntityType? = null
) {
    /**
     * This must stay declared above drawablePadding. Otherwise hasDrawable would read it before it
     * is set and see false.
     */
    private val isLive: Boolean = ribbon.isOnNow || entityType is EntityType.ShowVideo

    /**
     * Computed once at construction. Its inputs are all vals, so it cannot go out of sync with
     * getDrawable.
     */
    val drawablePadding: Int =
        if (hasDrawable) resources.getDimensionPixelSize(R.dimen.tv_cards_ribbon_drawable_padding) else 0

    /**
     * isOnNow forces the live label, whatever toLabelTextId would return.
     */
    private fun getRibbonResourceId(): Int = if (ribbon.isOnNow) {
        R.string.tv_cards_live_static
    } else {
        ribbon.toLabelTextId()
    }

    /**
     * Branch order matters. ShowVideo.Clip is tested before ShowVideo so that clips get the clip
     * label. A null entityType falls through to the series label. For Event.Main and Broadcast,
     * the label comes from the tag provider, or is empty when the provider returns null.
     */
    private fun getDefaultTextResId(): CharSequence =
        when (entityType) {
            is EntityType.Series -> resources.getText(R.string.tv_cards_series_static)
            is EntityType.EditorialCollection -> resources.getText(R.string.tv_cards_collection_static)
            is EntityType.Event.Main,
            EntityType.Event.Broadcast -> itemTagProvider.provide(universalItem)?.get(resources) ?: ""
            is EntityType.Movie -> resources.getText(R.string.tv_cards_movie_static)
            is EntityType.Episode -> resources.getText(R.string.tv_cards_episode_static)
            is EntityType.ShowVideo.Clip -> resources.getText(R.string.tv_cards_clip_static)
            is EntityType.ShowVideo -> resources.getText(R.string.tv_cards_live_static)
            EntityType.Promo -> resources.getText(R.string.tv_cards_promo)
            EntityType.Event.OneOffSpecial -> resources.getText(R.string.tv_cards_specials_static)
            else -> resources.getText(R.string.tv_cards_series_static)
        }

    /**
     * hasRibbon is recomputed on every access. A label id of zero or below counts as no ribbon.
     */
    private val hasRibbon: Boolean
        get() = getRibbonResourceId() > 0

    private val hasDrawable: Boolean
        get() = isLive || hasRibbon

    fun getText() =
        if (hasRibbon) resources.getText(getRibbonResourceId()) else getDefaultTextResId()

    fun getDrawable(): Drawable? =
        if (hasDrawable) {
            // Live takes precedence over the ribbon icon. For example, isOnNow gives both the live
            // label and the live circle.
            val drawableRes = if (isLive) R.drawable.live_circle else R.drawable.ribbon_circle
            resources.getDrawableCompat(drawableRes)
        } else {
            null
        }
}
