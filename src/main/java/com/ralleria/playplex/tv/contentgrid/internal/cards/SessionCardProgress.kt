package com.ralleria.playplex.tv.contentgrid.internal.cards

import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.tv.modulesapi.cards.CardProgress

/** The card progress of a stored or live session: started and not finished is continue-watching. */
internal fun SessionModel.toCardProgress(): CardProgress =
    CardProgress(playheadPosition = playheadPosition, isWatched = isWatched, continueWatching = !isWatched && playheadPosition > 0)
