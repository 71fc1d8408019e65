package com.ralleria.android.neutron.search.content.internal

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import javax.inject.Inject

/**
 * The kids app searches through the kids-compliant search screens; the grown-ups app uses the
 * regular ones.
 */
class SearchConfigImpl @Inject constructor(
    private val appLocalConfig: AppLocalConfig
) : SearchConfig {
    override fun isKidsCompliantSearchEnabled(): Boolean = appLocalConfig.isKidsApp
}
