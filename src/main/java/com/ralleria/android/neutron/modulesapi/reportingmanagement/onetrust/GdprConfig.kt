package com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust

/**
 * The flavor's GDPR consent settings.
 */
interface GdprConfig
