/*
 * Handles a selected promo by opening the massive-upsell exit template through the upsell
 * navigator when the promo's parameters ask for it.
 */
package com.ralleria.android.neutron.navigation.strategy

import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.TemplateZoneType

class NavigateToUpSellStrategy(private val upsellNavigator: UpsellNavigator) : NavigateToCoreModelStrategy {
    override fun execute(indexedCoreModel: IndexedCoreModel) {
        val coreModel = indexedCoreModel.coreModel
        // Non-Promo or null models throw IllegalArgumentException.
        require(coreModel is Promo)
        // When massiveUpsellScreen is false, the selection does nothing at all.
        if (coreModel.parameters.massiveUpsellScreen) {
            upsellNavigator.navigate(
                UpsellArguments(
                    templateType = TemplateZoneType.MASSIVE_UPSELL_EXIT
                )
            )
        }
    }
}
