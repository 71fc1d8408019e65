// Stand-in for androidx.tvprovider (androidx.tvprovider.media.tv), which the registry does not serve. It
// writes the same TvContract rows through the platform's android.media.tv.TvContract.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

/** A row of the TV provider held as its column values. */
abstract class ProviderRow {
    final ContentValues values;

    ProviderRow(ContentValues values) {
        this.values = new ContentValues(values);
    }

    /** The row id, -1 for a row not inserted yet. */
    public long getId() {
        Long id = values.getAsLong(BaseColumns._ID);
        return id == null ? -1L : id;
    }

    public String getInternalProviderId() {
        return values.getAsString("internal_provider_id");
    }

    /** The values to insert or update the row with (without its id). */
    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove(BaseColumns._ID);
        return copy;
    }

    static ContentValues read(Cursor cursor) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String column = cursor.getColumnName(i);
            switch (cursor.getType(i)) {
                case Cursor.FIELD_TYPE_INTEGER: values.put(column, cursor.getLong(i)); break;
                case Cursor.FIELD_TYPE_FLOAT: values.put(column, cursor.getDouble(i)); break;
                case Cursor.FIELD_TYPE_STRING: values.put(column, cursor.getString(i)); break;
                case Cursor.FIELD_TYPE_BLOB: values.put(column, cursor.getBlob(i)); break;
                default: values.putNull(column);
            }
        }
        return values;
    }
}
