package com.sybenia.android.neutron.enhanced.browse.ui.internal

import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.repository.UniversalItemRepository
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseViewModel
import javax.inject.Inject

/** The enhanced browse's view model as its screen draws it (Hilt's view model of the screen). */
class BindableEnhancedBrowseViewModel @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    universalItemRepository: UniversalItemRepository,
) : EnhancedBrowseViewModel(appConfigurationHolder, getScreenModulesUseCase, universalItemRepository) {

    /** The categories' titles, in the filter's order. */
    val categoryTitles: List<CharSequence> = categories.map { it.title }
}
