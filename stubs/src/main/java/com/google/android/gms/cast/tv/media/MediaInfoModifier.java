// Stand-in for the Cast Connect receiver SDK (com.google.android.gms:play-services-cast-tv,
// com.google.android.gms.cast.tv), which the registry does not serve; the served Cast framework gives its models.
package com.google.android.gms.cast.tv.media;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaTrack;
import java.util.List;

/** Overrides of the media info sent to senders: ad breaks and tracks. */
public class MediaInfoModifier {
    private List<AdBreakInfo> adBreaks;
    private List<MediaTrack> mediaTracks;

    public List<AdBreakInfo> getAdBreaks() { return adBreaks; }
    public void setAdBreaks(List<AdBreakInfo> adBreaks) { this.adBreaks = adBreaks; }
    public List<MediaTrack> getMediaTracks() { return mediaTracks; }
    public void setMediaTracks(List<MediaTrack> mediaTracks) { this.mediaTracks = mediaTracks; }

    void clear() {
        adBreaks = null;
        mediaTracks = null;
    }
}
