// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.event.dao;

import com.galsavio.android.uvp.player.dao.UVPEvent;

/** Receives a player's events. */
public interface EventHandlerInterface {
    void onEvent(UVPEvent event);
}
