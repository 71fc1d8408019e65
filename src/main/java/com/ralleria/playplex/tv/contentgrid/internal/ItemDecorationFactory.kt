/*
 * Builds the spacing decoration for content grids whose cards use the legacy layouts. The card
 * type picks a padding dimension from resources, and that padding goes into a
 * GridSpacingItemDecoration along with the caller's span count and orientation.
 */
package com.ralleria.playplex.tv.contentgrid.internal

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.sybenia.shared.android.recyclerview.decoration.GridSpacingItemDecoration
import com.ralleria.playplex.tv.contentgrid.R
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridCardType

import javax.inject.Inject

class ItemDecorationFactory @Inject constructor(
    private val resources: Resources
) {
    fun create(cardType: ContentGridCardType, spanCount: Int, orientation: Int): RecyclerView.ItemDecoration {
        // Only FEATURED, POSTER and DETAIL have a padding dimension. Any other card type throws
        // IllegalStateException through error(), so callers must not pass newer card types here.
        val padding = when (cardType) {
            ContentGridCardType.FEATURED -> resources.getDimensionPixelOffset(R.dimen.content_grid_featured_card_padding)
            ContentGridCardType.POSTER -> resources.getDimensionPixelOffset(R.dimen.content_grid_poster_card_padding)
            ContentGridCardType.DETAIL -> resources.getDimensionPixelOffset(R.dimen.content_grid_detail_card_padding)
            else -> error("Card Type $cardType not supported, this method is only for legacy cards")
        }
        return GridSpacingItemDecoration(padding, spanCount, orientation)
    }
}
