/*
 * Value holding a single on/off switch, compared by value.
 */
package com.ralleria.android.neutron.modulesapi.videohub

data class VideoHubConfig(val enabled: Boolean)
