/*
 * Maps preview program operations onto media home provider URIs. Insert and list work on a channel
 * URI built from the channel id, while get, update and delete address one program URI built from
 * the program id.
 */
package com.sybenia.android.neutron.channel.usecase.internal.contentresolver

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import com.google.android.mediahome.video.PreviewProgram
import com.google.android.mediahome.video.VideoContract
import com.sybenia.shared.android.ktx.queryUri
import com.sybenia.shared.android.ktx.updateRow

class PreviewProgramContentResolver(private val contentResolver: ContentResolver) {

    fun insert(program: PreviewProgram, channelId: Long): Uri? {
        val uri = VideoContract.buildPreviewProgramsUriForChannel(channelId)
        return contentResolver.insert(uri, program.toContentValues())
    }

    fun delete(programId: Long): Boolean {
        val deleteProgramUri: Uri = VideoContract.buildPreviewProgramUri(programId)
        // Reports success only when at least one row was removed, so deleting an id that no longer
        // exists returns false.
        return contentResolver.delete(deleteProgramUri, /* selection = */ null, /* selectionArgs = */ null) >= 1
    }

    fun update(program: PreviewProgram): Boolean {
        val programUri: Uri = VideoContract.buildPreviewProgramUri(program.id)
        // The row is found by program.id, so the program must carry the id the provider assigned
        // on insert.
        return contentResolver.updateRow(programUri, program.toContentValues()) >= 1
    }

    fun get(programId: Long): Cursor? {
        val uri = VideoContract.buildPreviewProgramUri(programId)
        return contentResolver.queryUri(uri)
    }

    fun getAll(channelId: Long): Cursor? {
        val uri = VideoContract.buildPreviewProgramsUriForChannel(channelId)
        return contentResolver.queryUri(uri)
    }
}
