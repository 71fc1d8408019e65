/* Stand-in for the Brightcove player SDK (not served by any registry): a listener on the player's event bus. */
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
