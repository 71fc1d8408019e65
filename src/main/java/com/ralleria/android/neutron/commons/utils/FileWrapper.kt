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

    /** The bytes the file, or a directory with all it holds, takes. */
    fun totalSize(): Long = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    /** Deletes the file, or a directory with all it holds; false when some of it stays. */
    fun deleteRecursively(): Boolean = file.deleteRecursively()

    /** Opens the file [name] inside a directory. */
    class Factory @Inject constructor() {
        fun getFile(directory: File, name: String): FileWrapper = FileWrapper(File(directory, name))

        fun getFile(path: String): FileWrapper = FileWrapper(File(path))
    }
}
