package com.zalravio.android.neutron.mvpdpicker.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase
import com.sybenia.android.neutron.ds20.ui.model.table.Logo
import com.zalravio.android.neutron.mvpdpicker.searchproviders.MvpdSearchProvidersViewModel
import com.zalravio.android.neutron.mvpdpicker.searchproviders.reporting.MvpdSearchReporter
import javax.inject.Inject

/** The provider search as the picker shows it: the found providers as result items. */
class BindableSearchMvpdProvidersViewModel @Inject constructor(
    mvpdSearchAdapterItemMapper: MvpdSearchAdapterItemMapper,
    getAllMvpdsDetailsUseCase: GetAllMvpdsDetailsUseCase,
    mvpdSearchReporter: MvpdSearchReporter,
) : MvpdSearchProvidersViewModel(getAllMvpdsDetailsUseCase, mvpdSearchReporter) {

    /** In the order of the found providers, so a result's position picks its provider. */
    val searchResults: LiveData<List<Logo>> = foundProviders.map(mvpdSearchAdapterItemMapper::map)
}
