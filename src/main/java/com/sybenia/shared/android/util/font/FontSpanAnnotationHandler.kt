/*
 * Handles "font" annotations in annotated text. It looks up a font resource named by the
 * annotation's value in the app's own package. If one is found, it covers the annotated range with
 * a FontSpan of that typeface.
 */
package com.sybenia.shared.android.util.font

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import com.sybenia.shared.android.util.AnnotationSpanHandler
import javax.inject.Inject

class FontSpanAnnotationHandler @Inject constructor() : AnnotationSpanHandler {
    override fun canHandle(annotation: Annotation): Boolean {
        return super.canHandle(annotation)
    }

    /**
     * Only the "font" key is claimed, which matches the single branch in handleAnnotationSpan.
     */
    override fun canHandle(key: String): Boolean = key == "font"

    override fun handleAnnotationSpan(spannable: SpannableString, annotation: Annotation, context: Context) {
        when (annotation.key) {
            "font" -> {
                // The annotation value is the resource name, so value x looks up the font resource
                // x.
                val resId = context.resources.getIdentifier(annotation.value, "font", context.packageName)
                // getIdentifier returns 0 when no such font resource exists
                if (resId != 0) {
                    val typeface = ResourcesCompat.getFont(context, resId)
                    // The span copies the annotation's bounds. INCLUSIVE_INCLUSIVE means text
                    // inserted at either edge also gets the font.
                    spannable.setSpan(FontSpan(typeface), spannable.getSpanStart(annotation),
                            spannable.getSpanEnd(annotation), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
    }
}
