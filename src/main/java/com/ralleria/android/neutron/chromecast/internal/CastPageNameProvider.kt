package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.modulesapi.chromecast.CastConstantProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the page the user is on (home until told otherwise) and gives its name for cast reports.
 */
@Singleton
class CastPageNameProvider @Inject constructor() : CastConstantProvider {
    @Volatile
    private var page = CastConstantProvider.Page.HOME

    override fun setPageName(page: CastConstantProvider.Page) {
        this.page = page
    }

    /** The page's name as reports give it, such as "video player". */
    fun provideReportingValue(): String = page.name.lowercase().replace('_', ' ')
}
