/*
 * Declares a Dagger module that generates an Android injector for GrownupsDialogFragment. The
 * injector uses GrownupsDialogFragmentModule for its bindings and gives that subcomponent both
 * WebApiScope and FragmentScope.
 */
package com.ralleria.android.neutron.grownups.integrationapi

import com.ralleria.android.neutron.grownups.internal.ui.GrownupsDialogFragment
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.quadafen.playplex.dagger.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class GrownupsModule {

    @WebApiScope
    @FragmentScope
    @ContributesAndroidInjector(modules = [GrownupsDialogFragmentModule::class])
    internal abstract fun contributeGrownupsDialogFragment(): GrownupsDialogFragment
}
