package com.quadafen.playplex.session

import com.quadafen.playplex.session.database.SessionModel

/** The saved watch progress of the items of a series, by item id. */
class SeriesSession(private val sessions: Map<String, SessionModel> = emptyMap()) {

    /** The progress of item [id], or null when it was never watched. */
    operator fun get(id: String): SessionModel? = sessions[id]
}
