package com.sybenia.android.neutron.enhanced.search.reporting

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.tv.ui.search.internal.TvSearchPageViewViewModel
import javax.inject.Inject

/** The enhanced search screen's page view: the search page's, as the regular search reports it. */
class EnhancedSearchPageViewViewModel @Inject constructor(
    pageViewViewModelProvider: PageViewViewModelProvider,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
) : TvSearchPageViewViewModel(pageViewViewModelProvider, getAppConfigurationUseCase)
