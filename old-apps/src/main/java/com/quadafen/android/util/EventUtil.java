package com.quadafen.android.util;

import com.brightcove.player.event.EventEmitter;

import java.util.HashMap;
import java.util.Map;

/** Events the old video player emits from several places. */
public final class EventUtil {
    private EventUtil() {
    }

    /** Emits "setAdControlsState": whether the ad controls show and the heights of their bottom and top bars. */
    public static void emitAdControlsEvent(EventEmitter emitter, boolean visible, int bottomHeight, int topHeight) {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("visible", visible);
        properties.put("bottomHeight", bottomHeight);
        properties.put("topHeight", topHeight);
        emitter.emit("setAdControlsState", properties);
    }
}
