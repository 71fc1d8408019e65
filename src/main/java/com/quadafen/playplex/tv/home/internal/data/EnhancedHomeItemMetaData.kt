/*
 * Immutable display data for a home item: each optional text or image is paired with its own
 * visibility flag, so the view can show or hide each part from the flag alone.
 */
package com.quadafen.playplex.tv.home.internal.data

import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.IText

internal data class EnhancedHomeItemMetaData(
    val title: IText?,
    val titleVisible: Boolean,
    val showLogoImageUrl: String?,
    val showLogoVisible: Boolean,
    val description: IText?,
    val descriptionVisible: Boolean,
    val subheader: IText?,
    val subheaderVisible: Boolean,
    val backgroundImageUrl: String?,
    val tertiaryData: List<TertiaryData>,
    val tertiaryDataVisible: Boolean
)
