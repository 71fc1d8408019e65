/* Stand-in for the Brightcove player SDK (not served by any registry): gets a video the catalog found. */
package com.brightcove.player.media;

import com.brightcove.player.model.Video;

public interface VideoListener extends ErrorListener {
    void onVideo(Video video);
}
