package com.sybenia.shared.android.ktx

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/** Queries [uri] with the given projection, every row, default order. */
fun ContentResolver.queryUri(uri: Uri, projection: Array<String>? = null): Cursor? =
    query(uri, projection, null, null, null)

/** Updates the row at [uri]; returns the number of rows changed. */
fun ContentResolver.updateRow(uri: Uri, values: ContentValues): Int = update(uri, values, null, null)

/** The first row mapped, or null when the cursor is empty. */
fun <T> Cursor.first(mapper: (Cursor) -> T): T? = if (moveToFirst()) mapper(this) else null

/** Every row mapped, first to last. */
fun <T> Cursor.toList(mapper: (Cursor) -> T): List<T> {
    val items = ArrayList<T>(count)
    if (moveToFirst()) {
        do {
            items += mapper(this)
        } while (moveToNext())
    }
    return items
}

/** Every row mapped, then the cursor closed. */
fun <T> Cursor.toListClosable(mapper: (Cursor) -> T): List<T> = use { toList(mapper) }

/** The first row that [mapSearch] accepts, mapped; null when none does. */
fun <T> Cursor.search(mapSearch: (Cursor) -> Boolean, mapper: (Cursor) -> T): T? {
    if (moveToFirst()) {
        do {
            if (mapSearch(this)) return mapper(this)
        } while (moveToNext())
    }
    return null
}
