package com.sybenia.android.neutron.choose.subscription

/** Where the enhanced plan screen goes next. */
enum class ChooseSubscriptionNavDirection {
    OnBoardingScreen,
    HomeScreen,
    ExitTheApp,
    Finish,
    PrivacyPolicy,
    TermsOfUse,
}
