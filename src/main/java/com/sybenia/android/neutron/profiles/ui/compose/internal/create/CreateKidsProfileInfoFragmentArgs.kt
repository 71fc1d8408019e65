/*
 * Carries the single required CreateProfileArgument for the kids-profile info screen and converts
 * it to and from a Bundle or a SavedStateHandle. Every writer and reader uses the key "argument",
 * so a value stored by toBundle or toSavedStateHandle is read back by the matching fromBundle or
 * fromSavedStateHandle. The storage form is picked by testing the argument's class against
 * Parcelable first and Serializable second. A class that is neither makes every method throw
 * UnsupportedOperationException.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreateKidsProfileInfoFragmentArgs(
    val argument: CreateProfileArgument
) : NavArgs {
    /**
     * The suppression covers the interface casts below, which only run after the class check has
     * confirmed that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch; a class implementing both interfaces is stored as Parcelable because this test
        // comes first.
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
        // The returned Bundle is new on each call and holds only the "argument" entry.
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-then-Serializable order as toBundle, so both containers store
        // the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.set("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.set("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(
                    CreateProfileArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateKidsProfileInfoFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be rebuilt
            // with the loader that knows this module's classes.
            bundle.classLoader = CreateKidsProfileInfoFragmentArgs::class.java.classLoader
            // There is no default value, so a missing key fails with IllegalArgumentException in
            // the outer else.
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    // If the key holds an unrelated type, this cast throws ClassCastException
                    // before the null check is reached.
                    val argument =
                            bundle.get("argument") as CreateProfileArgument?
                    if (argument == null) {
                        // A key that is present but holds null is rejected as well, because the
                        // property is non-null.
                        throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
                    } else {
                        return CreateKidsProfileInfoFragmentArgs(argument)
                    }
                } else {
                    throw UnsupportedOperationException(
                            CreateProfileArgument::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateKidsProfileInfoFragmentArgs {
            // Mirrors fromBundle but skips the class loader step; a missing key and a null value
            // each end in IllegalArgumentException.
            if (savedStateHandle.contains("argument")) {
                if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    val argument =
                            savedStateHandle.get<CreateProfileArgument?>("argument")
                    if (argument == null) {
                        throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value")
                    } else {
                        return CreateKidsProfileInfoFragmentArgs(argument)
                    }
                } else {
                    throw UnsupportedOperationException(
                            CreateProfileArgument::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
