/* Stand-in for the Brightcove player SDK (not served by any registry): marks a class that emits or listens on
 * the player's event bus. */
package com.brightcove.player.event;

public interface Component {
}
