/*
 * The only direction the kids info step emits: onward, carrying the profile name.
 */
package com.sybenia.android.neutron.account.profiles.create

sealed interface CreateKidsProfileInfoNavDirection {
    data class NextScreen(val profileName: String) : CreateKidsProfileInfoNavDirection
}
