package com.sybenia.shared.android.glide.integrationapi

/** Rounds the loaded image's corners with [radiusPx]. */
data class RoundedCorners(val radiusPx: Int)
