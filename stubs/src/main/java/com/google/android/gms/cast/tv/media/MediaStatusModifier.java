// Stand-in for the Cast Connect receiver SDK (com.google.android.gms:play-services-cast-tv,
// com.google.android.gms.cast.tv), which the registry does not serve; the served Cast framework gives its models.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.AdBreakStatus;
import java.util.HashMap;
import java.util.Map;

/** Overrides of the media status sent to senders. */
public class MediaStatusModifier {
    private final MediaInfoModifier mediaInfoModifier = new MediaInfoModifier();
    private final MediaTracksModifier mediaTracksModifier = new MediaTracksModifier();
    private final Map<Long, Boolean> supportedCommands = new HashMap<>();
    private AdBreakStatus adBreakStatus;
    private Boolean playingAd;

    public MediaInfoModifier getMediaInfoModifier() { return mediaInfoModifier; }
    public MediaTracksModifier getMediaTracksModifier() { return mediaTracksModifier; }
    public AdBreakStatus getAdBreakStatus() { return adBreakStatus; }
    public void setAdBreakStatus(AdBreakStatus adBreakStatus) { this.adBreakStatus = adBreakStatus; }
    public Boolean isPlayingAd() { return playingAd; }
    public void setIsPlayingAd(Boolean playingAd) { this.playingAd = playingAd; }

    public void setMediaCommandSupported(long command, boolean supported) {
        supportedCommands.put(command, supported);
    }

    public boolean isMediaCommandSupported(long command) {
        return Boolean.TRUE.equals(supportedCommands.get(command));
    }

    /** Drops every override. */
    public void clear() {
        mediaInfoModifier.clear();
        mediaTracksModifier.clear();
        supportedCommands.clear();
        adBreakStatus = null;
        playingAd = null;
    }
}
