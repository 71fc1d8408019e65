package com.ralleria.android.neutron.modulesapi.common

import android.os.Bundle
import androidx.navigation.NavDeepLinkBuilder

/**
 * One destination of the main screen's navigation graph that a deep link opens, with its
 * arguments.
 */
data class DeeplinkDestination(
    val fragmentId: Int,
    val arguments: Bundle? = null,
)

/**
 * Adds the destinations in order, so the last one ends on top of the back stack.
 */
fun NavDeepLinkBuilder.addDestinations(destinations: List<DeeplinkDestination>): NavDeepLinkBuilder =
    apply { destinations.forEach { addDestination(it.fragmentId, it.arguments) } }
