/*
 * Tunes each module's inner carousel when its view holder is created. It sets how many items to
 * prefetch from the carousel item's width fraction, and it can also fix the carousel's height from
 * the configured aspect ratio.
 */
package com.ralleria.android.neutron.moduleui

import android.content.res.Resources

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewItemViewHolder
import com.sybenia.shared.android.ktx.fractionOfScreenWidth
import com.sybenia.shared.android.ktx.getFractionOfScreenWidth
import com.sybenia.shared.android.ktx.getPercent
import com.ralleria.android.neutron.moduleui.ui.ModuleAdapterItem

import kotlin.math.ceil

class ModuleRecyclerViewAdapter(
    builder: BindingRecyclerViewAdapter.Builder<ModuleAdapterItem>,
    private val hasFixedModuleHeight: Boolean = false
) : BindingRecyclerViewAdapter<ModuleAdapterItem>(builder) {

    override fun onCreated(viewHolder: BindingRecyclerViewItemViewHolder<*, ModuleAdapterItem>) {
        val view = viewHolder.view

        val moduleRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val resources = moduleRecyclerView.resources

        val widthPercentCalculated = resources.getPercent(R.fraction.hub_carousel_width_s)

        // Height is set only when the adapter was built with a fixed module height; prefetch
        // tuning always runs.
        if(hasFixedModuleHeight) {
            moduleRecyclerView.setModuleCarouselHeight(resources, widthPercentCalculated)
        }
        moduleRecyclerView.updatePrefetchItemsCount(widthPercentCalculated)
    }

    private fun RecyclerView.setModuleCarouselHeight(
        resources: Resources,
        widthPercentCalculated: Float
    ) {
        val carouselAspectRatioString =
                resources.getString(R.string.hub_carousel_aspect_ratio_s)
        val ratio = convertStringAspectRatioToNumber(carouselAspectRatioString)
        val carouselWidth = resources.fractionOfScreenWidth(widthPercentCalculated)
        val imageViewMarginTop =
                resources.getFractionOfScreenWidth(R.fraction.hub_carousel_metadata_margin_top)
        val textViewHeight =
                resources.getDimension(R.dimen.hub_carousel_metadata_height_dp).toInt()

        layoutParams?.apply {
            // Height is the top margin plus the metadata text height plus the image height. For
            // example, a 360 px wide item at 16:9 gets 360 / 1.78 ≈ 202 px for the image. Without
            // layout params, nothing is set.
            height = imageViewMarginTop + textViewHeight + (carouselWidth / ratio).toInt()
        }
    }

    private fun convertStringAspectRatioToNumber(ratio: String): Double {
        // Expects width:height. With no colon, the destructuring throws, and any parts after a
        // second colon are ignored.
        val (width, height) = ratio.split(":")
        return width.toDouble() / height.toDouble()
    }

    private fun RecyclerView.updatePrefetchItemsCount(widthPercentCalculated: Float) {
        (layoutManager as LinearLayoutManager).apply {
            require(orientation == RecyclerView.HORIZONTAL)
            // This fetches enough items to fill one width: a fraction of 0.4 gives ceil(2.5) = 3.
            // The cast and require throw unless the layout manager is a horizontal
            // LinearLayoutManager.
            initialPrefetchItemCount = ceil(1 / widthPercentCalculated).toInt()
        }
    }
}
