package com.ralleria.android.neutron.modulesapi.core

/**
 * Gives the current value of an app-wide model, such as the app configuration, loading it first
 * when the holder has none yet.
 */
interface ReferenceHolder<T> {
    fun get(): T
}
