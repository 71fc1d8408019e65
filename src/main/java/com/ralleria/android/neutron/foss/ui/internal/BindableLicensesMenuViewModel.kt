package com.ralleria.android.neutron.foss.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.bindableadapter.SingleViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.foss.internal.usecase.GetLicensesInfoUseCase
import com.ralleria.android.neutron.foss.internal.viewmodel.LicensesMenuViewModel

import javax.inject.Inject

/**
 * Class which creates a UI ViewModel based on the internal access ViewModel.
 */
class BindableLicensesMenuViewModel @Inject constructor(
    getLicensesInfoUseCase: GetLicensesInfoUseCase,
) : LicensesMenuViewModel(getLicensesInfoUseCase) {

    // bindable adapter to create views
    val binder = BindingRecyclerViewBinder<LicenseInfoAdapterItem>(SingleViewTypeHandler())

    // adapter with data which observes the internal live data and maps it to create an adapter item
    val adapterItems: LiveData<List<LicenseInfoAdapterItem>> =
        getLicenseInfo().map { licenses -> licenses.map { LicenseInfoAdapterItem(it) } }
}
