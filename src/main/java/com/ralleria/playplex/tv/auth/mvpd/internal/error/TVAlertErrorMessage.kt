/*
 * Holds an error alert's title plus an optional subtitle, which defaults to null.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error

import com.sybenia.shared.android.util.text.IText

data class TVAlertErrorMessage(
    val title: IText,
    val subtitle: IText? = null,
)
