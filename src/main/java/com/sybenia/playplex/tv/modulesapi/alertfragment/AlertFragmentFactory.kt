package com.sybenia.playplex.tv.modulesapi.alertfragment

import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec

/** Makes the alert that shows [spec]. */
interface AlertFragmentFactory {
    fun create(spec: TvAlertSpec): AlertFragment
}
