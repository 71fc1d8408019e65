/*
 * Builds its single fragment container in code and adds the navigation host only on first
 * creation. It saves the container's generated id, so fragments restored after recreation find a
 * view with the id they were attached to.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.sybenia.android.neutron.profiles.ui.compose.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the profile screens drawn in Compose: "who's watching" (the picker) first, then the
 * create, edit and delete forms it opens (user_profiles_nav_graph).
 */
@AndroidEntryPoint
class ProfilesActivity : Hilt_ProfilesActivity() {

    private var containerId = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored id is reused, and a fresh id is generated on first creation.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.generateViewId()) ?: View.generateViewId()
        val container = FragmentContainerView(this).apply { id = containerId }
        setContentView(container)
        // After recreation, the fragment manager restores the host itself, so adding another here
        // would stack a second one.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(R.navigation.user_profiles_nav_graph)
            // commitNow attaches the host before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(container.id, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    private companion object {
        const val KEY_CONTAINER_ID = "profiles_container_id"
    }
}
