package com.quadafen.playplex.cast.internal

import android.net.Uri
import com.google.android.gms.common.images.WebImage
import javax.inject.Inject

/**
 * Makes the Cast SDK's web image of an image address.
 */
internal class WebImageFactory @Inject constructor() {
    fun getWebImage(url: String): WebImage = WebImage(Uri.parse(url))
}
