package com.ralleria.android.neutron.parentalpin.ui.integrationapi

import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowControllerWrapper
import com.ralleria.android.neutron.parentalpin.integrationapi.ParentalPinDialogActivityModule
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowControllerWrapperImpl
import dagger.Module
import dagger.Provides

/**
 * Activity-level parental PIN: the dialog's controller on the activity's manager, and the wrapper
 * that playback asks before an item plays.
 */
@Module(includes = [ParentalPinDialogActivityModule::class])
class ParentalPinActivityModule {

    @Provides
    @WithActivity
    fun provideParentalPinFlowControllerWrapper(
        @WithActivity parentalPinFlowController: ParentalPinFlowController
    ): ParentalPinFlowControllerWrapper = ParentalPinFlowControllerWrapperImpl(parentalPinFlowController)
}
