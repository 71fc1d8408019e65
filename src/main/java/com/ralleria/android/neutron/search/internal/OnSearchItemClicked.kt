package com.ralleria.android.neutron.search.internal

/** A click on a search result, told the search grid's column count at the time. */
typealias OnSearchItemClicked = (columnCount: Int) -> Unit
