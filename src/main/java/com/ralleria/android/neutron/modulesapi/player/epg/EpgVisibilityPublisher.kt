package com.ralleria.android.neutron.modulesapi.player.epg

import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/**
 * Whether the live player's guide shows, shared by the screen's guide and controls.
 */
interface EpgVisibilityPublisher : VisibilityPublisher
