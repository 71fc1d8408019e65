package com.ralleria.android.neutron.commons.featureflags

/**
 * The features that can be switched on or off per app. [description] names the feature on the
 * developer settings screen.
 */
enum class FeatureFlag(val description: String) {
    ADDITIONAL_METADATA_ON_CARD_VISIBLE("Additional metadata on cards"),
    ARE_YOU_STILL_WATCHING("Are you still watching"),
    AVOD_TIER_ENABLED("AVOD tier"),
    ENHANCED_NAVIGATION("Enhanced navigation"),
    GENDER_AND_DOB_FIELDS_ENABLED("Gender and date of birth fields on sign up"),
    IP_HUB_SCREEN_ENABLED("IP hub screen"),
    KIDS_PROFILES_ENABLED("Kids profiles"),
    MARKETING_OPT_IN_ENABLED("Marketing opt-in on sign up"),
    MULTIPLE_SKU("Multiple subscription products"),
    MULTIPLE_USER_PROFILES("Multiple user profiles"),
    PREMIUM_SETTINGS("Premium settings"),
    PURCHASE_SCREEN_V2_ENABLED("Purchase screen V2"),
    SINGLE_PALADIN_TOAST_ENABLED("Single sign-in toast"),
    SKIPPABLE_ROADBLOCK("Skippable roadblock"),
    WATCHLIST("Watchlist"),
    WATCHLIST_SCREEN("Watchlist screen"),
}
