package com.ralleria.android.neutron.modulesapi.channel.contentresolver

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Reads and writes the preview programs of the app's Android TV home screen channels.
 */
interface PreviewProgramContentResolver {
    /** Adds a program to channel [channelId]; the returned uri names the new row. */
    fun insert(values: ContentValues, channelId: Long): Uri

    /** True when the row [id] was updated. */
    fun update(contentValues: ContentValues, id: Long): Boolean

    fun get(programId: Long): Cursor?

    fun getAll(channelId: Long): Cursor?
}
