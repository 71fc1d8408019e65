package com.ralleria.android.neutron.commons.dagger.reporting

import com.ralleria.android.neutron.commons.dagger.scope.ViewModelScope
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.ralleria.android.neutron.modulesapi.reporting.hasValidRange
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import javax.inject.Inject

/**
 * Measures how far the home screen is seen: each time the screen is opened, a row is reported
 * once ([ModuleImpressionReport]) when it first rests on screen with items of it loaded and shown.
 * Scrolling in progress reports nothing; only where the list comes to rest counts. One is shared
 * by the view models of an activity, so the home screen's rows and the screen itself feed it.
 */
@ViewModelScope
class HomeScreenScrollMeasurementDataHandlerImpl @Inject constructor(
    private val tracker: Tracker
) : HomeScreenScrollMeasurementDataHandler {

    private var modules: List<Module> = emptyList()
    private val loadedItems = mutableMapOf<Module, List<UniversalItem>>()
    private val seenModules = mutableSetOf<Module>()

    override fun onViewOpened() {
        seenModules.clear()
    }

    override fun onViewPopulated(visibleItemsRange: IntRange, visibleItemsPerModule: (Int) -> IntRange) =
        onRowsAtRest(visibleItemsRange, visibleItemsPerModule)

    override fun onModulesUpdate(modules: List<Module>) {
        this.modules = modules
        loadedItems.keys.retainAll(modules.toSet())
    }

    override fun onModuleRemoved(module: Module) {
        modules = modules - module
        loadedItems.remove(module)
    }

    override fun onModuleItemsUpdate(module: Module, items: List<UniversalItem>) {
        loadedItems[module] = items
    }

    override fun onVerticalScrollEvent(
        direction: ScrollDirection,
        visibleModulesRange: IntRange,
        getVisibleItemsForModule: (Int) -> IntRange,
    ) = Unit

    override fun onVerticalScrollFinished(visibleModulesRange: IntRange, getVisibleItemsForModules: (Int) -> IntRange?) =
        onRowsAtRest(visibleModulesRange, getVisibleItemsForModules)

    override fun onHorizontalScrollEvent(direction: ScrollDirection, visibleItemsData: VisibleModuleItemsData) = Unit

    override fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData) =
        onRowAtRest(visibleItemsData.module, visibleItemsData.visibleItemsRange)

    private fun onRowsAtRest(visibleModulesRange: IntRange, visibleItems: (Int) -> IntRange?) {
        if (!visibleModulesRange.hasValidRange()) return
        visibleModulesRange.forEach { index ->
            val module = modules.getOrNull(index) ?: return@forEach
            visibleItems(index)?.let { onRowAtRest(module, it) }
        }
    }

    private fun onRowAtRest(module: Module, visibleItemsRange: IntRange) {
        val items = loadedItems[module].orEmpty()
        if (visibleItemsRange.hasValidRange() && visibleItemsRange.first < items.size && seenModules.add(module)) {
            tracker.report(ModuleImpressionReport())
        }
    }
}
