/*
 * The view is a bare VerticalGridView fed by an IpHubRowsAdapter. Each carousels update rebuilds
 * the whole row list: the header row, if a header value exists, then one BasicCarousel per
 * carousel, sized by its card ratio. The view model sets the header before the carousels, so the
 * header row is normally present.
 */
package com.sybenia.android.neutron.iphub.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.VerticalGridView
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardRatio
import com.sybenia.android.neutron.iphub.ui.rows.RowAlignmentOffsetProvider
import com.sybenia.android.neutron.iphub.ui.rows.TvRowAdapterItem
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The TV IP hub: the header and the carousels of the hub's screen in a vertical leanback grid,
 * each focused carousel aligned by [RowAlignmentOffsetProvider]. With a screen reader on, the
 * hub's name is read out when it arrives.
 */
@AndroidEntryPoint
class TvIpHubFragment : Hilt_TvIpHubFragment() {

    @Inject
    lateinit var accessibilityProvider: AccessibilityProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VerticalGridView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = IpHubRowsAdapter()
        (view as VerticalGridView).adapter = adapter
        val offsetProvider = RowAlignmentOffsetProvider(resources)
        // A header update alone only triggers the screen-reader announcement; it does not rebuild
        // the row list.
        viewModel.header.observe(viewLifecycleOwner) { header ->
            if (accessibilityProvider.isScreenReaderEnabled) view.announceForAccessibility(header.title)
        }
        viewModel.carousels.observe(viewLifecycleOwner) { carousels ->
            val header = listOfNotNull(viewModel.header.value?.let { TvRowAdapterItem.Header(it) })
            adapter.submitList(header + carousels.map { carousel ->
                TvRowAdapterItem.BasicCarousel(viewModel.savedStateHandle, carousel, offsetProvider, carouselHeight(carousel.cardRatio))
            })
        }
        // Focus goes to the grid itself at view creation, before any rows have been submitted.
        view.requestFocus()
    }

    /**
     * Carousels with 2:3 poster cards get the 2:3 height; every other ratio gets the 16:9 height.
     */
    private fun carouselHeight(ratio: CarouselCardRatio) = resources.getDimensionPixelSize(
        if (ratio == CarouselCardRatio.RATIO_2X3) R.dimen.iphub_carousel_height_2x3 else R.dimen.iphub_carousel_height_16x9
    )
}
