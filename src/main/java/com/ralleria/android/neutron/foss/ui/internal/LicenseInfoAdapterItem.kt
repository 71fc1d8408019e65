package com.ralleria.android.neutron.foss.ui.internal

import android.view.View
import androidx.fragment.app.FragmentManager
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.foss.internal.model.LicenseInfo
import com.ralleria.android.neutron.foss.ui.BR
import com.ralleria.android.neutron.foss.ui.R

/**
 * A row of the licences menu: shows the library's name and, when clicked, opens its licence.
 */
class LicenseInfoAdapterItem(private val license: LicenseInfo) : BindableAdapterItem {
    override val layoutId = R.layout.license_info_item
    override val bindingId = BR.viewModel
    override val bindableItem: Any get() = this

    val libraryName = license.libraryName

    fun onClick(view: View) {
        FragmentManager.findFragment<LicensesMenuFragment>(view).showLicense(license)
    }
}
