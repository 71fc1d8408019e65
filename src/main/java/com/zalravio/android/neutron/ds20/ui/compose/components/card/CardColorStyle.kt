package com.zalravio.android.neutron.ds20.ui.compose.components.card

/**
 * Color style of a card.
 */
enum class CardColorStyle {
    DEFAULT,

    IMAGE,
}
