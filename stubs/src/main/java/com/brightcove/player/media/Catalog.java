/* Stand-in for the Brightcove player SDK (not served by any registry): the Video Cloud catalog, Brightcove's
 * online video service, which can't be reached here: each look-up ends in the listener's onError. */
package com.brightcove.player.media;

public class Catalog {
    private final String token;

    public Catalog(String token) {
        this.token = token;
    }

    public void findVideoByReferenceID(String referenceId, VideoListener listener) {
        listener.onError("Video Cloud catalog not available: video " + referenceId);
    }

    public void findPlaylistByReferenceID(String referenceId, PlaylistListener listener) {
        listener.onError("Video Cloud catalog not available: playlist " + referenceId);
    }
}
