/*
 * Launches the TV signup flow by showing a TvSignUpFragment built from the argument read from the
 * saved state bundle. The companion gives ActivityCreator this activity's class for
 * TvSignupArgument.
 */
package com.ralleria.android.neutron.account.signup.ui

import android.os.Bundle

import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.account.signup.ui.navigation.TvSignupArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvSignupActivity : Hilt_TvSignupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            replaceFragment(
                TvSignUpFragment.newInstance(
                    fromSavedStateBundle()
                )
            )
        }
    }

    companion object : ActivityCreator<TvSignupArgument>(TvSignupActivity::class)
}
