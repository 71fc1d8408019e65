package com.zalravio.android.neutron.ds20.ui.compose.theme.resources.generated

/**
 * The app's standard colours are a positional set of the design system's colours.
 */
typealias UiColorValues = com.zalravio.android.neutron.ds20.ui.compose.resources.UiColorValues
