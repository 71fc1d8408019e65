package com.zalravio.android.neutron.navigation.model

/**
 * Marks a screen that has no navigation graph destination.
 */
private const val NO_GRAPH_DESTINATION = -1
