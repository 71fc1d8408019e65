package com.sybenia.shared.android.util.text

import android.content.res.Resources

/**
 * A text that is resolved only when shown: a resource string or a literal, with its named
 * placeholders filled, against the Resources of the current configuration.
 */
interface IText {
    fun get(resources: Resources): CharSequence

    /** The texts this one is shown as, one per line: itself for a single text. */
    fun toList(): List<IText> = listOf(this)
}

/** True unless this is the empty text ([Text.empty], or a literal of no characters). */
fun IText.isNotEmpty(): Boolean = !(this is Text.Literal && value.isEmpty())

/** This text, or [Text.empty] when there is none. */
fun IText?.orEmpty(): IText = this ?: Text.empty()
