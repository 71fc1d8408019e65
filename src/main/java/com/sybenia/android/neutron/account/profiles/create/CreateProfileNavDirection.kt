/*
 * Directions from the create profile step: back, forward with the entered name, or on to the
 * post-creation screen.
 */
package com.sybenia.android.neutron.account.profiles.create

sealed interface CreateProfileNavDirection {
    data object PreviousScreen : CreateProfileNavDirection
    data class NextScreen(val profileName: String) : CreateProfileNavDirection
    data object PostProfileCreationScreen : CreateProfileNavDirection
}
