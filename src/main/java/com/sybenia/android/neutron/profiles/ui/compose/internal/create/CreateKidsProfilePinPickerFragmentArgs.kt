/*
 * Holds the one required CreateProfileArgument for the kids profile PIN picker screen and converts
 * it to and from a Bundle and a SavedStateHandle, the two containers Android navigation uses for
 * arguments. Every path writes and reads the value under the key "argument". A Bundle built by
 * toBundle, or by CreateProfileFragmentDirections.toProfileInfo, can therefore be read back by
 * fromBundle. Writing picks the Parcelable or Serializable route by checking the argument type at
 * run time. Reading throws IllegalArgumentException when the key is missing or holds null.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreateKidsProfilePinPickerFragmentArgs(
    val argument: CreateProfileArgument
) : NavArgs {
    /**
     * Builds a new Bundle that holds the argument. CreateProfileArgument implements Parcelable, so
     * the putParcelable branch is the one taken; the other two branches matter only if that type
     * stopped implementing it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.putSerializable("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(CreateProfileArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type check and key as toBundle, but puts the value into a fresh
     * SavedStateHandle instead of a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.set("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.set("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(CreateProfileArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateKidsProfilePinPickerFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild the parcelled
            // CreateProfileArgument from this app's classes; without it, unparcelling a custom
            // Parcelable can fail with a class-not-found error.
            bundle.setClassLoader(CreateKidsProfilePinPickerFragmentArgs::class.java.classLoader)
            val __argument : CreateProfileArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    __argument = bundle.get("argument") as CreateProfileArgument?
                } else {
                    throw UnsupportedOperationException(CreateProfileArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the constructor needs a non-null argument.
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return CreateKidsProfilePinPickerFragmentArgs(__argument)
        }

        /**
         * Mirrors fromBundle over a SavedStateHandle: the stored value is cast to
         * CreateProfileArgument on read, and a missing key or a null value throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateKidsProfilePinPickerFragmentArgs {
            val __argument : CreateProfileArgument?
            if (savedStateHandle.contains("argument")) {
                if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    __argument = savedStateHandle["argument"]
                } else {
                    throw UnsupportedOperationException(CreateProfileArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return CreateKidsProfilePinPickerFragmentArgs(__argument)
        }
    }
}
