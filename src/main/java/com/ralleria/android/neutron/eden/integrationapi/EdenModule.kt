package com.ralleria.android.neutron.eden.integrationapi

import com.ralleria.android.neutron.eden.internal.EdenPageReportTrackingManager
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import dagger.Binds
import dagger.Module

/** The Eden page stack serves both as the current-page provider and as the page store. */
@Module
abstract class EdenModule {

    @Binds
    abstract fun bindEdenPageReportProvider(manager: EdenPageReportTrackingManager): EdenPageReportProvider

    @Binds
    abstract fun bindEdenPageReportStore(manager: EdenPageReportTrackingManager): EdenPageReportStore
}
