package com.ralleria.android.neutron.modulesapi.privacy

import androidx.fragment.app.FragmentManager

/** Shows the privacy pages' content. */
interface PrivacyContentNavigator

/** Makes a [PrivacyContentNavigator] showing its content through [fragmentManager]. */
interface PrivacyNavigatorFactory {
    fun createContentNavigator(fragmentManager: FragmentManager): PrivacyContentNavigator
}
