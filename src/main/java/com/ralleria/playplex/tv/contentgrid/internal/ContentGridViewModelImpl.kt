package com.ralleria.playplex.tv.contentgrid.internal

/**
 * Top level, so every grid view model in this package uses the same scroll-finished delay.
 */
const val SCROLL_FINISHED_DELAY = 100L
