/*
 * Opens contact support as a separate activity. showContactSupport builds an intent for
 * TvSupportActivity with default TvSupportArguments and starts it from the injected
 * FragmentActivity.
 */
package com.quadafen.playplex.tv.contactsupport.internal

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.utils.createIntent
import com.quadafen.playplex.tv.contactsupport.internal.arguments.TvSupportArguments
import com.quadafen.playplex.tv.modulesapi.support.TvSupportNavigator
import javax.inject.Inject

internal class TvSupportNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : TvSupportNavigator {

    override fun showContactSupport() {
        val intent = TvSupportActivity.createIntent(activity, TvSupportArguments())
        activity.startActivity(intent)
    }
}
