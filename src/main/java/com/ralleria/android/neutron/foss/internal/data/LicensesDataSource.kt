package com.ralleria.android.neutron.foss.internal.data

import com.ralleria.android.neutron.foss.internal.model.LicenseInfo

/**
 * Source of the list of open source licences.
 */
interface LicensesDataSource {
    fun getLicenses(): List<LicenseInfo>
}
