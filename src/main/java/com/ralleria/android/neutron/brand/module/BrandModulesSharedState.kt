package com.ralleria.android.neutron.brand.module

import com.quadafen.playplex.domain.model.Module

/** The brand tab the phone's home shows and the rows each tab has loaded. */
interface BrandModulesSharedState {
    interface Publisher {
        fun onBrandPositionChanged(position: Int)
        fun onBrandModulesUpdated(position: Int, modules: List<Module>)
    }
}
