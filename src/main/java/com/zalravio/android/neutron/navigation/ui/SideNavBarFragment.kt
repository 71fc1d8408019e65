package com.zalravio.android.neutron.navigation.ui

/**
 * Constants private to the side nav bar fragment file.
 */
private const val NO_PADDING = 0
private const val HEADER_TRANSITION_DURATION = 250L
