/*
 * Holds one flag telling whether streaming is enabled, compared by value.
 */
package com.ralleria.android.neutron.modulesapi.pav

data class PieStreamingConfig(val enabled: Boolean)
