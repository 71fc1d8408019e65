// Stand-in for the UVP video player SDK (com.galsavio.android.uvp), which no registry serves.
package com.galsavio.android.uvp.player.dao;

/**
 * A player event: its [type] and [subType] codes, the player it came from and the playhead.
 * The codes the stand-in sends are the constants below.
 */
public class UVPEvent {
    public static final int TYPE_AD = 1;
    public static final int SUBTYPE_AD_INSTANCE_START = 1;
    public static final int SUBTYPE_AD_INSTANCE_END = 2;
    public static final int SUBTYPE_AD_POD_START = 3;
    public static final int SUBTYPE_AD_POD_END = 4;
    public static final int TYPE_CONTENT = 2;
    public static final int SUBTYPE_LOADED = 1;
    public static final int SUBTYPE_PLAY = 2;
    public static final int SUBTYPE_PAUSE = 3;
    public static final int SUBTYPE_SEEK = 4;
    public static final int SUBTYPE_COMPLETE = 5;
    public static final int TYPE_PROGRESS = 4;
    public static final int SUBTYPE_AD_PROGRESS = 30;
    public static final int SUBTYPE_CONTENT_PROGRESS = 31;
    public static final int TYPE_ERROR = 5;
    public static final int TYPE_UNLOAD = 10;
    public static final int TYPE_TRACKS = 46;
    public static final int SUBTYPE_TRACKS_CHANGED = 8;

    private final String playerId;
    private final int type;
    private final int subType;
    private final PlaybackPosition playbackPosition;
    private final boolean userInitiated;

    public UVPEvent(String playerId, int type, int subType, PlaybackPosition playbackPosition) {
        this(playerId, type, subType, playbackPosition, false);
    }

    public UVPEvent(String playerId, int type, int subType, PlaybackPosition playbackPosition, boolean userInitiated) {
        this.playerId = playerId;
        this.type = type;
        this.subType = subType;
        this.playbackPosition = playbackPosition;
        this.userInitiated = userInitiated;
    }

    /** Whether the user asked for the player's last play or pause. */
    public boolean isUserInitiated() {
        return userInitiated;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public PlaybackPosition getPlaybackPosition() {
        return playbackPosition;
    }

    /** Where the playhead stood, in milliseconds of everything played (content and ads). */
    public static class PlaybackPosition {
        private final long totalPlaybackTime;

        public PlaybackPosition(long totalPlaybackTime) {
            this.totalPlaybackTime = totalPlaybackTime;
        }

        public long getTotalPlaybackTime() {
            return totalPlaybackTime;
        }
    }

    @Override
    public String toString() {
        return "UVPEvent(" + type + "/" + subType + " @" + playbackPosition.getTotalPlaybackTime() + ")";
    }
}
