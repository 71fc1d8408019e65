package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Completable

/** Stores viewing sessions; a saved session replaces the item's earlier one. */
interface VideoSessionRepositoryWriter {
    fun save(session: SessionModel): Completable
}
