package com.sybenia.playplex.tv.modulesapi.profilegrid

import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput

/** Makes the tiles for the account's profiles, marking [currentProfile]. */
interface TvProfileGridItemFactory {
    fun create(profiles: List<ProfileOutput>, currentProfile: ProfileOutput?): List<TvProfileGridItem>
}
