package com.sybenia.playplex.tv.containerdetail.internal

import android.content.res.Resources
import javax.inject.Inject

class ContainerDetailItemMapper @Inject constructor(val resources: Resources) {
    /**
     * blankRowDimenResId must be a dimension resource id. BlankViewModel receives its pixel size.
     */
    fun toBlankViewModel(blankRowDimenResId: Int) = BlankViewModel(heightRes = resources.getDimensionPixelSize(blankRowDimenResId))
}
