/*
 * Data-binding adapter that loads a pause ad's image url into an ImageView through the shared
 * image loader, with optional per-url headers, scaling and tint options, an error drawable and a
 * load callback.
 */
package com.quadafen.android.player.pauseads.view

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.glide.integrationapi.GlideRequestListener
import com.sybenia.shared.android.glide.integrationapi.ImageLoader
import com.sybenia.shared.android.glide.integrationapi.TransformationInfo
import com.quadafen.android.player.events.data.advertisement.AdFetchedData

@BindingAdapter(
    value = [
        "pauseAd",
        "httpHeadersProvider",
        "centerCrop",
        "fitCenter",
        "imageColor",
        "onLoaded",
        "errorDrawable",
    ],
    requireAll = false
)
/**
 * Because requireAll is false, any attribute may be omitted from the layout. A missing ad leaves
 * both the image url and the header lookup argument null.
 */
fun ImageView._bindImageUrl(
    ad: AdFetchedData?,
    httpHeadersProvider: HttpHeadersProvider? = null,
    centerCrop: Boolean? = null,
    fitCenter: Boolean? = null,
    imageColorId: Int? = null,
    onLoaded: ((loaded: Boolean, ad: AdFetchedData) -> Unit)? = null,
    errorDrawable: ErrorDrawable? = null
) {
    val headers = httpHeadersProvider?.getHeaders(ad?.url?.value)
    ImageLoader.createLoaderWithStaticUrl(
        imageUrl = ad?.url?.value,
        headers = headers,
        transformationInfo = TransformationInfo(
            fitCenter = fitCenter,
            centerCrop = centerCrop,
            colorId = imageColorId
        ),
        glideRequestListener = if (onLoaded != null && ad != null) {
            // The callback is wired only when both it and the ad exist. A ready image still
            // reports false if the view or an ancestor is not shown, so callers hear true only for
            // a visible image.
            GlideRequestListener(
                onResourceNotReady = { onLoaded(false, ad) },
                onResourceReady = { if (isShown) onLoaded(true, ad) else onLoaded(false, ad) }
            )
        } else {
            null
        },
        errorDrawable = errorDrawable,
    ).loadImage(this, skipManualAttach = true)
}
