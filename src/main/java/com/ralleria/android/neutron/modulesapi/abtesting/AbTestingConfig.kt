package com.ralleria.android.neutron.modulesapi.abtesting

/**
 * A/B testing settings that a flavor config carries.
 */
interface AbTestingConfig
