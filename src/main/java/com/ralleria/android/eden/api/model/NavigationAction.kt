package com.ralleria.android.eden.api.model

/** What a navigation event did, by the name the backend knows it under. */
data class NavigationAction(val name: String)
