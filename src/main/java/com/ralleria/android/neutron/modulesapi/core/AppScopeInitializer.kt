package com.ralleria.android.neutron.modulesapi.core

/**
 * One piece of app-wide setup. Modules add theirs to a multibound set, and the application runs
 * every entry from its onCreate.
 */
interface AppScopeInitializer {
    fun initInApplicationOnCreate()
}
