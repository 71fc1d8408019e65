// Stand-in for the Youbora analytics SDK (com.npaw.youbora.lib6), which no registry serves.
package com.npaw.youbora.lib6.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports what a player is doing to the analytics service. A subclass answers the getters from its
 * player. The stand-in sends nothing: each event fired is kept, with its parameters and metrics, in
 * {@link #getFiredEvents()}.
 */
public class PlayerAdapter {
    /** Where an ad stands in the content. */
    public enum AdPosition { PRE, MID, POST, UNKNOWN }

    /** An event fired through the adapter. */
    public static final class FiredEvent {
        public final String name;
        public final Map<String, String> params;
        public final Map<String, Double> metrics;

        FiredEvent(String name, Map<String, String> params, Map<String, Double> metrics) {
            this.name = name;
            this.params = params;
            this.metrics = metrics;
        }
    }

    private final Object player;
    private final List<FiredEvent> firedEvents = Collections.synchronizedList(new ArrayList<>());

    public PlayerAdapter(Object player) {
        this.player = player;
    }

    public Object getPlayer() {
        return player;
    }

    public void fireEvent(String eventName, Map<String, String> params, Map<String, Double> metrics) {
        firedEvents.add(new FiredEvent(eventName,
                params == null ? Collections.emptyMap() : new HashMap<>(params),
                metrics == null ? Collections.emptyMap() : new HashMap<>(metrics)));
    }

    /** The events fired so far, oldest first. */
    public List<FiredEvent> getFiredEvents() {
        synchronized (firedEvents) {
            return new ArrayList<>(firedEvents);
        }
    }

    public Long getBitrate() { return null; }
    public Long getThroughput() { return null; }
    public Double getDuration() { return null; }
    public Double getPlayhead() { return null; }
    public String getResource() { return null; }
    public String getRendition() { return null; }
    public String getPlayerName() { return null; }
    public String getPlayerVersion() { return null; }
    public Integer getDroppedFrames() { return null; }
    public AdPosition getPosition() { return AdPosition.UNKNOWN; }
    public String getVersion() { return null; }
}
