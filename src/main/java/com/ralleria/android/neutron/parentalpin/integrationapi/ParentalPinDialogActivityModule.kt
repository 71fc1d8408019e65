/*
 * Supplies an activity-scoped parental pin flow controller. It gives the shared event bus and
 * config to a navigator built on the activity-qualified fragment manager, so the pin dialog
 * attaches to that activity.
 */
package com.ralleria.android.neutron.parentalpin.integrationapi

import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinEventBus
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowControllerImpl
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinNavigator
import dagger.Module
import dagger.Provides

@Module
class ParentalPinDialogActivityModule {

    /**
     * Each call builds a new navigator and controller. The navigator uses this one fragment
     * manager both to show the dialog and to find it again when dismissing.
     */
    @Provides
    @WithActivity
    @JvmName("provideParentalPinFlowController\$neutron_parentalpin_release")
    internal fun provideParentalPinFlowController(
        parentalPinEventBus: ParentalPinEventBus,
        @WithActivity fragmentManager: FragmentManager,
        parentalPinConfig: ParentalPinConfig
    ): ParentalPinFlowController =
        ParentalPinFlowControllerImpl(
            parentalPinEventBus = parentalPinEventBus,
            parentalPinNavigator = ParentalPinNavigator(fragmentManager),
            parentalPinConfig = parentalPinConfig
        )
}
