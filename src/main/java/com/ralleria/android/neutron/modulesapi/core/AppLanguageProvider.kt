package com.ralleria.android.neutron.modulesapi.core

/** The language the app shows its content in, as an ISO 639 code ("en"). */
interface AppLanguageProvider {
    fun getAppLanguage(): String
}
