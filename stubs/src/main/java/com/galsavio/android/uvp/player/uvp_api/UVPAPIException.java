// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.uvp_api;

/** A player call that cannot be answered, e.g. a track index the media does not have. */
public class UVPAPIException extends Exception {
    public UVPAPIException(String message) {
        super(message);
    }
}
