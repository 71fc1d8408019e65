package com.ralleria.android.neutron.modulesapi.reporting

/**
 * Reporting settings that a flavor config carries.
 */
interface ReportingConfig
