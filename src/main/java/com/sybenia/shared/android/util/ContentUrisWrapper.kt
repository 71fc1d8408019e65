package com.sybenia.shared.android.util

import android.content.ContentUris
import android.net.Uri
import javax.inject.Inject

/** ContentUris behind an injectable class, so plain unit tests can replace it. */
class ContentUrisWrapper @Inject constructor() {
    /** The id at the end of [uri]'s path. */
    fun parseId(uri: Uri): Long = ContentUris.parseId(uri)
}
