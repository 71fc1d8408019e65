/*
 * Builds the intent for the plans screen or the on-hold screen, with the source and deeplink as
 * its arguments, and starts it from the injected activity. When the age gate is asked for, this
 * class does not start the plans intent itself. It hands the intent to the age gate navigator
 * instead.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.navigation

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionActivity
import com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionArguments
import com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldActivity
import com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldArguments
import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator
import javax.inject.Inject

/**
 * The regular design's subscription screens, started from the injected activity. Behind the age
 * gate the plans open once the gate is passed.
 */
internal class TvSubscriptionNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val tvAgeGateNavigator: TvAgeGateNavigator,
) : TvSubscriptionNavigator {

    override fun showSubscription(withAgeGate: Boolean, sourceComponent: SourceComponent?, deeplinkData: DeeplinkData?) {
        // The intent is built before the branch, so both paths carry the same arguments, including
        // a null source when none was given.
        val intent = SubscriptionActivity.createIntent(activity, SubscriptionArguments(source = sourceComponent, deeplinkData = deeplinkData))
        if (withAgeGate) {
            // The Onboarding fallback applies only to the age gate call. The plans screen's
            // arguments keep the original, possibly null, source.
            tvAgeGateNavigator.showAgeGate(intent, sourceComponent ?: SourceComponent.Onboarding)
        } else {
            activity.startActivity(intent)
        }
    }

    override fun showSubscriptionOnHold(deeplinkData: DeeplinkData?) {
        activity.startActivity(SubscriptionOnHoldActivity.createIntent(activity, SubscriptionOnHoldArguments(deeplinkData = deeplinkData)))
    }
}
