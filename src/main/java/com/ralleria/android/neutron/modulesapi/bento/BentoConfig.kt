package com.ralleria.android.neutron.modulesapi.bento

/** The app's Bento settings: [appId] names the app in every Bento event. */
data class BentoConfig(val appId: String)
