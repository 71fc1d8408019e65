/* Stand-in for the Brightcove player SDK (not served by any registry): logs each event the emitter sends, but
 * the types excluded, to android.util.Log when verbose. */
package com.brightcove.player.event;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class EventLogger {
    private static final String TAG = "EventLogger";
    private final Set<String> excluded = new HashSet<String>();

    public EventLogger(EventEmitter emitter, final boolean verbose) {
        emitter.on("*", new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (verbose && !excluded.contains(event.getType())) {
                    Log.v(TAG, event.getType() + " " + event.properties);
                }
            }
        });
    }

    public void addExclude(String eventType) {
        excluded.add(eventType);
    }
}
