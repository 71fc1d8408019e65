package com.ralleria.android.neutron.main

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

/**
 * Supplies the first enabled brand from the current app configuration as a BrandTab. This is the
 * same brand that BrandSelectorViewModel treats as index 0.
 */
class HomeBrandProvider @Inject constructor(
        private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
        private val brandToBrandTabMapper: BrandToBrandTabMapper
) {
    fun fetchHomeBrand() =
            appConfigurationHolder.get()
                    .enabledBrands
                    .map { brandToBrandTabMapper.map(it) }
                    .firstOrNull()

}
