package com.melvezo.android.player.loader

/**
 * Holds the GUID that identifies this install to the ad (IMA) token; [ImaTokenCreatorImpl] is
 * built with it. No member is read yet.
 */
interface GuidHolder
