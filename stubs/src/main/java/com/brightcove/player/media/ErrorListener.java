/* Stand-in for the Brightcove player SDK (not served by any registry): told of a failed catalog request. */
package com.brightcove.player.media;

public interface ErrorListener {
    void onError(String error);
}
