// Stand-in for Google's Media Home video library (com.google.android.mediahome.video), which no registry
// serves. It reads and writes the platform's TvContract rows.
package com.google.android.mediahome.video;

import android.content.ContentValues;
import android.database.Cursor;

/** One of the app's home-screen channels. */
public final class PreviewChannel extends HomeRow {
    private PreviewChannel(ContentValues values) {
        super(values);
    }

    public static PreviewChannel fromCursor(Cursor cursor) {
        return new PreviewChannel(read(cursor));
    }
}
