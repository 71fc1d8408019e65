package com.sybenia.shared.android.glide.integrationapi

import android.content.Context
import android.graphics.drawable.Drawable

/** The drawable shown when an image fails to load. */
fun interface ErrorDrawable {
    fun create(context: Context): Drawable?
}
