/*
 * Stand-in for the Eden SDK's collector configuration (where and as whom events would be sent).
 */
package com.zalravio.eden.api.model

data class EdenConfiguration(
    val url: String?,
    val appName: String?,
    val brand: String?,
)
