/*
 * Models the rows of a TV list as bindable adapter items, each naming its layout, binding variable
 * and row height. A basic carousel row forwards bind and unbind events to its view model and
 * recomputes its alignment offset from the provider on every bind. It also passes the bound
 * carousel view to a saved-state handler keyed by the module's mgid. The header row uses a fixed
 * layout.
 */
package com.sybenia.android.neutron.iphub.ui.rows

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle

import com.sybenia.android.neutron.ds20.ui.components.carousel.PaladinCarousel
import com.sybenia.android.neutron.ds20.ui.components.carousel.util.CarouselSavedStateHandler
import com.sybenia.android.neutron.iphub.header.HeaderViewModel
import com.sybenia.android.neutron.iphub.rows.carousel.CarouselViewModel
import com.sybenia.android.neutron.iphub.ui.R
import com.sybenia.shared.android.databinding.BR
import com.quadafen.playplex.tv.ui.elements.recyclerview.LeanbackBindableAdapterItem

sealed interface TvRowAdapterItem : LeanbackBindableAdapterItem {

    val moduleHeight: Int

    data class BasicCarousel(
        private val savedStateHandle: SavedStateHandle,
        override val bindableItem: CarouselViewModel,
        private val provider: RowAlignmentOffsetProvider,
        override val moduleHeight: Int
    ) : TvRowAdapterItem {

        /**
         * Stays 0 until the first bind sets it.
         */
        override var alignmentOffset: Int = 0
        override val itemAlignmentViewId: Int = provider.getItemAlignmentViewId(this)
        override val layoutId: Int = R.layout.iphub_basic_carousel
        override val bindingId: Int = BR.viewModel
        /**
         * Carousels of different heights get distinct view types, so a recycled view is reused
         * only for a row of the same height; heights 300 and 400 on one layout give two types.
         */
        override val viewType: Int = layoutId + moduleHeight

        private val carouselStateHandler = CarouselSavedStateHandler(bindableItem.module.mgid, savedStateHandle)

        /**
         * Returns false for any item that is not a BasicCarousel; otherwise the view models
         * decide.
         */
        override fun areContentsTheSame(item: TvRowAdapterItem): Boolean = (item as? BasicCarousel)?.bindableItem?.areContentsTheSame(bindableItem) ?: false

        override fun onBound(adapterPosition: Int) {
            super.onBound(adapterPosition)

            // The offset depends on the adapter position, so it is recomputed on each bind.
            alignmentOffset = provider.getOffsetForItem(this, adapterPosition)
            bindableItem.onBound()
        }

        override fun onUnBound(adapterPosition: Int) {
            super.onUnBound(adapterPosition)

            bindableItem.onUnbound()
        }

        /**
         * The binding root is cast to PaladinCarousel, so a layout with another root view would
         * throw.
         */
        override fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            super.onBindExtras(viewDataBinding, adapterPosition)

            (viewDataBinding.root as PaladinCarousel).let {
                it.contentHeight = moduleHeight
                carouselStateHandler.onBind(it)
            }
        }

        override fun onUnbindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            super.onUnbindExtras(viewDataBinding, adapterPosition)

            (viewDataBinding.root as PaladinCarousel).let {
                carouselStateHandler.onUnbind(it)
            }
        }
    }

    data class Header(
        override val bindableItem: HeaderViewModel
    ) : TvRowAdapterItem {

        override val layoutId: Int = R.layout.iphub_header
        override val bindingId: Int = BR.viewModel
        /**
         * Holds a dimension resource id, not a resolved pixel size.
         */
        override val moduleHeight: Int = R.dimen.iphub_header_row_height

        /**
         * Any two items compare as equal in content, whatever their view models.
         */
        override fun areContentsTheSame(item: TvRowAdapterItem): Boolean = true
    }

    fun areContentsTheSame(item: TvRowAdapterItem): Boolean
}
