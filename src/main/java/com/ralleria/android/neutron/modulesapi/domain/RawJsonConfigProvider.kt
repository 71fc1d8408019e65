package com.ralleria.android.neutron.modulesapi.domain

/** The app configuration's JSON text as the backend sent it. */
interface RawJsonConfigProvider {
    fun get(): String
}
