/*
 * Builds the navigation request that moves from the kids-profile info screen to the password step,
 * carrying one CreateProfileArgument. Callers reach it only through toPassword, which hides
 * ToPassword behind NavDirections. The navigation controller then reads actionId and arguments
 * from that object.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.profiles.ui.compose.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only holds the companion
 * factory.
 */
class CreateKidsProfileInfoFragmentDirections private constructor() {
    private data class ToPassword(
        val argument: CreateProfileArgument
    ) : NavDirections {
        override val actionId: Int = R.id.to_password

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    result.putParcelable("argument", this.argument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    result.putSerializable("argument", this.argument as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            CreateProfileArgument::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun toPassword(argument: CreateProfileArgument): NavDirections =
                ToPassword(argument)
    }
}
