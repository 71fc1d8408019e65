package com.sybenia.shared.android.databinding.adapters

import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.sybenia.shared.android.util.AnnotationSpanHandler
import com.sybenia.shared.android.util.text.IText
import java.util.Locale

/** Shows [text] resolved against the view's resources; null shows nothing. */
fun TextView._text(text: IText?) {
    this.text = text?.get(resources)
}

/** Shows the string resource [textRes]; null (or 0) shows nothing. */
fun TextView._text(@StringRes textRes: Int?) {
    text = if (textRes == null || textRes == 0) null else resources.getText(textRes)
}

fun TextView.setText(text: IText?) = _text(text)

/** Shows the texts one per line. */
fun TextView._multilineText(texts: List<IText>?) {
    text = texts?.joinToString("\n") { it.get(resources) }
}

/** Shows [html] as styled text. */
fun TextView._textWithHtml(html: String?) {
    text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}

/** Shows [text] with the first letter of each word capitalised. */
fun TextView.setTextTitleCase(text: IText?) = setTextTitleCase(text?.get(resources)?.toString())

fun TextView.setTextTitleCase(text: String?) {
    this.text = text?.split(' ')?.joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
}

/** Lets [handler] style the annotated ranges (`<annotation key="value">`) of the view's text. */
fun TextView.handleAnnotationSpans(handler: AnnotationSpanHandler?) {
    val current = text as? Spanned ?: return
    handler ?: return
    val spannable = SpannableString(current)
    spannable.getSpans(0, spannable.length, Annotation::class.java)
        .filter { handler.canHandle(it) }
        .forEach { handler.handleAnnotationSpan(spannable, it, context) }
    text = spannable
}
