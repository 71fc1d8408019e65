/*
 * Turns an image view's binding attributes into one glide load through ImageLoader: it picks the
 * URL, asks for headers, packs the crop, colour, corner and size options into a
 * TransformationInfo, wraps the callback as a GlideRequestListener, chooses error and placeholder
 * drawables, then starts loadImage on the view. The shorter overload calls the full one with
 * headers, the listener interface, skipManualAttach and both override sizes set to null, and
 * merges its two callbacks with onLoaded taking precedence.
 */
package com.sybenia.shared.android.databinding.adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.glide.integrationapi.GlideRequestListener
import com.sybenia.shared.android.glide.integrationapi.ImageLoader
import com.sybenia.shared.android.glide.integrationapi.ImageSource
import com.sybenia.shared.android.glide.integrationapi.RoundedCorners
import com.sybenia.shared.android.glide.integrationapi.TransformationInfo

/**
 * Loads an image with glide: [imageUrl], or else the remote URL of [imageSource] with its local
 * drawable as placeholder and fallback. [onLoaded] (or [onImageLoaded]) is told whether it loaded.
 * [overlay] is drawn over the image; [overrideWidth]/[overrideHeight] fix the size it is decoded at.
 */
fun ImageView._bindImageUrl(
    imageSource: ImageSource?,
    imageUrl: String?,
    onLoaded: ((Boolean) -> Unit)?,
    httpHeadersProvider: HttpHeadersProvider?,
    centerCrop: Boolean?,
    fitCenter: Boolean?,
    imageColor: Int?,
    placeholder: Drawable?,
    cornerRadius: Float?,
    overlay: Drawable?,
    onImageLoaded: OnImageLoadedListener?,
    errorDrawable: ErrorDrawable?,
    circleCrop: Boolean?,
    roundedCorners: RoundedCorners?,
    skipManualAttach: Boolean?,
    overrideWidth: Int?,
    overrideHeight: Int?,
) {
    // An explicit imageUrl wins over the source's remote URL; when both are null the URL stays
    // null, and the headers provider is still asked with null.
    val url = imageUrl ?: imageSource?.remoteUrl
    // This one local drawable can become both the placeholder and the error drawable below, but
    // only where no placeholder or errorDrawable was passed.
    val localPlaceholder = imageSource?.localRes?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(context, it) }
    // The lambda takes precedence; the listener interface is adapted with a bound method reference
    // so only one callback type is passed on.
    val loadedListener: ((Boolean) -> Unit)? = onLoaded ?: onImageLoaded?.let { listener -> listener::onImageLoaded }
    // Only a non-null overlay sets the foreground, so null leaves any foreground set earlier in
    // place.
    overlay?.let { foreground = it }
    // The first lambda given to GlideRequestListener reports false and the second reports true;
    // skipManualAttach == true turns null into false.
    ImageLoader.createLoaderWithStaticUrl(
        imageUrl = url,
        headers = httpHeadersProvider?.getHeaders(url),
        transformationInfo = TransformationInfo(
            fitCenter = fitCenter,
            centerCrop = centerCrop,
            colorId = imageColor,
            circleCrop = circleCrop,
            cornerRadius = cornerRadius,
            roundedCorners = roundedCorners,
            overrideWidth = overrideWidth,
            overrideHeight = overrideHeight,
        ),
        glideRequestListener = loadedListener?.let { GlideRequestListener({ it(false) }, { it(true) }) },
        errorDrawable = errorDrawable ?: localPlaceholder?.let { drawable -> ErrorDrawable { drawable } },
        placeholder = placeholder ?: localPlaceholder,
    ).loadImage(this, skipManualAttach == true)
}

/** The same as the full [_bindImageUrl], as the older layouts call it. */
fun ImageView._bindImageUrl(
    imageSource: ImageSource?,
    imageUrl: String?,
    onLoaded: ((Boolean) -> Unit)?,
    centerCrop: Boolean?,
    fitCenter: Boolean?,
    imageColor: Int?,
    placeholder: Drawable?,
    cornerRadius: Float?,
    overlay: Drawable?,
    onImageLoadedCallback: ((Boolean) -> Unit)?,
    errorDrawable: ErrorDrawable?,
    circleCrop: Boolean?,
    roundedCorners: RoundedCorners?,
) = _bindImageUrl(
    imageSource, imageUrl, onLoaded ?: onImageLoadedCallback, null, centerCrop, fitCenter, imageColor, placeholder,
    cornerRadius, overlay, null, errorDrawable, circleCrop, roundedCorners, null, null, null,
)
