package com.quadafen.playplex.reporting.bento

import com.zalravio.bento.Bento
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the app's one Bento client, so that reporting and the player plugins share it and it can
 * be injected.
 */
@Singleton
class BentoWrapper @Inject constructor() {
    val bento: Bento = Bento.getInstance()
}
