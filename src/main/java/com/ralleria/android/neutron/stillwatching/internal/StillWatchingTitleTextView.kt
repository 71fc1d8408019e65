/*
 * Text view that replaces any non-blank text with a localized "still watching" question containing
 * that text as the title. When the prompt is wider than a fixed layout width, it is split. The
 * part before the title goes on the first line, and the title plus "?" goes on the second,
 * ellipsized if it is still too wide.
 */
package com.ralleria.android.neutron.stillwatching.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.stillwatching.R

/**
 * Replaces the trailing question mark when the title is cut.
 */
private const val ELLIPSIZE_END = "...?"

internal class StillWatchingTitleTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null or blank text is passed through unchanged.
        val videoTitle = text?.takeIf { it.isNotBlank() }?.let {
            val prompt = Text.of(R.string.are_you_still_watching_with_title)
            val promptText = Text.of(prompt, mapOf("title" to Text.of(it.toString()))).get(resources)
            val singlePromptLineWidth = paint.measureText(promptText, 0, promptText.length)
            // Only a positive pixel width is checked; MATCH_PARENT and WRAP_CONTENT are negative
            // and skip splitting.
            if (layoutParams.width > 0 && singlePromptLineWidth > layoutParams.width) {
                getBrokenLinePrompt(prompt, promptText, it)
            } else {
                promptText
            }
        } ?: text
        super.setText(videoTitle, type)
    }

    private fun getBrokenLinePrompt(promptTemplate: IText, fullPrompt: CharSequence, title: CharSequence): CharSequence {
        // get rid of the title placeholder part and any variables left over by removing anything from the first "{"
        val actualPrompt = fullPrompt.subSequence(0, promptTemplate.get(resources).indexOfFirst { it == '{' })

        // Number of title characters that fit within the layout width.
        val maxChars = paint.breakText(title.toString(), false, layoutParams.width.toFloat(), null)

        return if (paint.measureText("$title?", 0, title.length + 1) > layoutParams.width) {
            // ellipsize
            val ellipsizedText = title.subSequence(0, if (maxChars > ELLIPSIZE_END.length) maxChars - ELLIPSIZE_END.length else maxChars)
            "$actualPrompt\n$ellipsizedText$ELLIPSIZE_END"
        } else {
            // start a new line
            "$actualPrompt\n$title?"
        }
    }
}
