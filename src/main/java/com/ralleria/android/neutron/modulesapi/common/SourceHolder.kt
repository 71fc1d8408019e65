package com.ralleria.android.neutron.modulesapi.common

/**
 * Screen arguments that know which part of the app started the flow; null when not given.
 */
interface SourceHolder {
    val source: SourceComponent?
        get() = null
}
