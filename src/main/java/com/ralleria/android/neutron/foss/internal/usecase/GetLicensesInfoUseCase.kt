package com.ralleria.android.neutron.foss.internal.usecase

import com.ralleria.android.neutron.foss.internal.data.LicensesDataSource
import com.ralleria.android.neutron.foss.internal.model.LicenseInfo
import javax.inject.Inject

/**
 * Returns the open source libraries the app uses, in the order of the data source.
 */
class GetLicensesInfoUseCase @Inject constructor(
    private val licensesDataSource: LicensesDataSource,
) {
    operator fun invoke(): List<LicenseInfo> = licensesDataSource.getLicenses()
}
