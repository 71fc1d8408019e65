package com.quadafen.util

/**
 * A URI template with `{name}` tokens, such as an ad server location whose parameters are filled
 * in just before the request.
 */
class URIPattern private constructor(private val pattern: String) {

    /**
     * The pattern with each `{key}` token of [values] replaced by its value; tokens without a value
     * stay as they are.
     */
    fun patternWithTokensReplacedFromMap(values: Map<String, String>): URIPattern =
        URIPattern(TOKEN.replace(pattern) { match -> values[match.groupValues[1]] ?: match.value })

    override fun toString(): String = pattern

    companion object {
        private val TOKEN = Regex("\\{([^{}]+)\\}")

        @JvmStatic
        fun forString(pattern: String): URIPattern = URIPattern(pattern)
    }
}
