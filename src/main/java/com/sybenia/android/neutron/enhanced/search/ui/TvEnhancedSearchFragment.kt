package com.sybenia.android.neutron.enhanced.search.ui

import android.os.Bundle
import android.view.View
import com.sybenia.playplex.tv.modulesapi.uievents.HeaderViewModel
import com.sybenia.playplex.tv.modulesapi.uievents.UiEvent
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The TV form of the enhanced search: the main screen's header learns of the screen, and the
 * search bar takes the focus first, as the remote starts there.
 */
@AndroidEntryPoint
class TvEnhancedSearchFragment : Hilt_TvEnhancedSearchFragment() {

    @Inject
    @ViewModelProvider(ViewModelType.ACTIVITY)
    lateinit var headerViewModelProvider: ExternalViewModelProvider<HeaderViewModel>

    private val headerViewModel by lazy { headerViewModelProvider.provide() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerViewModel.onUiEvent(UiEvent.OnViewCreated)
        searchInput.requestFocus()
    }
}
