package com.sybenia.shared.android.databinding

/** A background to show: [data] is read according to [type]. */
data class BackgroundInfo(val data: Any?, val type: BackgroundType)

enum class BackgroundType {
    /** data is a drawable (or colour) resource id. */
    DRAWABLE,

    /** data is an image URL. */
    URL,
}
