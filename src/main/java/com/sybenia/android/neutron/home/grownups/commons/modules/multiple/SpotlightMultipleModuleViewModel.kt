package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.sybenia.shared.android.util.text.IText

/** A multiple spotlight row: the promo heading it (texts, background) and its view-more button. */
interface SpotlightMultipleModuleViewModel {
    val backgroundImageUrl: LiveData<String?>
    val contentDescription: LiveData<IText>
    val description: LiveData<IText>
    val header: LiveData<IText>
    val viewMoreVisible: LiveData<Boolean>

    fun onViewMoreClicked(positionInfo: PositionInfo, buttonText: String)
}
