package com.sybenia.shared.android.glide.integrationapi

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.doOnAttach
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions

/** Loads one image into an ImageView with glide. */
class ImageLoader private constructor(
    private val model: Any?,
    private val transformationInfo: TransformationInfo,
    private val glideRequestListener: GlideRequestListener?,
    private val errorDrawable: ErrorDrawable?,
    private val placeholder: Drawable?,
) {
    /**
     * Starts the load. Unless [skipManualAttach], a view not yet attached to a window waits for
     * it, so glide ties the request to the lifecycle of the screen that shows it.
     */
    fun loadImage(imageView: ImageView, skipManualAttach: Boolean = false) {
        if (skipManualAttach) load(imageView) else imageView.doOnAttach { load(imageView) }
    }

    private fun load(imageView: ImageView) {
        var options = RequestOptions().placeholder(placeholder)
        with(transformationInfo) {
            if (centerCrop == true) options = options.centerCrop()
            if (fitCenter == true) options = options.fitCenter()
            if (circleCrop == true) options = options.circleCrop()
            // Rounding follows the crop, fit or circle set above, which a second transform would replace.
            (roundedCorners?.radiusPx ?: cornerRadius?.toInt())?.takeIf { it > 0 }?.let {
                val earlier = options.transformations[Bitmap::class.java] as? Transformation<Bitmap>
                options = options.transform(*listOfNotNull(earlier, com.bumptech.glide.load.resource.bitmap.RoundedCorners(it)).toTypedArray())
            }
            if (overrideWidth != null && overrideHeight != null) options = options.override(overrideWidth, overrideHeight)
            if (colorId != null) imageView.setColorFilter(colorId, PorterDuff.Mode.SRC_IN) else imageView.clearColorFilter()
        }
        errorDrawable?.create(imageView.context)?.let { options = options.error(it) }
        Glide.with(imageView).load(model).apply(options).listener(glideRequestListener).into(imageView)
    }

    companion object {
        /** A loader for [imageUrl], sent with [headers]; a null url shows the placeholder (or error). */
        fun createLoaderWithStaticUrl(
            imageUrl: String?,
            headers: Map<String, String>? = null,
            transformationInfo: TransformationInfo = TransformationInfo(),
            glideRequestListener: GlideRequestListener? = null,
            errorDrawable: ErrorDrawable? = null,
            placeholder: Drawable? = null,
        ): ImageLoader {
            val model = if (imageUrl.isNullOrEmpty() || headers.isNullOrEmpty()) {
                imageUrl
            } else {
                GlideUrl(imageUrl, LazyHeaders.Builder().apply { headers.forEach { (name, value) -> addHeader(name, value) } }.build())
            }
            return ImageLoader(model, transformationInfo, glideRequestListener, errorDrawable, placeholder)
        }

        /** A loader for a local drawable resource. */
        fun createLoaderWithResource(drawableRes: Int, transformationInfo: TransformationInfo = TransformationInfo()): ImageLoader =
            ImageLoader(drawableRes, transformationInfo, null, null, null)
    }
}
