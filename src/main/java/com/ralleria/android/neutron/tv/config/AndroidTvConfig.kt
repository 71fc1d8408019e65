/*
 * Carries the voice-controls flag read on devices that are not Amazon devices.
 */
package com.ralleria.android.neutron.tv.config

data class AndroidTvConfig(val voiceControlsEnabled: Boolean)
