package com.sybenia.android.neutron.profiles.repository.internal.repository

import android.content.SharedPreferences
import com.ralleria.android.auth.account.ralleria.api.model.ProfileOutput
import com.ralleria.android.neutron.modulesapi.userprofiles.ProfilesInfo
import com.squareup.moshi.JsonAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The profiles kept on the device, in the account's order: a property delegate, so each read gives
 * what is kept now. The profile in use is kept under its own key.
 */
class ProfilesInfoHolder(
    private val sharedPreferences: SharedPreferences,
    private val profileOutputJsonAdapter: JsonAdapter<ProfileOutput>,
    private val indexedProfileOutputJsonAdapter: JsonAdapter<IndexedProfileOutput>,
) : ReadOnlyProperty<Any?, ProfilesInfo> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): ProfilesInfo =
        ProfilesInfo(
            currentProfile = sharedPreferences.getString(KEY_CURRENT_PROFILE, null)?.let(profileOutputJsonAdapter::fromJson),
            allProfiles = keptProfiles().sortedBy { it.index }.map { it.profile },
        )

    /**
     * Keeps [profile] in place of the kept profile with its id, or after the others; when it is
     * the profile in use, that is kept as it now is too.
     */
    fun keep(profile: ProfileOutput) {
        val kept = keptProfiles()
        val index = kept.firstOrNull { it.profile.id == profile.id }?.index ?: ((kept.maxOfOrNull { it.index } ?: -1) + 1)
        val profiles = kept.filterNot { it.profile.id == profile.id } + IndexedProfileOutput(index, profile)
        val editor = sharedPreferences.edit()
            .putStringSet(KEY_PROFILES, profiles.map(indexedProfileOutputJsonAdapter::toJson).toSet())
        val current = sharedPreferences.getString(KEY_CURRENT_PROFILE, null)?.let(profileOutputJsonAdapter::fromJson)
        if (current?.id == profile.id) editor.putString(KEY_CURRENT_PROFILE, profileOutputJsonAdapter.toJson(profile))
        editor.apply()
    }

    /** No longer keeps the profile [profileId] (deleted from the account). */
    fun forget(profileId: String) {
        val profiles = keptProfiles().filterNot { it.profile.id == profileId }
        sharedPreferences.edit()
            .putStringSet(KEY_PROFILES, profiles.map(indexedProfileOutputJsonAdapter::toJson).toSet())
            .apply()
    }

    private fun keptProfiles(): List<IndexedProfileOutput> =
        sharedPreferences.getStringSet(KEY_PROFILES, emptySet()).orEmpty().mapNotNull(indexedProfileOutputJsonAdapter::fromJson)

    private companion object {
        const val KEY_PROFILES = "profiles_repository_profiles"
        const val KEY_CURRENT_PROFILE = "profiles_repository_current_profile"
    }
}
