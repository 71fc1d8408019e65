/*
 * Carries the one required CreateProfileArgument to a navigation destination and back, converting
 * it to and from a Bundle or a SavedStateHandle under the key "argument". toBundle and
 * toSavedStateHandle write the value, choosing a Parcelable or Serializable put according to which
 * interface CreateProfileArgument implements. fromBundle and fromSavedStateHandle read it back
 * from the same key and reject an entry that is missing or null. Writers and readers must use the
 * same key string, or reading throws.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CreateKidsProfilePasswordFragmentArgs(
    val argument: CreateProfileArgument
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. An enum type falls to the Serializable branch because every Kotlin enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.putSerializable("argument", this.argument as Serializable)
        } else {
            // Reached only if CreateProfileArgument implements neither interface. The check is on
            // the class and not on the instance, so every call fails the same way.
            throw UnsupportedOperationException(CreateProfileArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            // SavedStateHandle.set takes both kinds through one method, so these branches differ
            // only in the cast.
            result.set("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
            result.set("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(CreateProfileArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateKidsProfilePasswordFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that unparcelling the
            // stored CreateProfileArgument can resolve app classes.
            bundle.classLoader = CreateKidsProfilePasswordFragmentArgs::class.java.classLoader
            val __argument : CreateProfileArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(CreateProfileArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateProfileArgument::class.java)) {
                    __argument = bundle.get("argument") as CreateProfileArgument?
                } else {
                    throw UnsupportedOperationException(CreateProfileArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // non-null argument property always holds a value.
                if (__argument == null) {
                    throw IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without the key throws here instead of producing
                // an args object without its argument.
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return CreateKidsProfilePasswordFragmentArgs(__argument)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateKidsProfilePasswordFragmentArgs {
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
            return CreateKidsProfilePasswordFragmentArgs(__argument)
        }
    }
}
