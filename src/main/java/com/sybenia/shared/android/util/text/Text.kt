package com.sybenia.shared.android.util.text

import android.content.res.Resources
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes

/**
 * The [IText] implementations and their factories. Placeholders are written `{name}` in a string
 * and filled from the replacements given by name; each replacement is itself resolved against
 * the same Resources. Texts compare by value, so `text == Text.empty()` tells an empty text.
 */
sealed class Text : IText {

    /** A fixed text. */
    data class Literal(val value: CharSequence) : Text() {
        override fun get(resources: Resources): CharSequence = value
    }

    /** A string resource, styled text kept. */
    data class Resource(@StringRes val resId: Int) : Text() {
        override fun get(resources: Resources): CharSequence = resources.getText(resId)
    }

    /** [template] with each `{key}` replaced by the resolved text of [replacements]`[key]`. */
    data class Formatted(val template: IText, val replacements: Map<String, IText>) : Text() {
        override fun get(resources: Resources): CharSequence {
            val source = template.get(resources)
            if (replacements.isEmpty()) return source
            val builder = SpannableStringBuilder(source)
            replacements.forEach { (key, value) ->
                val placeholder = "{$key}"
                var start = builder.indexOf(placeholder)
                while (start >= 0) {
                    val resolved = value.get(resources)
                    builder.replace(start, start + placeholder.length, resolved)
                    start = builder.indexOf(placeholder, start + resolved.length)
                }
            }
            return builder
        }
    }

    /** The resolved [parts] joined with [separator]. */
    data class Joined(val parts: List<IText>, val separator: CharSequence) : Text() {
        override fun get(resources: Resources): CharSequence {
            val builder = SpannableStringBuilder()
            parts.forEachIndexed { index, part ->
                if (index > 0) builder.append(separator)
                builder.append(part.get(resources))
            }
            return builder
        }
    }

    companion object {
        private val EMPTY: IText = Literal("")

        @JvmStatic
        fun empty(): IText = EMPTY

        @JvmStatic
        fun of(text: CharSequence): IText = Literal(text)

        @JvmStatic
        fun of(@StringRes textRes: Int): IText = Resource(textRes)

        /** A resource whose `{key}` placeholders take [arguments]. */
        @JvmStatic
        fun of(@StringRes resId: Int, arguments: Map<String, IText>): IText = of(Resource(resId), arguments)

        /** A literal [format] whose `{key}` placeholders take [tokens]. */
        @JvmStatic
        fun of(format: String, tokens: Map<String, IText>): IText = of(Literal(format), tokens)

        /**
         * A resource whose placeholders take [replacements]: a value is an IText, a string resource id
         * or a literal (a number that is no resource id, such as a season number, is written as it is).
         */
        @JvmStatic
        fun of(@StringRes resId: Int, vararg replacements: Pair<String, Any>): IText =
            of(Resource(resId), replacements.toTextMap())

        @JvmStatic
        fun of(text: IText, additionalArgs: Map<String, IText>): IText = Formatted(text, additionalArgs)

        @JvmStatic
        fun of(text: IText, vararg replacements: Pair<String, Any>): IText = of(text, replacements.toTextMap())

        /** Each of [texts] with the same [replacements]. */
        @JvmStatic
        fun of(texts: Array<out IText>, replacements: Map<String, IText>): Array<IText> =
            Array(texts.size) { of(texts[it], replacements) }

        @JvmStatic
        fun of(texts: Array<out IText>, vararg replacements: Pair<String, Any>): Array<IText> =
            of(texts, replacements.toTextMap())

        /** A text of any kind the code holds: an IText, a string resource id or a literal. */
        @JvmStatic
        fun of(value: Any): IText = value.toText()

        /** [texts] resolved one after another with [separator] between them. */
        @JvmStatic
        fun of(texts: List<IText>, separator: CharSequence): IText = Joined(texts, separator)

        /** One resource text per id. */
        @JvmStatic
        fun arrayOf(@StringRes vararg resIds: Int): Array<IText> = Array(resIds.size) { Resource(resIds[it]) }

        /** The given texts (IText, literal or string resource id), leaving out nulls and empty ones. */
        @JvmStatic
        fun arrayOfExcludedEmpty(vararg items: Any?): Array<IText> =
            items.mapNotNull { it?.toText() }.filter { it.isNotEmpty() }.toTypedArray()

        private fun Array<out Pair<String, Any>>.toTextMap(): Map<String, IText> =
            associate { (key, value) -> key to if (value is Int && value ushr 24 == 0) Literal(value.toString()) else value.toText() }

        private fun Any.toText(): IText = when (this) {
            is IText -> this
            is Int -> Resource(this)
            is CharSequence -> Literal(this)
            else -> Literal(toString())
        }
    }
}
