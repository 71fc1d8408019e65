package com.ralleria.android.neutron.modulesapi.account.premium

import android.os.Parcelable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize

/**
 * Why the premium sign-in flow was started.
 */
sealed class PremiumAuthTrigger : Parcelable {
    /** From the onboarding roadblock. */
    @Parcelize
    object Onboarding : PremiumAuthTrigger()

    /** A premium item was played; [mgid] is the item. */
    @Parcelize
    data class ContentWall(val mgid: String) : PremiumAuthTrigger()
}

/**
 * How the premium sign-in flow ended.
 */
sealed class PremiumAuthEvent {
    /** The user signed in and may watch premium content. */
    object AuthPassed : PremiumAuthEvent()

    object AuthFailed : PremiumAuthEvent()
}

/**
 * Runs the premium sign-in flow and tells how it ended.
 */
interface PremiumAuthFlowController {
    fun startAuthFlow(trigger: PremiumAuthTrigger): Single<PremiumAuthEvent>
}

/**
 * Opens the first screen of the premium sign-in flow.
 */
interface PremiumAuthNavigator {
    fun showSignIn(premiumAuthTrigger: PremiumAuthTrigger)
}
