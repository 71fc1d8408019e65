package com.ralleria.android.neutron.search.content.internal

import androidx.navigation.NavOptions
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigator
import com.ralleria.android.neutron.modulesapi.searchcontent.SearchContentNavigatorFactory
import javax.inject.Inject

/**
 * The phone's search screen is an activity of its own ([SearchContentActivity]); the menu's
 * navigation options don't apply to it.
 */
class SearchContentNavigatorFactoryImpl @Inject constructor() : SearchContentNavigatorFactory {

    override fun create(androidUiComponent: AndroidUiComponent): SearchContentNavigator =
        object : SearchContentNavigator {
            override fun showSearchScreen(menuNavigationOptions: NavOptions?) {
                androidUiComponent.launchActivity(SearchContentActivity.createIntent(androidUiComponent.context))
            }
        }
}
