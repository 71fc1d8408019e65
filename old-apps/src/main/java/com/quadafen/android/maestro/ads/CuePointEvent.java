package com.quadafen.android.maestro.ads;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.CuePoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The cue point events the ad policies emit. */
public final class CuePointEvent {
    private CuePointEvent() {
    }

    /** "setCuePoint" with the cue point under "cue_point": the player adds it to the current video. */
    public static void emitSetCuePoint(EventEmitter emitter, CuePoint cuePoint) {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("cue_point", cuePoint);
        emitter.emit("setCuePoint", properties);
    }

    /** "cuePoint" with the cue points reached under "cue_points" and the event that reached them under
     * "original_event" (to be emitted again once they are handled). */
    public static void emitCuePoints(EventEmitter emitter, List<CuePoint> cuePoints, Event originalEvent) {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("cue_points", cuePoints);
        properties.put("original_event", originalEvent);
        emitter.emit("cuePoint", properties);
    }
}
