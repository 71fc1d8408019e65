package com.sybenia.android.neutron.player.mediacontrols.api

/**
 * Gives the media controls their player plugin; the player's context wrapper is the provider.
 */
interface MediaControlsPluginProvider
