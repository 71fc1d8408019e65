/*
 * Opens the upsell flow through the supplied AndroidUiComponent in two ways. navigate starts
 * UpsellActivity with the arguments attached to the intent, and fragment returns an UpsellFragment
 * carrying them. Both use withArgument, so the activity and UpSellNavigationController can read
 * the arguments back with fromSavedStateBundle.
 */
package com.sybenia.android.neutron.upsell.internal

import android.content.Intent
import androidx.fragment.app.Fragment
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator

class UpsellNavigatorImpl(private val androidUiComponent: AndroidUiComponent) : UpsellNavigator {
    override fun navigate(args: UpsellArguments) {
        androidUiComponent.launchActivity(
            Intent(androidUiComponent.context, UpsellActivity::class.java)
                .withArgument(args)
        )
    }

    override fun fragment(args: UpsellArguments): Fragment =
        UpsellFragment().withArgument(args)
}
