package com.ralleria.android.neutron.modulesapi.recommendations.mobile

/** Where the phone player's recommendations tray is in its slide. */
enum class RecommendationsTrayAnimationState { COLLAPSED, EXPANDING, EXPANDED, COLLAPSING }
