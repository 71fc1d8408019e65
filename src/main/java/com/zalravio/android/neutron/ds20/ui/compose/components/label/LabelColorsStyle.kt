/*
 * Lists the label color styles that toSpec turns into concrete colors.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.label

enum class LabelColorsStyle {
    DEFAULT,
    UI_INVERSE,
    IMAGE,
    INFO,
    WARNING
}
