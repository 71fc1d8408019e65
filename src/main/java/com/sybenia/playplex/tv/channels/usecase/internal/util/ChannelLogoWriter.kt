package com.sybenia.playplex.tv.channels.usecase.internal.util

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.tvprovider.media.tv.ChannelLogoUtils
import com.sybenia.shared.android.ktx.getBitmap
import javax.inject.Inject

class ChannelLogoWriter @Inject constructor(
    private val context: Context
) {

    fun write(channelId: Long, @DrawableRes drawableId: Int) {
        // If the drawable gives no bitmap, no logo is stored and the caller is not told.
        context.getBitmap(drawableId)?.let { bitmap ->
            ChannelLogoUtils.storeChannelLogo(context, channelId, bitmap)
        }
    }

    /** The app link icon of a channel whose logo is already stored at [storageLogoUri]. */
    fun createChannelLogo(storageLogoUri: Uri): Uri = storageLogoUri
}
