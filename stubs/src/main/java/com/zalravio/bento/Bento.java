/*
 * Stand-in for the Bento analytics client, whose event collector can't be reached here. It sends
 * nothing: it keeps every event it receives, in order, so that a run or a test can read what the
 * app reported. Only the members the app calls, plus the read-back of the kept events.
 */
package com.zalravio.bento;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Bento {
    private static final Bento INSTANCE = new Bento();

    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    private volatile Object playerContext;

    private Bento() {
    }

    public static Bento getInstance() {
        return INSTANCE;
    }

    /** Keeps a copy of one event. */
    public void report(Map<String, String> event) {
        reports.add(Collections.unmodifiableMap(new LinkedHashMap<>(event)));
    }

    /** The events received so far, oldest first. */
    public List<Map<String, String>> getReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    public void clearReports() {
        reports.clear();
    }

    public Object getPlayerContext() {
        return playerContext;
    }

    /** The player whose playback events the client would report. */
    public void setPlayerContext(Object playerContext) {
        this.playerContext = playerContext;
    }
}
