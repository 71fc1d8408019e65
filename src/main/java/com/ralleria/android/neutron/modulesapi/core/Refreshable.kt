package com.ralleria.android.neutron.modulesapi.core

/**
 * A cached model that can be flagged as outdated, so its next read loads it again.
 */
interface Refreshable {
    fun markOutdated()
}
