package com.ralleria.android.neutron.webapi.internal.delegates.config

/** The app's configuration as the page reads it. */
interface ConfigJsDelegate {
    fun getConfig(): String
}

/** Gives the page the configuration JSON the app was started with. */
internal class ConfigJsDelegateImpl(private val rawJsonConfig: String) : ConfigJsDelegate {
    override fun getConfig(): String = rawJsonConfig
}
