// Stand-in for the Cast Connect receiver SDK (com.google.android.gms:play-services-cast-tv,
// com.google.android.gms.cast.tv), which the registry does not serve; the served Cast framework gives its models.
package com.google.android.gms.cast.tv.media;

/** Overrides of the active tracks sent to senders. */
public class MediaTracksModifier {
    private long[] activeTrackIds;

    public long[] getActiveTrackIds() { return activeTrackIds; }
    public void setActiveTrackIds(long[] activeTrackIds) { this.activeTrackIds = activeTrackIds; }

    public void clear() {
        activeTrackIds = null;
    }
}
