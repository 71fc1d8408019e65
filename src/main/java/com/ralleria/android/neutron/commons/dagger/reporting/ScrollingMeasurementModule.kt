package com.ralleria.android.neutron.commons.dagger.reporting

import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The home screen's scroll measurement, one for the view models of an activity (the home and its rows). */
@Module
@InstallIn(ViewModelComponent::class)
internal interface ScrollingMeasurementModule {
    @Binds
    fun bindHomeScreenScrollMeasurementDataHandler(
        impl: HomeScreenScrollMeasurementDataHandlerImpl
    ): HomeScreenScrollMeasurementDataHandler
}
