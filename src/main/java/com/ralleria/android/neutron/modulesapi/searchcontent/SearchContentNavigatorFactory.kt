package com.ralleria.android.neutron.modulesapi.searchcontent

import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent

/**
 * Creates the navigator that opens the search screen from [androidUiComponent] (an activity or a
 * fragment).
 */
interface SearchContentNavigatorFactory {
    fun create(androidUiComponent: AndroidUiComponent): SearchContentNavigator
}
