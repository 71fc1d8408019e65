/* Stand-in for the Brightcove player SDK (not served by any registry): gets a playlist the catalog found. */
package com.brightcove.player.media;

import com.brightcove.player.model.Playlist;

public interface PlaylistListener extends ErrorListener {
    void onPlaylist(Playlist playlist);
}
