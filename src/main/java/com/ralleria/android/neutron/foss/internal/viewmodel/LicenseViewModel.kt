/*
 * Looks the library up once, when the view model is built, by matching the saved-state name
 * against the full list from the use case.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.foss.internal.model.LicenseInfo
import com.ralleria.android.neutron.foss.internal.usecase.GetLicensesInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The licence of one library, picked by the library name in the screen's arguments
 * ([ARG_LIBRARY_NAME]).
 */
@HiltViewModel
class LicenseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getLicensesInfoUseCase: GetLicensesInfoUseCase,
) : ViewModel() {

    /**
     * Null when the argument is missing or no library has that name. With duplicate names, the
     * first in list order wins.
     */
    val license: LicenseInfo? = savedStateHandle.get<String>(ARG_LIBRARY_NAME)?.let { name ->
        getLicensesInfoUseCase().firstOrNull { it.libraryName == name }
    }

    companion object {
        const val ARG_LIBRARY_NAME = "libraryName"
    }
}
