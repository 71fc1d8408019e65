/*
 * Lists the three origins a content update can come from.
 */
package com.ralleria.android.neutron.modulesapi.player.content

enum class ContentUpdateSource {
    INTENT,
    VOICE,
    UP_NEXT
}
