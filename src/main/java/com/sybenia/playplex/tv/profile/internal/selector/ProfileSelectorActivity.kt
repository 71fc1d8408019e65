/*
 * Host activity for profile selection. It sets a layout that holds a fragment container, then
 * places a ShowProfilesFragment in it; Hilt injects through the generated base class.
 */
package com.sybenia.playplex.tv.profile.internal.selector

import android.os.Bundle
import com.sybenia.playplex.tv.profile.R
import com.sybenia.shared.android.ktx.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ProfileSelectorActivity : Hilt_ProfileSelectorActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.profile_selector_activity)

        inflateFragment()
    }

    private fun inflateFragment() {
        // Runs on every onCreate, whatever savedInstanceState holds.
        replaceFragment(ShowProfilesFragment(), containerViewId = R.id.fragment_container)
    }
}
