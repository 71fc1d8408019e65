/*
 * Puts ParentalPinFlowFragment in android.R.id.content with the intent's extras as its arguments,
 * so the flow type that createIntent stores under SAVED_STATE_ARGUMENT_KEY reaches the fragment.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.ralleria.android.neutron.parentalpin.ui.internal.pin.ParentalPinFlowFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the PIN flow screen ([ParentalPinFlowFragment]) for the flow type its intent carries
 * ([createIntent]); it closes when the flow ends.
 */
@AndroidEntryPoint
class ParentalPinActivity : Hilt_ParentalPinActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself; replacing it again
        // would discard it and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ParentalPinFlowFragment::class.java, intent.extras)
                .commitNow()
        }
    }

    companion object {
        /**
         * The flow type goes in as an enum, which bundleOf stores as a Serializable.
         */
        fun createIntent(context: Context, flowType: ParentalPinFlowType): Intent =
            Intent(context, ParentalPinActivity::class.java).putExtras(bundleOf(SAVED_STATE_ARGUMENT_KEY to flowType))
    }
}
