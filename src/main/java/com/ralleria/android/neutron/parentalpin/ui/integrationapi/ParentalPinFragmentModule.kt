package com.ralleria.android.neutron.parentalpin.ui.integrationapi

import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.parentalpin.integrationapi.ParentalPinDialogFragmentModule
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowControllerWrapperImpl
import dagger.Binds
import dagger.Module

/**
 * Fragment-level parental PIN: the dialog's controller on the fragment's manager, and the wrapper
 * that playback asks before an item plays.
 */
@Module(includes = [ParentalPinDialogFragmentModule::class])
abstract class ParentalPinFragmentModule {

    @Binds
    @WithFragment
    internal abstract fun bindParentalPinFlowControllerWrapper(
        impl: ParentalPinFlowControllerWrapperImpl
    ): ParentalPinFlowControllerWrapper
}
