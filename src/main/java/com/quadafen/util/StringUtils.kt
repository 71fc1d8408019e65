package com.quadafen.util

import java.util.Locale

/** This text with its first letter in upper case for [locale]. */
fun String.toCapitalized(locale: Locale): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
