/*
 * Exposes one flag for native grownups; DISABLED is a shared instance that always returns false.
 */
package com.ralleria.android.neutron.modulesapi.grownups

interface NativeGrownupsOverrider {
    val useNativeGrownups: Boolean

    companion object {
        val DISABLED = object : NativeGrownupsOverrider {
            override val useNativeGrownups: Boolean = false
        }
    }
}
