/*
 * Key for the brand placeholder in the introduction subtitle.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal

internal const val BRAND = "Brand"
