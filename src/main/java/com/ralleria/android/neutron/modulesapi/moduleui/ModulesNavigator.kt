package com.ralleria.android.neutron.modulesapi.moduleui

import com.quadafen.playplex.domain.model.Module

/**
 * Navigation from a screen's modules; the video hub's navigator is one. The mobile module rows'
 * See All opens the row's own screen ([showModuleScreen]).
 */
interface ModulesNavigator {
    fun showModuleScreen(module: Module)
}
