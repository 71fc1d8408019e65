/*
 * Wraps one stream path; a bare constructor call supplies a default.
 */
package com.ralleria.android.neutron.modulesapi.pav

data class StreamData(val path: String = "")
