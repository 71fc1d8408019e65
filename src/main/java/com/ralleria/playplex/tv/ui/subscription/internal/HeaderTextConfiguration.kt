/*
 * Holds the title and subtitle text shown in a subscription header.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.shared.android.util.text.IText

internal data class HeaderTextConfiguration(val title: IText, val subtitle: IText)
