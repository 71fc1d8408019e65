package com.ralleria.android.neutron.reporting.management.integrationapi

import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.android.cmp.ConsentManagementPlatform
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module

/**
 * Reporting management: the consent management platform is optional, the app runs without one
 * (then no consent flow starts). The platform is the consent stand-in's.
 */
@Module
abstract class ReportingManagementModule {

    @BindsOptionalOf
    abstract fun optionalConsentManagement(): ConsentManagement

    @Binds
    abstract fun bindConsentManagement(platform: ConsentManagementPlatform): ConsentManagement
}
