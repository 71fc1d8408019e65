package com.ralleria.android.neutron.bento.internal.reportbuilders

/**
 * Which type a video page entry report carries. The TV app reports every video page entry as
 * the player type.
 */
sealed interface VideoPageEntryReportTypeProvider {
    object JustPlayerType : VideoPageEntryReportTypeProvider
}
