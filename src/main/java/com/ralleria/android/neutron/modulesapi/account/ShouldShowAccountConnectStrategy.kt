package com.ralleria.android.neutron.modulesapi.account

import com.ralleria.android.neutron.modulesapi.common.InitializationInfo

/**
 * Decides whether the start flow offers to connect an account before the content. [EMPTY] never
 * does; it is the strategy the apps give.
 */
fun interface ShouldShowAccountConnectStrategy {
    fun shouldShowAccountConnect(initializationInfo: InitializationInfo): Boolean

    companion object {
        @JvmField
        val EMPTY = ShouldShowAccountConnectStrategy { false }
    }
}
