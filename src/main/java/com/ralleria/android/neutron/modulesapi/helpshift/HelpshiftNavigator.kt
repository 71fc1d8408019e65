package com.ralleria.android.neutron.modulesapi.helpshift

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Opens the in-app help: a support conversation or the FAQs.
 */
interface HelpshiftNavigator {
    fun showConversation()

    fun showFaqsWithContactUs()

    fun showFaqsWithoutContactUs()
}

/**
 * Builds a [HelpshiftNavigator] that opens its screens from the given activity or fragment.
 */
interface HelpshiftNavigatorFactory {
    fun create(activity: FragmentActivity): HelpshiftNavigator

    fun create(fragment: Fragment): HelpshiftNavigator
}
