/* Stand-in for the Brightcove player SDK (not served by any registry): names of the player's events. */
package com.brightcove.player.event;

public final class EventType {
    public static final String BUFFERED_UPDATE = "bufferedUpdate";
    public static final String COMPLETED = "completed";
    public static final String CUE_POINT = "cuePoint";
    public static final String DID_PAUSE = "didPause";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String ERROR = "error";
    public static final String PAUSE = "pause";
    public static final String SEEK_TO = "seekTo";
    public static final String STOP = "stop";
    public static final String WILL_CHANGE_VIDEO = "willChangeVideo";

    private EventType() {
    }
}
