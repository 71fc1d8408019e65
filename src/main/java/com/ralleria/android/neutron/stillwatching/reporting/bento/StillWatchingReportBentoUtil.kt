/*
 * Maps each report subtype to the fixed event name that the Bento reporter sends.
 */
package com.ralleria.android.neutron.stillwatching.reporting.bento

import com.ralleria.android.neutron.stillwatching.reporting.data.StillWatchingReport

private const val DISPLAY_EVENT = "still watching: displayed"
private const val CONFIRM_EVENT = "still watching: yes"
private const val DO_NOT_ASK_AGAIN_EVENT = "still watching: yes dont ask again"
private const val DECLINE_EVENT = "still watching: no go back"

private const val STILL_WATCHING_PREFIX = "still watching"

/**
 * The when covers the sealed class with no else branch, so a new report subtype fails to compile
 * until it gets an event name here; for example, NoGoBack gives "still watching: no go back".
 */
val StillWatchingReport.trigger: String
    get() = when (this) {
        is StillWatchingReport.Show -> DISPLAY_EVENT
        is StillWatchingReport.Yes -> CONFIRM_EVENT
        is StillWatchingReport.YesDoNotAskAgain -> DO_NOT_ASK_AGAIN_EVENT
        is StillWatchingReport.NoGoBack -> DECLINE_EVENT
    }
