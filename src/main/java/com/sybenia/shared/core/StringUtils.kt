package com.sybenia.shared.core

import java.net.URI

object StringUtils {
    /** The first character of [text] as a string, or "" when there is none. */
    @JvmStatic
    fun firstLetterOrEmpty(text: String?): String = text?.firstOrNull()?.toString().orEmpty()

    /** [text], or [other] when it is null or empty. */
    @JvmStatic
    fun orIfEmpty(text: String?, other: String): String = text.orIfEmpty(other)

    @JvmStatic
    fun toURI(text: String): URI = URI(text)
}
