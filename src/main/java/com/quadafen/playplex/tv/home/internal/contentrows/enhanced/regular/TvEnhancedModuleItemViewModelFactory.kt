/*
 * Injectable factory for TvEnhancedModuleItemViewModel. It passes every card the same injected
 * content-context updater, card data factory and auth-check publisher. Only the playback-info
 * update strategy is made separately for each item and module.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.CardClickAction
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

import javax.inject.Inject

internal class TvEnhancedModuleItemViewModelFactory @Inject constructor(
    private val appContentContextUpdater: AppContentContextUpdater,
    private val cardDataModuleFactory: CardDataFactory,
    private val playbackInfoUpdateStrategyFactory: PlaybackInfoUpdateStrategyFactory,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) {

    /**
     * Called once per card by the row's buildCard. On every call it asks the strategy factory for
     * a strategy for this item and module. The click and focus callbacks are handed to the card
     * unchanged.
     */
    fun create(
        module: Module,
        universalItem: UniversalItem,
        onCardAction: (CardClickAction) -> Unit,
        onItemFocusChanged: (universalItem: UniversalItem, positionInfo: PositionInfo, hasFocus: Boolean) -> Unit
    ): TvEnhancedModuleItemViewModel {
        // Created before the card because the card's constructor takes a strategy already built
        // for this item and module.
        val playbackInfoUpdateStrategy = playbackInfoUpdateStrategyFactory.create(universalItem, module)
        return TvEnhancedModuleItemViewModel(
            universalItem,
            module,
            appContentContextUpdater,
            cardDataModuleFactory,
            playbackInfoUpdateStrategy,
            onCardAction,
            onItemFocusChanged,
            authCheckInfoSharedStatePublisher
        )
    }
}
