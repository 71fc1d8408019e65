/*
 * Hilt-injected activity that hosts the search content screen. It inflates its layout, adds
 * SearchContentFragment with activity-based navigation, and attaches the cast mini controller. The
 * companion ActivityCreator, typed with Unit, builds launches for this class.
 */
package com.ralleria.android.neutron.search.content.internal

import android.os.Bundle
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastMiniControllerInflator
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.search.content.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchContentActivity : Hilt_SearchContentActivity(), FlavorUiConfigurable {

    companion object : ActivityCreator<Unit>(SearchContentActivity::class)

    @Inject
    lateinit var neutronCastMiniCastControllerInflater: NeutronCastMiniControllerInflator

    /**
     * Status bar color required by the FlavorUiConfigurable contract.
     */
    override val statusBarColorId: Int? = R.color.colorUI03

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.search_content_activity)

        // After recreation, the fragment manager restores the earlier fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            showSearchContentFragment()
        }

        // This step runs on every creation, including after recreation.
        initMiniCastController()
    }

    private fun showSearchContentFragment() {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.search_content_fragment_container,
                SearchContentFragment.newInstance(NavigationConfiguration.ActivityBasedNavigation)
            )
            .commit()
    }

    private fun initMiniCastController() = neutronCastMiniCastControllerInflater.inflate(this)
}
