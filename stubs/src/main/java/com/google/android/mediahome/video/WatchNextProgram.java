// Stand-in for Google's Media Home video library (com.google.android.mediahome.video), which no registry
// serves. It reads and writes the platform's TvContract rows.
package com.google.android.mediahome.video;

import android.content.ContentValues;
import android.database.Cursor;

/** A program of the system's "watch next" row. */
public final class WatchNextProgram extends HomeRow {
    private WatchNextProgram(ContentValues values) {
        super(values);
    }

    public static WatchNextProgram fromCursor(Cursor cursor) {
        return new WatchNextProgram(read(cursor));
    }

    public String getInternalProviderId() {
        return values.getAsString("internal_provider_id");
    }

    public int getType() {
        Integer type = values.getAsInteger("type");
        return type == null ? -1 : type;
    }

    public int getWatchNextType() {
        Integer type = values.getAsInteger("watch_next_type");
        return type == null ? -1 : type;
    }

    public int getLastPlaybackPositionMillis() {
        Integer position = values.getAsInteger("last_playback_position_millis");
        return position == null ? 0 : position;
    }
}
