/*
 * Offers one navigation action, toProfileInfo, which wraps a CreateProfileArgument in a private
 * NavDirections with the action id R.id.to_profile_info. The arguments Bundle is rebuilt each time
 * the property is read. It stores the value under "argument", the key that
 * CreateKidsProfilePinPickerFragmentArgs.fromBundle expects. Because the constructor is private,
 * callers reach the action only through the companion.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.profiles.ui.compose.R
import java.io.Serializable

class CreateProfileFragmentDirections private constructor() {
    private data class ToProfileInfo(
        val argument: CreateProfileArgument
    ) : NavDirections {
        override val actionId: Int = R.id.to_profile_info

        /**
         * Throws UnsupportedOperationException only if CreateProfileArgument implements neither
         * Parcelable nor Serializable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    result.putParcelable("argument", this.argument as Parcelable)
                } else
                        if (Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    result.putSerializable("argument", this.argument as Serializable)
                } else {
                    throw UnsupportedOperationException(CreateProfileArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toProfileInfo(argument: CreateProfileArgument): NavDirections =
                ToProfileInfo(argument)
    }
}
