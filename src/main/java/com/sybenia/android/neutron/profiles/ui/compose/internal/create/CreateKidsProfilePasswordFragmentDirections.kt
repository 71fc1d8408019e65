/*
 * Builds the navigation action from this screen to the pin step. toPin wraps a
 * CreateProfileArgument in a private NavDirections that pairs the action id R.id.to_pin with a
 * bundle holding the argument under the key "argument".
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sybenia.android.neutron.profiles.ui.compose.R
import java.io.Serializable

/**
 * With the constructor private, callers get directions only through the companion's toPin factory.
 */
class CreateKidsProfilePasswordFragmentDirections private constructor() {
    private data class ToPin(
        val argument: CreateProfileArgument
    ) : NavDirections {
        override val actionId: Int = R.id.to_pin

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, using the same
                // Parcelable-before-Serializable order as the args class.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    result.putParcelable("argument", this.argument as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    result.putSerializable("argument", this.argument as Serializable)
                } else {
                    throw UnsupportedOperationException(CreateProfileArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toPin(argument: CreateProfileArgument): NavDirections = ToPin(argument)
    }
}
