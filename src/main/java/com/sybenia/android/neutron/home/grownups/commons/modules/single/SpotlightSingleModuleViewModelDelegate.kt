package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.utils.isPlayable
import javax.inject.Inject

/** Where a click on the single spotlight card leads: a playable item plays, any other shows its details. */
class SpotlightSingleModuleViewModelDelegate(
    private val module: Module,
    private val onNavDirection: (HomeNavDirection) -> Unit
) {
    fun onCardAction(action: SpotlightSingleCardAction) = when (action) {
        is SpotlightSingleCardAction.Clicked -> {
            val coreModel = action.universalItem.toOldCoreModel()
            onNavDirection(
                if (coreModel.isPlayable) HomeNavDirection.VideoPlayerScreen(action.universalItem)
                else HomeNavDirection.DetailsScreen(coreModel, module)
            )
        }
    }
}

/** Makes the delegate of each single spotlight row. */
class SpotlightSingleModuleViewModelDelegateFactory @Inject constructor() {
    fun create(module: Module, onNavDirection: (HomeNavDirection) -> Unit) =
        SpotlightSingleModuleViewModelDelegate(module, onNavDirection)
}
