package com.ralleria.android.neutron.main.reporting

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Module

/** Reports a click on an item of a module's row, at its place on the screen. */
interface ModuleItemReporter {
    fun onItemSelected(module: Module, homeModel: HomeModel, positionInfo: PositionInfo)
}
