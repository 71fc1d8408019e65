package com.ralleria.android.neutron.foss.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralleria.android.neutron.foss.internal.model.LicenseInfo
import com.ralleria.android.neutron.foss.internal.usecase.GetLicensesInfoUseCase

/**
 * Holds the list of licences for the licences menu. The list is read once, when first asked for.
 */
open class LicensesMenuViewModel(
    private val getLicensesInfoUseCase: GetLicensesInfoUseCase,
) : ViewModel() {

    private val licenses by lazy { MutableLiveData(getLicensesInfoUseCase()) }

    fun getLicenseInfo(): LiveData<List<LicenseInfo>> = licenses
}
