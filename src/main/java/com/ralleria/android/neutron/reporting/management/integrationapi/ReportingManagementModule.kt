package com.ralleria.android.neutron.reporting.management.integrationapi

import com.quadafen.android.cmp.ConsentManagement
import dagger.BindsOptionalOf
import dagger.Module

/**
 * Reporting management: the consent management platform is optional, the app runs without one
 * (then no consent flow starts).
 */
@Module
abstract class ReportingManagementModule {

    @BindsOptionalOf
    abstract fun optionalConsentManagement(): ConsentManagement
}
