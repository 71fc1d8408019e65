package com.sybenia.shared.android.glide.integrationapi

import androidx.annotation.DrawableRes

/** An image from a URL, with a local drawable used while there is none or it fails. */
data class ImageSource(val remoteUrl: String?, @DrawableRes val localRes: Int?) {

    class Builder {
        private var remoteUrl: String? = null
        private var localRes: Int? = null

        fun remote(url: String?) = apply { remoteUrl = url }

        fun local(@DrawableRes drawableRes: Int) = apply { localRes = drawableRes }

        fun build() = ImageSource(remoteUrl, localRes)
    }
}
