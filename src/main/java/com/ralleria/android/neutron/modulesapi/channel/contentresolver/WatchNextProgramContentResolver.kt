package com.ralleria.android.neutron.modulesapi.channel.contentresolver

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Reads and writes the app's programs in the Android TV Watch Next (Play Next) row.
 */
interface WatchNextProgramContentResolver {
    /** All of the app's Watch Next programs; null when the provider cannot be read. */
    fun queryWatchNextUri(): Cursor?

    /** Adds a program; the returned uri names the new row, null or Uri.EMPTY when it failed. */
    fun insert(values: ContentValues): Uri?

    /** The number of rows updated. */
    fun update(programId: Long, values: ContentValues): Int

    /** The number of rows deleted. */
    fun delete(programId: Long): Int
}
