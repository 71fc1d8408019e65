package com.ralleria.playplex.tv.alert.fragment.internal

import com.quadafen.playplex.tv.modulesapi.alertfragment.TvAlertSpec
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragment
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory
import javax.inject.Inject

/**
 * Makes a new TvAlertFragmentImpl for each spec; the spec travels in the fragment's arguments, so
 * the alert and its page-view view model read it back after a re-creation too.
 */
class TvAlertFragmentFactory @Inject constructor() : AlertFragmentFactory {
    override fun create(spec: TvAlertSpec): AlertFragment = TvAlertFragmentImpl().withArgument(spec)
}
