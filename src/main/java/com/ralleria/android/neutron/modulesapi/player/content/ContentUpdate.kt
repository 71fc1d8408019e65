/*
 * Pairs new player content values with the source of the update.
 */
package com.ralleria.android.neutron.modulesapi.player.content

import com.ralleria.android.neutron.modulesapi.player.model.PlayerContentValues

data class ContentUpdate(
    val playerContentValues: PlayerContentValues,
    val source: ContentUpdateSource
)
