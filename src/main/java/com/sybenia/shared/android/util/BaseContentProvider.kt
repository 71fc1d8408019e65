package com.sybenia.shared.android.util

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri

/** A read-only ContentProvider: subclasses answer query; writes change nothing. */
abstract class BaseContentProvider : ContentProvider() {
    /** Nothing to set up; subclasses that have work to do override it. */
    override fun onCreate(): Boolean = true

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
