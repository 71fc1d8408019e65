/*
 * items runs a block on a fresh Items collector and returns its gathered list; the top-level item
 * only builds an entry and collects nothing.
 */
package com.sybenia.android.neutron.bottom.navigation.api

import com.sybenia.android.neutron.navigation.api.actions.BottomNavAction

fun items(
    initialize: Items.() -> Unit
): List<BottomNavItem> = Items().apply(initialize).result

fun item(
    id: Int,
    label: Int,
    image: Int,
    contentType: ContentType,
    bottomNavAction: BottomNavAction
): BottomNavItem = BottomNavItem(
    id = id,
    label = label,
    image = image,
    contentType = contentType,
    navAction = bottomNavAction
)
