/*
 * Answers the visibility query by returning AviaInnovid.isInnovidAd() unchanged.
 */
package com.quadafen.android.player.innovid

import com.quadafen.android.player.avia.wrapper.advertisement.AviaInnovid
import javax.inject.Inject

public class InnovidVisibilityUseCaseImpl @Inject internal constructor(private val aviaInnovid: AviaInnovid) :
    InnovidVisibilityUseCase {
    override fun invoke(): Boolean = aviaInnovid.isInnovidAd()
}
