// Stand-in for the Android TV system's TV provider (authority android.media.tv, the store behind
// android.media.tv.TvContract), which is part of the TV system image and not of the app. It keeps the
// channels, preview programs and Watch Next programs in memory and answers the TvContract addresses the
// app uses: a table ("channel", "preview_program", "watch_next_program"), one row of it ("<table>/<id>"),
// and a channel's preview programs ("preview_program?channel=<id>"). Tests register it with
// Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY).
package stubs.tv;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TvProvider extends ContentProvider {
    private final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private Map<Long, ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new LinkedHashMap<>());
    }

    /** The rows an address names: one row, a channel's programs, or the whole table. */
    private List<ContentValues> rows(Uri uri) {
        List<ContentValues> rows = new ArrayList<>();
        Map<Long, ContentValues> table = table(uri);
        if (uri.getPathSegments().size() > 1) {
            ContentValues row = table.get(ContentUris.parseId(uri));
            if (row != null) rows.add(row);
            return rows;
        }
        String channel = uri.getQueryParameter("channel");
        for (ContentValues row : table.values()) {
            if (channel == null || channel.equals(row.getAsString(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID))) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put(TvContract.BaseTvColumns._ID, id);
        String channel = uri.getQueryParameter("channel");
        if (channel != null) row.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, Long.parseLong(channel));
        table(uri).put(id, row);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> rows = rows(uri);
        String[] columns = projection;
        if (columns == null) {
            Set<String> all = new LinkedHashSet<>();
            for (ContentValues row : rows) all.addAll(row.keySet());
            columns = all.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<ContentValues> rows = rows(uri);
        for (ContentValues row : rows) {
            Long id = row.getAsLong(TvContract.BaseTvColumns._ID);
            row.putAll(values);
            row.put(TvContract.BaseTvColumns._ID, id);
        }
        return rows.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> rows = rows(uri);
        for (ContentValues row : rows) table(uri).remove(row.getAsLong(TvContract.BaseTvColumns._ID));
        return rows.size();
    }
}
