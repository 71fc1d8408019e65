/*
 * The only outcome of the kids PIN picker step is finishing the flow.
 */
package com.sybenia.android.neutron.account.profiles.create

sealed interface CreateKidsProfilePinPickerNavDirection {
    data object Done : CreateKidsProfilePinPickerNavDirection
}
