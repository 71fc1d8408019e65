// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

/** The components the player can run beside playback. */
public enum ExternalComponentType {
    DOPPLER
}
