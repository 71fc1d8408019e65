package com.ralleria.android.neutron.core.common

import com.ralleria.android.neutron.modulesapi.common.VersionProvider
import javax.inject.Inject

/**
 * The app's [VersionProvider].
 */
class VersionProviderImpl @Inject constructor() : VersionProvider
