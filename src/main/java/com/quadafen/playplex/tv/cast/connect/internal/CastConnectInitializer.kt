/*
 * An application-scope initializer that passes the injected Context to
 * CastConnectManager.initialize when initInApplicationOnCreate is called.
 */
package com.quadafen.playplex.tv.cast.connect.internal

import android.content.Context
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import javax.inject.Inject

internal class CastConnectInitializer @Inject constructor(
    private val castConnectManager: CastConnectManager,
    private val context: Context
) : AppScopeInitializer {
    override fun initInApplicationOnCreate() {
        castConnectManager.initialize(context)
    }
}
