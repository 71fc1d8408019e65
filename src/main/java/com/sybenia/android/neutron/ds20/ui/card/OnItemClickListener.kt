package com.sybenia.android.neutron.ds20.ui.card

/**
 * Told of a click on a design-system card in a grid, with the grid's column count (which places
 * the card's index in a row and a column).
 */
typealias OnItemClickListener = (columnCount: Int) -> Unit
