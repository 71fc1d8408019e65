package com.quadafen.playplex.domain.model

/** An image's aspect ratio, keyed by the name the feed gives ([apiName]). */
enum class AspectRatio(val apiName: String) {
    ASPECT_RATIO_16X9("16:9"),
    ASPECT_RATIO_2X3("2:3"),
    ASPECT_RATIO_3X4("3:4"),
    ASPECT_RATIO_1X1("1:1"),
    UNDEFINED("");

    companion object {
        @JvmStatic
        fun from(apiName: String?): AspectRatio =
            values().firstOrNull { it != UNDEFINED && it.apiName == apiName } ?: UNDEFINED
    }
}
