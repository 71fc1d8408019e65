/*
 * Bundles one bottom-bar entry's id, label and image ints, its content type and its navigation
 * action.
 */
package com.sybenia.android.neutron.bottom.navigation.api

import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction

data class BottomNavItem(
    val id: Int,
    val label: Int,
    val image: Int,
    val contentType: ContentType,
    val navAction: BottomNavAction,
)
