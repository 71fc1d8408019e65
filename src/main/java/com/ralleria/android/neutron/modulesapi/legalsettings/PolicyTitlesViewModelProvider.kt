package com.ralleria.android.neutron.modulesapi.legalsettings

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.modulesapi.settings.PolicyTitlesViewModel

/** Gives the legal documents' titles view model of a fragment (one per fragment). */
fun interface PolicyTitlesViewModelProvider {
    fun provide(fragment: Fragment): PolicyTitlesViewModel
}
