/*
 * Wraps another strategy to report the selection before delegating. The reporter receives the
 * module, the item converted to a home model, and the position carrying the item's index.
 */
package com.ralleria.android.neutron.navigation.strategy

import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.main.reporting.ModuleItemReporter
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.quadafen.playplex.domain.model.Module

class NavigateToCoreModelStrategyDecorator(
    private val reporter: ModuleItemReporter,
    private val module: Module,
    private val positionInfo: PositionInfo,
    val innerStrategy: NavigateToCoreModelStrategy
) : NavigateToCoreModelStrategy {
    override fun execute(indexedCoreModel: IndexedCoreModel) {
        // A null coreModel skips both the report and the inner strategy.
        indexedCoreModel.coreModel?.let {
            // positionInfo keeps its other fields; only itemIndex is replaced with the selected
            // item's index.
            reporter.onItemSelected(module, it.toHomeModel(), positionInfo.copy(itemIndex = indexedCoreModel.itemIndex))
            innerStrategy.execute(indexedCoreModel)
        }
    }
}
