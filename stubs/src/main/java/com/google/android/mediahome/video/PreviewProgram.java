// Stand-in for Google's Media Home video library (com.google.android.mediahome.video), which no registry
// serves. It reads and writes the platform's TvContract rows.
package com.google.android.mediahome.video;

import android.content.ContentValues;
import android.database.Cursor;

/** A program of one of the app's home-screen channels. */
public final class PreviewProgram extends HomeRow {
    private PreviewProgram(ContentValues values) {
        super(values);
    }

    public static PreviewProgram fromCursor(Cursor cursor) {
        return new PreviewProgram(read(cursor));
    }
}
