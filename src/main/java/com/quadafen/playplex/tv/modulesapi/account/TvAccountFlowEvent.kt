package com.quadafen.playplex.tv.modulesapi.account

/** A step of the account flow (sign in, sign up, subscription, sign out) that other parts react to. */
sealed class TvAccountFlowEvent {
    /** The user reached the welcome screen of the onboarding. */
    object WelcomeScreenEntered : TvAccountFlowEvent()

    /** The user signed in, or signed up, with an account that has a valid subscription. */
    object SignInWithValidSubscription : TvAccountFlowEvent()

    object SubscriptionSuccess : TvAccountFlowEvent()

    object SignOutSuccess : TvAccountFlowEvent()
}

typealias WelcomeScreenEnteredEvent = TvAccountFlowEvent.WelcomeScreenEntered

typealias SignInWithValidSubscriptionEvent = TvAccountFlowEvent.SignInWithValidSubscription

typealias SubscriptionSuccessEvent = TvAccountFlowEvent.SubscriptionSuccess

typealias SignOutEvent = TvAccountFlowEvent.SignOutSuccess
