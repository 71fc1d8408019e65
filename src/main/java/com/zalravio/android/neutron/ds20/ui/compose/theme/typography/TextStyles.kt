package com.zalravio.android.neutron.ds20.ui.compose.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.times

/** The style at TV scale: texts are read from further away, so they are set a quarter smaller in dp terms of a 1080p TV. */
val TextStyle.tv: TextStyle
    get() = copy(fontSize = fontSize.scaled(0.75f), lineHeight = lineHeight.scaled(0.75f))

/** The style set on one line: its line height is its size. */
val TextStyle.inline: TextStyle
    get() = copy(lineHeight = fontSize)

/** The style in bold. */
val TextStyle.bold: TextStyle
    get() = copy(fontWeight = FontWeight.Bold)

private fun TextUnit.scaled(factor: Float): TextUnit = if (isSpecified) factor * this else this
