package com.ralleria.android.neutron.commons.configuration

/**
 * Tells whether the app's configuration call has finished, so its values can be read.
 */
interface ConfigReadyProvider {
    fun isConfigReady(): Boolean
}
