/*
 * Dagger module that builds the TV device-concurrency navigator from the injected FragmentActivity
 * and NavIdParamUpdater, and exposes it as the TvDeviceConcurrencyNavigator interface.
 */
package com.ralleria.android.tv.deviceconcurrency.integration

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.tv.deviceconcurrency.internal.navigation.TvDeviceConcurrencyNavigatorImpl
import com.quadafen.playplex.tv.modulesapi.deviceconcurrency.TvDeviceConcurrencyNavigator
import dagger.Module
import dagger.Provides

@Module
class TvDeviceConcurrencyNavigatorProviderModule {

    /**
     * The provider is unscoped, so each request gets a new navigator tied to the activity the
     * current component supplies.
     */
    @Provides
    fun provideDeviceConcurrencyNavigator(
        activity: FragmentActivity,
        navIdParamUpdater: NavIdParamUpdater
    ): TvDeviceConcurrencyNavigator = TvDeviceConcurrencyNavigatorImpl(
        activity = activity,
        navIdParamUpdater = navIdParamUpdater
    )
}
