package com.ralleria.android.neutron.modulesapi.reporting

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Collects what the home screen shows as the user scrolls it (rows and items on screen) for the
 * scroll-depth reports.
 */
interface HomeScreenScrollMeasurementDataHandler : VerticalScrollListener, HorizontalScrollListener {

    /** The home screen was opened; measuring starts again. */
    fun onViewOpened()

    /** The rows were first laid out, with the items on screen of each. */
    fun onViewPopulated(visibleItemsRange: IntRange, visibleItemsPerModule: (Int) -> IntRange)

    /** The screen's rows changed. */
    fun onModulesUpdate(modules: List<Module>)

    /** A row was taken off the screen. */
    fun onModuleRemoved(module: Module)

    /** A row's items were loaded or changed. */
    fun onModuleItemsUpdate(module: Module, items: List<UniversalItem>)
}
