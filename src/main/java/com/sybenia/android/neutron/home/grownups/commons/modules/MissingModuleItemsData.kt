package com.sybenia.android.neutron.home.grownups.commons.modules

import com.quadafen.playplex.domain.model.Module

/** Why a home row came back empty. */
sealed class MissingModuleItemsData {
    abstract val module: Module

    /** The feed answered with no items. */
    data class NoItems(override val module: Module) : MissingModuleItemsData()

    /** The feed could not be fetched. */
    data class ItemsFetchError(override val module: Module, val error: Throwable) : MissingModuleItemsData()
}
