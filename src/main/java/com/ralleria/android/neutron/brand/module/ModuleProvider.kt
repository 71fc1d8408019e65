package com.ralleria.android.neutron.brand.module

import com.quadafen.playplex.domain.model.Module

/**
 * A screen that shows one module (See All).
 */
interface ModuleProvider {
    val module: Module
}
