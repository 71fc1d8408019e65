/*
 * Builds module view models for the see-all screen by passing the module, its position, its grid
 * strategy and the provider's current theme to BrandModuleViewModelFactory. Each created view
 * model is then registered on the activity's lifecycle before it is returned.
 */
package com.ralleria.android.neutron.brand.module.seeall

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory
import com.ralleria.android.neutron.brand.module.ThemeInfoProvider
import com.ralleria.android.neutron.brand.module.strategy.asGridStrategy
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module
import javax.inject.Inject

class SeeAllBrandModuleViewModelFactory @Inject constructor(
    @WithActivity val factory: BrandModuleViewModelFactory,
    val activity: FragmentActivity,
    private val themeInfoProvider: ThemeInfoProvider
) {

    fun create(model: Module, positionInfo: PositionInfo): ModuleViewModel {
        val vm = factory.create(
            model,
            positionInfo,
            model.asGridStrategy(),
            themeInfoProvider.themeInfo
        )

        // The view model then receives the activity's lifecycle events; every create call adds
        // another observer.
        activity.lifecycle.addObserver(vm)
        return vm
    }
}
