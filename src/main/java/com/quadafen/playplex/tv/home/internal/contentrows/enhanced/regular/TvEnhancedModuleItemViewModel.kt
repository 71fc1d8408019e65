/*
 * Card view model for one item in an enhanced home row. It adapts the shared
 * EnhancedModuleItemViewModel to the TV data-binding recycler's ItemViewModel contract. The layout
 * comes from the module's cell size and aspect ratio. Focus changes go to a callback together with
 * this card's item, and recycler bind and unbind calls are forwarded to the base class's onBound
 * and onUnBound hooks.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.CardClickAction
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.EnhancedModuleItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.tv.home.BR
import com.quadafen.playplex.tv.home.R

internal class TvEnhancedModuleItemViewModel(
    private val universalItem: UniversalItem,
    module: Module,
    appContentContextUpdater: AppContentContextUpdater,
    cardDataModuleFactory: CardDataFactory,
    playbackInfoUpdateStrategy: PlaybackInfoUpdateStrategy,
    onCardAction: (CardClickAction) -> Unit,
    private val onItemFocusChanged: (universalItem: UniversalItem, positionInfo: PositionInfo, hasFocus: Boolean) -> Unit,
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) : EnhancedModuleItemViewModel(
    universalItem,
    module,
    appContentContextUpdater,
    onCardAction,
    cardDataModuleFactory,
    playbackInfoUpdateStrategy,
    authCheckInfoSharedStatePublisher
), ItemViewModel {

    override val variableId: Int = BR.viewModel

    /**
     * Large cells get lrg layouts, and any other cell size gets std. Within each, 16X9 gets the
     * 16x9 layout and any other ratio gets 2x3. For example, Standard with 2X3 gives
     * enhanced_module_item_2x3_std, and Large with another ratio gives
     * enhanced_module_item_2x3_lrg.
     */
    override val layoutId: Int = when (module.parameters.cellSize) {
        CellSize.Large -> when (module.parameters.aspectRatio) {
            AspectRatio.ASPECT_RATIO_16X9 -> R.layout.enhanced_module_item_16x9_lrg
            else -> R.layout.enhanced_module_item_2x3_lrg
        }
        else -> when (module.parameters.aspectRatio) {
            AspectRatio.ASPECT_RATIO_16X9 -> R.layout.enhanced_module_item_16x9_std
            else -> R.layout.enhanced_module_item_2x3_std
        }
    }

    /**
     * Adds this card's item to the callback, so the receiver knows which item changed focus.
     */
    fun onFocusChanged(hasFocus: Boolean, positionInfo: PositionInfo) {
        onItemFocusChanged.invoke(universalItem, positionInfo, hasFocus)
    }

    /**
     * Items count as equal only if both are this class and the base comparison also agrees.
     */
    override fun hasTheSameContentAs(other: ItemViewModel): Boolean =
        other is TvEnhancedModuleItemViewModel && super.hasTheSameContentAs(other)

    /**
     * Runs the ItemViewModel default bind step first, then the base class's onBound.
     */
    override fun onBind() {
        super<ItemViewModel>.onBind()
        onBound()
    }

    /**
     * Mirrors onBind: the ItemViewModel default unbind runs first, then onUnBound.
     */
    override fun onUnbind() {
        super<ItemViewModel>.onUnbind()
        onUnBound()
    }

}
