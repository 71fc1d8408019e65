package com.quadafen.util

/**
 * Gives the properties an error or milestone carries along (content, session ...).
 */
fun interface PropertyProvider {
    fun getProperties(): Properties

    companion object {
        /** Carries no property. */
        @JvmField
        val EMPTY: PropertyProvider = PropertyProvider { Properties() }
    }
}
