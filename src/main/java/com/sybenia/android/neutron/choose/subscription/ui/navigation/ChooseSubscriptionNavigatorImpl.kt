/*
 * Opens the choose subscription activity when subscriptions are requested, using the injected
 * FragmentActivity both as the context for the intent and to start it; the on-hold request does
 * nothing.
 */
package com.sybenia.android.neutron.choose.subscription.ui.navigation

import androidx.fragment.app.FragmentActivity
import com.sybenia.android.neutron.choose.subscription.ui.CTVChooseSubscriptionActivity
import com.sybenia.android.neutron.choose.subscription.ui.ChooseSubscriptionArguments
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import javax.inject.Inject

class ChooseSubscriptionNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
) : TvSubscriptionNavigator {
    override fun showSubscriptionOnHold(deeplinkData: DeeplinkData?) {
        // no-op
    }

    /**
     * withAgeGate and sourceComponent do not reach the new screen; only deeplinkData is packed
     * into ChooseSubscriptionArguments, which is handed to createIntent along with the activity.
     */
    override fun showSubscription(withAgeGate: Boolean, sourceComponent: SourceComponent?, deeplinkData: DeeplinkData?) {
        val arguments = ChooseSubscriptionArguments(
            deeplinkData = deeplinkData
        )
        val intent =
            CTVChooseSubscriptionActivity.createIntent(
                activity,
                arguments
            )
        activity.startActivity(intent)
    }
}
