/*
 * Carries the search content screen's one navigation argument, the NavigationConfiguration, to and
 * from an Android Bundle under the key "navigationConfiguration". toBundle writes it as Parcelable
 * or Serializable, depending on which interface the type implements. fromBundle reads it back and
 * falls back to BottomNavigation when the key is absent.
 */
package com.ralleria.android.neutron.search.content.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import java.io.Serializable

data class SearchContentFragmentArgs(
    val navigationConfiguration: NavigationConfiguration = NavigationConfiguration.BottomNavigation
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is written as Parcelable; if it
        // implements neither, the bundle stays empty and fromBundle later yields the default.
        if (Parcelable::class.java.isAssignableFrom(NavigationConfiguration::class.java)) {
            result.putParcelable(
                "navigationConfiguration",
                this.navigationConfiguration as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(NavigationConfiguration::class.java)) {
            result.putSerializable(
                "navigationConfiguration",
                this.navigationConfiguration as Serializable
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchContentFragmentArgs {
            // Setting the class loader before reading lets the bundle resolve the argument's class
            // when it is unparcelled.
            bundle.classLoader = SearchContentFragmentArgs::class.java.classLoader
            // A key that is present but holds null throws IllegalArgumentException instead of
            // falling back to the default.
            val __navigationConfiguration: NavigationConfiguration = if (bundle.containsKey("navigationConfiguration")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationConfiguration::class.java) || Serializable::class.java.isAssignableFrom(NavigationConfiguration::class.java)) {
                    bundle.get("navigationConfiguration") as NavigationConfiguration?
                } else {
                    throw UnsupportedOperationException(NavigationConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"navigationConfiguration\" is marked as non-null but was passed a null value.")
            } else {
                NavigationConfiguration.BottomNavigation
            }
            return SearchContentFragmentArgs(__navigationConfiguration)
        }
    }
}
