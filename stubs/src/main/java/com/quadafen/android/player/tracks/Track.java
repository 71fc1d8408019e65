// Stand-in for the player SDK's track (not served by any registry).
package com.quadafen.android.player.tracks;

public class Track {
    public enum Type { AUDIO, TEXT, VIDEO }
}
