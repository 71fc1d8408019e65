package com.ralleria.android.neutron.modulesapi.recommendations.mobile

/** Where the phone player's recommendations tray is: opened up or folded down. */
enum class RecommendationsTrayAnimationState { EXPANDED, COLLAPSED }
