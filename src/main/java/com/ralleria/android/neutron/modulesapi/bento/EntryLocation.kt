package com.ralleria.android.neutron.modulesapi.bento

/**
 * Where the user entered a subscription funnel from; its [reportValue] is sent as the entry
 * location of the funnel's pages.
 */
sealed class EntryLocation(val reportValue: String) {
    /** A locked video's subscribe button, by the video's title. */
    class UnlockedVideoSubscribe(title: String) : EntryLocation("video:$title")
}
