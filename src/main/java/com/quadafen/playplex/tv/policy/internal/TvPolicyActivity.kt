/*
 * Hosts the policy screen: it inflates its layout, then places a TvPolicyFragment, built from this
 * activity's own arguments, into the fragment container.
 */
package com.quadafen.playplex.tv.policy.internal

import android.os.Bundle
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import com.quadafen.playplex.tv.policy.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvPolicyActivity : Hilt_TvPolicyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tv_activity_policy)
        replaceFragment(
            fragment = TvPolicyFragment.newInstance(getArgument(this)),
            containerViewId = R.id.fragment_container,
        )
    }

    /**
     * The companion is an ActivityCreator typed to TvPolicyArguments, and onCreate reads those
     * arguments back through getArgument(this).
     */
    companion object : ActivityCreator<TvPolicyArguments>(TvPolicyActivity::class)
}
