package com.sybenia.android.neutron.iphub.ui.rows

import android.content.res.Resources
import com.sybenia.android.neutron.iphub.ui.R
import javax.inject.Inject

/**
 * Where a focused IP hub row sits on screen: the first carousel just below the header, so the
 * header stays in view; every later one at the rows' alignment offset from the top, aligned on its
 * carousel view.
 */
class RowAlignmentOffsetProvider @Inject constructor(private val resources: Resources) {

    fun getItemAlignmentViewId(item: TvRowAdapterItem): Int = R.id.iphub_carousel

    fun getOffsetForItem(item: TvRowAdapterItem, adapterPosition: Int): Int =
        if (adapterPosition <= FIRST_CAROUSEL_POSITION) {
            resources.getDimensionPixelSize(R.dimen.iphub_header_row_height)
        } else {
            resources.getDimensionPixelSize(R.dimen.iphub_row_alignment_offset)
        }

    private companion object {
        /** The header is the hub's row 0. */
        const val FIRST_CAROUSEL_POSITION = 1
    }
}
