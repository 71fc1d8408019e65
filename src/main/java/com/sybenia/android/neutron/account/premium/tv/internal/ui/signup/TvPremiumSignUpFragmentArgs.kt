/*
 * Carries the single PremiumSignUpArgument for the TV premium sign-up screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "argument". The writers toBundle and
 * toSavedStateHandle and the readers fromBundle and fromSavedStateHandle all use that same key, so
 * a value written on one side is found by the matching reader. Each method checks at run time
 * whether the argument type is Parcelable or Serializable and picks the matching storage. A type
 * that is neither makes every method throw UnsupportedOperationException.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignUpArgument
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TvPremiumSignUpFragmentArgs(
    val argument: PremiumSignUpArgument
) : NavArgs {
    /**
     * Parcelable is checked first, so a type that implements both interfaces is stored with
     * putParcelable; the result is a new Bundle holding only this one entry.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
            result.putParcelable("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
            result.putSerializable("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(PremiumSignUpArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same Parcelable-first order as toBundle, but stores the value into a fresh
     * SavedStateHandle through set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
            result.set("argument", this.argument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
            result.set("argument", this.argument as Serializable)
        } else {
            throw UnsupportedOperationException(PremiumSignUpArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvPremiumSignUpFragmentArgs {
            // Points the bundle at this class's loader so that bundle.get below can resolve the
            // argument's class when it unparcels the value.
            bundle.classLoader = TvPremiumSignUpFragmentArgs::class.java.classLoader
            val `__argument`: PremiumSignUpArgument?
            if (bundle.containsKey("argument")) {
                if (Parcelable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
                    // A key that is present but holds null is rejected here, separately from a
                    // missing key below, so each case gets its own message.
                    `__argument` = bundle.get("argument") as PremiumSignUpArgument?
                    if (`__argument` == null) {
                        throw IllegalArgumentException("""Argument "argument" is marked as non-null but was passed a null value.""")
                    }
                } else {
                    throw UnsupportedOperationException(PremiumSignUpArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return TvPremiumSignUpFragmentArgs(`__argument`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TvPremiumSignUpFragmentArgs {
            val `__argument`: PremiumSignUpArgument?
            if (savedStateHandle.contains("argument")) {
                if (Parcelable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(PremiumSignUpArgument::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the handle returns whatever
                    // object was stored, and a stored null is rejected the same way.
                    `__argument` = savedStateHandle["argument"]
                    if (`__argument` == null) {
                        throw IllegalArgumentException("""Argument "argument" is marked as non-null but was passed a null value""")
                    }
                } else {
                    throw UnsupportedOperationException(PremiumSignUpArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue")
            }
            return TvPremiumSignUpFragmentArgs(`__argument`)
        }
    }
}
