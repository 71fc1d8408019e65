// Stand-in for Google's Media Home video library (com.google.android.mediahome.video), which no registry
// serves. It reads and writes the platform's TvContract rows.
package com.google.android.mediahome.video;

import android.content.ContentValues;
import android.database.Cursor;

/** A home-screen row held as its column values. */
abstract class HomeRow {
    final ContentValues values;

    HomeRow(ContentValues values) {
        this.values = values;
    }

    /** The row id, -1 for a row not inserted yet. */
    public long getId() {
        Long id = values.getAsLong("_id");
        return id == null ? -1L : id;
    }

    /** The values to insert or update the row with (without its id). */
    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove("_id");
        return copy;
    }

    static ContentValues read(Cursor cursor) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) values.put(cursor.getColumnName(i), cursor.getLong(i));
            else values.put(cursor.getColumnName(i), cursor.getString(i));
        }
        return values;
    }
}
