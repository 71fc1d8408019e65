/*
 * Builds a meta card view model for a row, passing in the injected resources, accessibility helper
 * and duration formatter.
 */
package com.sybenia.playplex.tv.containerdetail.internal.meta

import android.content.res.Resources
import com.ralleria.android.neutron.commons.ui.DurationFormatter
import com.quadafen.playplex.AccessibilityTextUtils
import javax.inject.Inject

class MetaRowFactory @Inject constructor(
    val resources: Resources,
    private val accessibilityTextUtils: AccessibilityTextUtils,
    private val durationFormatter: DurationFormatter
) {
    /**
     * Each call returns a new instance, with variableId and layoutId left at their defaults.
     */
    fun create(rowId: Int) = MetaCardViewModel(resources, rowId, accessibilityTextUtils = accessibilityTextUtils, durationFormatter = durationFormatter)
}
