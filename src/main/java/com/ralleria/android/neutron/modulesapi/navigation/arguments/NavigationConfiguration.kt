/*
 * Lists the two navigation styles: bottom navigation or activity-based navigation.
 */
package com.ralleria.android.neutron.modulesapi.navigation.arguments

enum class NavigationConfiguration {
    BottomNavigation,
    ActivityBasedNavigation
}
