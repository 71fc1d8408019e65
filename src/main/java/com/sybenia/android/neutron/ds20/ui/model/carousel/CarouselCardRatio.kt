package com.sybenia.android.neutron.ds20.ui.model.carousel

/** The shape of a carousel's cards: wide (16:9) or poster (2:3). */
enum class CarouselCardRatio {
    RATIO_16X9,
    RATIO_2X3,
}
