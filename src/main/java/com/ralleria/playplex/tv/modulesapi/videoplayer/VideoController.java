package com.ralleria.playplex.tv.modulesapi.videoplayer;

/**
 * Reads and moves the playhead of the current item and pauses or resumes it. Declared as getters
 * and setters, so Kotlin callers use it as the properties {@code position}, {@code duration} and
 * {@code isPlaying}.
 */
public interface VideoController {

    /** The playhead in milliseconds, absolute within the current item. */
    long getPosition();

    void setPosition(long value);

    /** The current item's length in milliseconds, 0 when unknown. */
    long getDuration();

    boolean isPlaying();

    void pause();

    void resume();
}
