package com.sybenia.android.neutron.enhanced.search.dagger

import androidx.navigation.NavOptions
import com.ralleria.android.neutron.modulesapi.enhancedsearch.EnhancedSearchNavigator
import javax.inject.Inject
import timber.log.Timber

/**
 * The enhanced search screen is not part of this app (of it the tree holds only its fragment's
 * members injector, the main graph has no destination for it and the flavor's side bar does not
 * list it): asking for it is logged and leaves the user where they are.
 */
class EnhancedSearchUnavailableNavigator @Inject constructor() : EnhancedSearchNavigator {
    override fun showEnhancedSearchScreen(menuNavigationOptions: NavOptions?) {
        Timber.w("No enhanced search screen in this app: not shown")
    }
}
