/*
 * Hosts CTVChooseSubscriptionFragment and builds it from ChooseSubscriptionArguments, the same
 * type the companion ActivityCreator is declared with.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import android.os.Bundle
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.dagger.savedstate.fromSavedStateBundle
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CTVChooseSubscriptionActivity : Hilt_CTVChooseSubscriptionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the fragment itself; replacing it again would throw away that restored
        // fragment.
        if (savedInstanceState == null) {
            replaceFragment(CTVChooseSubscriptionFragment.newInstance(fromSavedStateBundle()))
        }
    }

    companion object : ActivityCreator<ChooseSubscriptionArguments>(CTVChooseSubscriptionActivity::class)
}
