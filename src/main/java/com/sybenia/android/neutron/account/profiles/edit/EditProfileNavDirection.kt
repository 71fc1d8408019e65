package com.sybenia.android.neutron.account.profiles.edit

/**
 * Where the edit form goes: back after saving or cancelling, or on to delete the profile.
 */
sealed interface EditProfileNavDirection {
    data object PreviousScreen : EditProfileNavDirection
    data object PostProfileEditScreen : EditProfileNavDirection
    data class DeleteProfileScreen(val profileId: String) : EditProfileNavDirection
}
