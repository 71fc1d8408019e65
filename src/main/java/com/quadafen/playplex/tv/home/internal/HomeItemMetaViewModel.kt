/*
 * Turns the focused content-row item into observable fields for the home screen's metadata area.
 * contentRowItemFocused is the entry point. It routes basic-carousel items to the enhanced path,
 * which fills enhancedHomeItemMetaData and imageUrl from the factory. Every other item is reset
 * first and then filled from its card's own meta. The plain and enhanced fields share imageUrl,
 * and the enhanced path leaves the other plain fields as they were. rowItemPosition is updated
 * after either path.
 */
package com.quadafen.playplex.tv.home.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.tv.modulesapi.fadeable.Fadeable
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.model.DisplayType
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.universalitem.toOldEntityType
import com.quadafen.playplex.tv.home.R
import com.quadafen.playplex.tv.home.internal.contentrows.FocusedItem
import com.quadafen.playplex.tv.home.internal.data.EnhancedHomeItemMetaData
import com.quadafen.playplex.tv.home.internal.data.EnhancedHomeItemMetaDataFactory
import com.quadafen.playplex.tv.modulesapi.cards.DetailCardViewModel
import com.quadafen.playplex.tv.modulesapi.cards.NoMetaViewModel
import com.quadafen.playplex.tv.modulesapi.cards.PosterCardViewModel
import javax.inject.Inject

internal class HomeItemMetaViewModel @Inject constructor(
    private val formatter: HomeMetaInformationFormatter,
    private val homeItemMetaDataFactory: EnhancedHomeItemMetaDataFactory,
    featureFlagValueProvider: FeatureFlagValueProvider
) : ViewModel(),
    Fadeable by Fadeable.DefaultDelegate() {

    /**
     * Written only on the enhanced path, so it keeps its last factory result while focus sits on a
     * non-carousel row.
     */
    val enhancedHomeItemMetaData = MutableLiveData<EnhancedHomeItemMetaData>()
    /**
     * Derived from the focused item's display type: true only for BASIC_CAROUSEL, false for every
     * other type.
     */
    val isEnhancedItemVisible: NonNullMutableLiveData<Boolean> = false.mutableLiveData()
    val showMeta: NonNullMutableLiveData<Boolean> = false.mutableLiveData()
    val title: NonNullMutableLiveData<String> = "".mutableLiveData()
    val subtitle1: NonNullMutableLiveData<String> = "".mutableLiveData()
    val subtitle1Visible: NonNullMutableLiveData<Boolean> = false.mutableLiveData()
    val subtitle2: NonNullMutableLiveData<String> = "".mutableLiveData()
    val subtitle2Visible: NonNullMutableLiveData<Boolean> = false.mutableLiveData()
    val liveTagVisible: NonNullMutableLiveData<Boolean> = false.mutableLiveData()
    val metaInformation: NonNullMutableLiveData<String> = "".mutableLiveData()
    val description: NonNullMutableLiveData<String> = "".mutableLiveData()
    val imageUrl: NonNullMutableLiveData<String> = "".mutableLiveData()
    /**
     * Starts at 1 before any focus event and then mirrors the focused item's position.
     */
    val rowItemPosition: NonNullMutableLiveData<Int> = 1.mutableLiveData()
    /**
     * Holds a dimension resource id, not a pixel size. It is chosen once when the instance is
     * built, so a later flag change does not affect this instance.
     */
    val metaContainerMarginStart: NonNullMutableLiveData<Int> =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.ENHANCED_NAVIGATION)) {
            R.dimen.meta_container_margin_start_for_sidebar.mutableLiveData()
        } else {
            R.dimen.meta_container_margin_start.mutableLiveData()
        }

    fun contentRowItemFocused(focusedItem: FocusedItem) {
        // Example: a BASIC_CAROUSEL item sets the flag to true and takes the factory path. A
        // poster row item sets it to false and takes the reset-and-fill path.
        if (focusedItem.displayType == DisplayType.BASIC_CAROUSEL) {
            isEnhancedItemVisible.value = true
            setEnhancedHomeItemMetaData(focusedItem)
        } else {
            isEnhancedItemVisible.value = false
            setHomeItemMetaData(focusedItem)
        }

        // Set after both branches, so the position follows focus whatever the display type.
        rowItemPosition.value = focusedItem.position
    }

    /**
     * If the item is not a DetailCardViewModel or has no universalItem, the chain stops and
     * nothing is written, so the previous enhanced data and image stay.
     */
    private fun setEnhancedHomeItemMetaData(focusedItem: FocusedItem) {
        (focusedItem.itemViewModel as? DetailCardViewModel)
            ?.universalItem
            ?.let { homeItemMetaDataFactory.create(it) }
            ?.let {
                enhancedHomeItemMetaData.value = it
                // A null background URL becomes an empty string because imageUrl is non-null
                // LiveData.
                imageUrl.value = it.backgroundImageUrl.orEmpty()
            }
    }

    private fun setHomeItemMetaData(focusedItem: FocusedItem) {
        // Clears the previous card's text and visibility first. For example, a poster card then
        // leaves both subtitles empty and hidden. This does not touch liveTagVisible.
        reset()

        // Any other view model type gets only the reset, so meta stays hidden.
        when (val itemViewModel = focusedItem.itemViewModel) {
            is PosterCardViewModel -> {
                title.value = itemViewModel.meta.title
                description.value = itemViewModel.meta.description
                // Passes the untyped item on; the formatter dispatches on the same card types.
                metaInformation.value = formatter.format(focusedItem.itemViewModel)
                imageUrl.value = itemViewModel.meta.imageUrl
                showMeta.value = true
                liveTagVisible.value = false
            }
            is DetailCardViewModel -> {
                // For episodes, title and subtitle2 swap. If meta title is "A" and subtitle2 is
                // "B", the shown title is "B" and the shown subtitle2 is "A".
                title.value = if (itemViewModel.detailCardMeta.entityType.toOldEntityType() == EntityType.EPISODE) {
                    itemViewModel.detailCardMeta.subtitle2
                } else {
                    itemViewModel.detailCardMeta.title
                }
                subtitle1.value = itemViewModel.detailCardMeta.subtitle1
                description.value = itemViewModel.detailCardMeta.description
                // Reads title after it was set above, so this must follow the title assignment. A
                // subtitle equal to the shown title stays hidden even when the meta says it
                // exists.
                subtitle1Visible.value = itemViewModel.detailCardMeta.hasSubtitle1 &&
                    subtitle1.value.isNotSame(title.value)
                subtitle2.value = if (itemViewModel.detailCardMeta.entityType.toOldEntityType() == EntityType.EPISODE) {
                    itemViewModel.detailCardMeta.title
                } else {
                    itemViewModel.detailCardMeta.subtitle2
                }
                // Compares against the already swapped title. For an episode, this hides the meta
                // title when it equals the meta subtitle2.
                subtitle2Visible.value = itemViewModel.detailCardMeta.hasSubtitle2 &&
                    subtitle2.value.isNotSame(title.value)
                metaInformation.value = formatter.format(focusedItem.itemViewModel)
                imageUrl.value = itemViewModel.detailCardMeta.imageUrl
                liveTagVisible.value = itemViewModel.detailCardMeta.liveTagVisible
                showMeta.value = true
            }
            is NoMetaViewModel -> {
                showMeta.value = false
            }
        }
    }

    /**
     * A plain inequality that accepts nulls on both sides, so null and "" count as different.
     */
    private fun String?.isNotSame(value: String?) = this != value

    /**
     * Leaves liveTagVisible, isEnhancedItemVisible, enhancedHomeItemMetaData and rowItemPosition
     * unchanged.
     */
    private fun reset() {
        title.value = ""
        subtitle1.value = ""
        subtitle1Visible.value = false
        subtitle2.value = ""
        subtitle2Visible.value = false
        metaInformation.value = ""
        description.value = ""
        imageUrl.value = ""
        showMeta.value = false
    }
}
