/*
 * Hilt application entry point that, once injection has run, starts every contributed
 * AppScopeInitializer during application creation.
 */
package com.ralleria.android.neutron.grownups.tv

import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class NeutronTvApplication : Hilt_NeutronTvApplication() {

    @Inject
    lateinit var appScopeInitializers: Set<@JvmSuppressWildcards AppScopeInitializer>

    override fun onCreate() {
        super.onCreate()
        // Must follow super.onCreate(), where Hilt injects this set.
        appScopeInitializers.forEach { it.initInApplicationOnCreate() }
    }
}
