/*
 * Turns account profiles into grid items and keeps only those passed by onlySubProfiles. A missing
 * first name or avatar becomes an empty string. An item is marked selected when its id equals the
 * current profile's id, so a null current profile leaves every item unselected.
 */
package com.sybenia.playplex.tv.profile.grid.internal

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItemFactory
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.commons.profiles.onlySubProfiles
import javax.inject.Inject

class TvProfileGridItemFactoryImpl @Inject constructor(): TvProfileGridItemFactory {
    override fun create(profiles: List<ProfileOutput>, currentProfile: ProfileOutput?): List<TvProfileGridItem> {
        return profiles.onlySubProfiles().map {
           TvProfileGridItem(
                id = it.id,
                name = it.customAttributes?.firstName.orEmpty(),
                imageUrl = it.avatar.orEmpty(),
                isSelected = it.id == currentProfile?.id,
            )

        }

    }
}
