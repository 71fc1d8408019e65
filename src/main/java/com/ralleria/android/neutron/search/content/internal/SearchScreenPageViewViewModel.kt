package com.ralleria.android.neutron.search.content.internal

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.tv.ui.search.internal.TvSearchPageViewViewModel

import javax.inject.Inject

/**
 * The content search's page view: the same search screen report as the TV search's, under the
 * content search's own view-model key.
 */
class SearchScreenPageViewViewModel @Inject constructor(
    pageViewViewModelProvider: PageViewViewModelProvider,
    getAppConfigurationUseCase: GetAppConfigurationUseCase
) : TvSearchPageViewViewModel(pageViewViewModelProvider, getAppConfigurationUseCase)
