package com.ralleria.android.neutron.commons.utils

import java.io.File
import javax.inject.Inject

/**
 * A text file, behind a seam that tests can replace. [readText] throws when the file is missing.
 */
class FileWrapper(private val file: File) {

    fun readText(): String = file.readText()

    fun writeText(text: String) {
        file.writeText(text)
    }

    /** Opens the file [name] inside a directory. */
    class Factory @Inject constructor() {
        fun getFile(directory: File, name: String): FileWrapper = FileWrapper(File(directory, name))
    }
}
