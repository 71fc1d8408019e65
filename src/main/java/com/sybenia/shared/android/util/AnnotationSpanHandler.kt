package com.sybenia.shared.android.util

import android.content.Context
import android.text.Annotation
import android.text.SpannableString

/** Styles the ranges of a string resource marked with `<annotation key="value">`. */
interface AnnotationSpanHandler {
    fun canHandle(annotation: Annotation): Boolean = canHandle(annotation.key)

    fun canHandle(key: String): Boolean

    /** Sets the spans for [annotation] on [spannable]. */
    fun handleAnnotationSpan(spannable: SpannableString, annotation: Annotation, context: Context)
}
