/*
 * Holds OneTrust init settings; a null customUIConfig leaves the button fonts unchanged.
 */
package com.sybenia.android.gpdr.onetrust

data class OneTrustConfiguration(
    val languageCode: String,
    val token: String,
    val apiVersion: String,
    val customUIConfig: OneTrustUIConfig? = null
)
