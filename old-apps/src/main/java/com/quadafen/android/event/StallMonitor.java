/*
 * A daemon timer calls sample at a fixed interval; each sample compares the playhead with the last
 * one, and the provider's clock with the time of the last move. The stalled flag is written under
 * the sample lock but read without it through isStalled, hence volatile.
 */
package com.quadafen.android.event;

import com.brightcove.player.event.EventEmitter;

import java.util.Timer;
import java.util.TimerTask;

/** Samples the playhead at an interval while content plays: when it has not moved for longer than the
 * threshold it emits "playheadStalled", and "playheadNoLongerStalled" once it moves again. */
public class StallMonitor {
    /** What the monitor reads of the player. */
    public interface DataProvider {
        boolean isPlaying();
        boolean isPaused();
        boolean isBuffering();
        boolean isPlayingAdSlot();
        boolean isSeeking();
        boolean isUnloading();
        boolean isRestoring();
        int getCurrentPlayheadPosition();
        long getCurrentTime();
    }

    /** A monitor that never samples and is never stalled. */
    public static final StallMonitor NO_MONITOR = new StallMonitor(null, 0, null);

    private final DataProvider dataProvider;
    private final int errorThresholdMs;
    private final EventEmitter eventEmitter;
    private Timer timer;
    /**
     * With no position yet, the first sample normally counts as a move and just starts the clock.
     */
    private int lastPosition = -1;
    private long lastMoveTime;
    private volatile boolean stalled;

    private StallMonitor(DataProvider dataProvider, int errorThresholdMs, EventEmitter eventEmitter) {
        this.dataProvider = dataProvider;
        this.errorThresholdMs = errorThresholdMs;
        this.eventEmitter = eventEmitter;
    }

    /** A monitor sampling every intervalMs, already started. */
    public static StallMonitor make(int intervalMs, int errorThresholdMs, DataProvider dataProvider, EventEmitter eventEmitter) {
        final StallMonitor monitor = new StallMonitor(dataProvider, errorThresholdMs, eventEmitter);
        // A daemon thread, so a timer left running does not keep the process alive; the first
        // sample comes one interval after start.
        monitor.timer = new Timer("StallMonitor", true);
        monitor.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                monitor.sample();
            }
        }, intervalMs, intervalMs);
        return monitor;
    }

    public boolean isStalled() {
        return stalled;
    }

    /** Stops sampling. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    synchronized void sample() {
        long now = dataProvider.getCurrentTime();
        int position = dataProvider.getCurrentPlayheadPosition();
        // Movement is expected only in plain playback; in any other state the clock is reset on
        // each sample, so a long pause or buffer never counts as a stall.
        boolean expectMovement = dataProvider.isPlaying() && !dataProvider.isPaused() && !dataProvider.isBuffering()
                && !dataProvider.isPlayingAdSlot() && !dataProvider.isSeeking() && !dataProvider.isUnloading()
                && !dataProvider.isRestoring();
        if (position != lastPosition || !expectMovement) {
            lastPosition = position;
            lastMoveTime = now;
            if (stalled) {
                stalled = false;
                eventEmitter.emit("playheadNoLongerStalled");
            }
        } else if (!stalled && now - lastMoveTime > errorThresholdMs) {
            stalled = true;
            eventEmitter.emit("playheadStalled");
        }
    }
}
