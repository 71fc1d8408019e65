/*
 * Dagger module that supplies the see-all screen's ModuleViewModel. It pulls the Module out of the
 * injected fragment, then passes it to SeeAllModuleViewModelFactory to build the view model.
 */
package com.ralleria.android.neutron.moduleui.dagger

import androidx.fragment.app.Fragment

import com.ralleria.android.neutron.moduleui.seeall.SeeAllFragment
import com.ralleria.android.neutron.moduleui.seeall.SeeAllModuleViewModelFactory
import com.ralleria.android.neutron.moduleui.ui.ModuleViewModel
import com.quadafen.playplex.domain.model.Module

import dagger.Provides

@dagger.Module
class SeeAllFragmentModule {

    @Provides
    fun provideModule(fragment: Fragment): Module {
        // The cast throws ClassCastException if the bound Fragment is not a SeeAllFragment.
        return (fragment as SeeAllFragment).module
    }

    @Provides
    fun provideBrandModuleViewModel(
        seeAllViewModelFactory: SeeAllModuleViewModelFactory,
        module: Module
    ): ModuleViewModel {
        return seeAllViewModelFactory.create(module)
    }
}
