package com.ralleria.android.neutron.modulesapi.moduleui

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.domain.model.Module

/**
 * One item of a module row as the row's item factory gets it: the item, its nav id for reporting
 * and the row's module.
 */
data class ModuleItemConfig(
    val coreModel: CoreModel,
    val navId: String,
    val module: Module
)
