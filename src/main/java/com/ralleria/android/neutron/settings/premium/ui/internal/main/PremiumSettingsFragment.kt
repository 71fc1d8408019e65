package com.ralleria.android.neutron.settings.premium.ui.internal.main

import android.os.Bundle
import android.view.View
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The premium settings screen of the main screen (the side bar's premium settings entry, the
 * graph's premium_settings_fragment); it tells the activity's header that it is shown.
 */
@AndroidEntryPoint
class PremiumSettingsFragment : Hilt_PremiumSettingsFragment() {
    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerViewModelProvider.provide().onUiEvent(UiEvent.OnViewCreated)
    }
}
