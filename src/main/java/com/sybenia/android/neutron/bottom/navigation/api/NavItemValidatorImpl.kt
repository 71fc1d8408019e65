/*
 * Drops dynamic items whose ScreenType is absent from the configured screens and keeps every
 * static item.
 */
package com.sybenia.android.neutron.bottom.navigation.api

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.containType
import javax.inject.Inject

class NavItemValidatorImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
): NavItemValidator {
    override fun filterValid(items: List<BottomNavItem>): List<BottomNavItem> {
        val screens = appConfigurationHolder.get().screensConfiguration.screens
        // The smart cast of contentType works because it is a val and the is check comes first in
        // the same expression.
        val isItemDynamicAndMissingFromConfig = { item: BottomNavItem ->
            item.contentType is ContentType.Dynamic && !screens.containType(item.contentType.apiScreenType)
        }
        // filterNot keeps input order, so the ordering set later by the configurator is
        // unaffected.
        return items.filterNot(isItemDynamicAndMissingFromConfig)
    }
}
