/*
 * Builds an UpsellNavigator for an Activity handed in at runtime rather than injected. Each create
 * call wraps the activity through AndroidUiComponent.Factory and returns a new
 * UpsellNavigatorImpl; the constructor needs no dependencies.
 */
package com.sybenia.android.neutron.upsell.dagger

import android.app.Activity
import com.sybenia.android.neutron.upsell.internal.UpsellNavigatorImpl
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigatorFactory
import javax.inject.Inject

class UpsellNavigatorFactoryImpl @Inject constructor(): UpsellNavigatorFactory {
    override fun create(activity: Activity): UpsellNavigator =
        UpsellNavigatorImpl(AndroidUiComponent.Factory.create(activity))
}
