/*
 * Turns glide's load callbacks into two plain lambdas, one for a failed load and one for a ready
 * image; each does nothing by default.
 */
package com.sybenia.shared.android.glide.integrationapi

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** A glide RequestListener that reports a failed load or a ready image; glide still sets the result. */
class GlideRequestListener(
    private val onResourceNotReady: () -> Unit = {},
    private val onResourceReady: () -> Unit = {},
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onResourceNotReady()
        // Returning false leaves the failure unhandled here, so glide still shows the error
        // drawable on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        onResourceReady()
        // False again, so glide still sets the image on the target itself.
        return false
    }
}
