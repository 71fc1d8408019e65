package com.ralleria.android.neutron.foss.internal.dagger

import com.ralleria.android.neutron.foss.internal.data.AssetLicensesDataSource
import com.ralleria.android.neutron.foss.internal.data.LicensesDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The licence list is read from the asset the app ships.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LicenseModule {
    @Binds
    abstract fun bindLicensesDataSource(dataSource: AssetLicensesDataSource): LicensesDataSource
}
