/*
 * Computes a card's pixel sizes, picks the best matching image and its URL for the unselected
 * size, and derives scale and elevation from a single selected flag.
 */
package com.quadafen.playplex.tv.ui.cards.internal

import android.content.res.Resources

import androidx.annotation.DimenRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sybenia.shared.core.sizeOf
import com.ralleria.android.neutron.commons.utils.getBestMatchImageFor
import com.ralleria.android.neutron.commons.utils.getUrlWithParams
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.tv.ui.cards.R

class ImageViewModel(
    resources: Resources,
    @DimenRes widthResId: Int,
    @DimenRes heightResId: Int,
    images: List<Image> = emptyList(),
    private val scaleSelected: Float = 1.15f
) {

    private val elevationSelected by lazy { resources.getDimension(R.dimen.tv_card_elevation_selected) }
    private val elevationUnselected by lazy { resources.getDimension(R.dimen.tv_card_elevation_unselected) }

    val widthUnselected by lazy { resources.getDimensionPixelSize(widthResId) }
    val heightUnselected by lazy { resources.getDimensionPixelSize(heightResId) }
    /**
     * Scaled sizes are truncated toward zero, so 150 px at the default 1.15 gives 172.5, which is
     * stored as 172.
     */
    val widthSelected by lazy { (widthUnselected * scaleSelected).toInt() }
    val heightSelected by lazy { (heightUnselected * scaleSelected).toInt() }

    /**
     * This property is not lazy, so building the model reads both size resources at once. The
     * image and URL are chosen for the unselected size, never the scaled one.
     */
    private val size = sizeOf(widthUnselected, heightUnselected)

    val image by lazy {
        getBestMatchImageFor(images, size)
    }
    val url by lazy {
        image?.let {
            getUrlWithParams(it, size.width, size.height, true)
        } ?: ""
    }

    private val selected = MutableLiveData(false)

    val scale: LiveData<Float> = selected.map { if (it) scaleSelected else 1f }
    val elevation: LiveData<Float> = selected.map { if (it) elevationSelected else elevationUnselected }

    fun setSelect(select: Boolean) {
        // The value is set only when it changes, so scale and elevation observers do not get
        // repeated values.
        if (selected.value != select) {
            selected.value = select
        }
    }
}
