/*
 * Adapts a ContentNavigationControllerFactory to Dagger's Lazy, so a controller for the given
 * activity is built only when get() is called.
 */
package com.ralleria.android.neutron.core.ui.splash

import androidx.fragment.app.FragmentActivity

import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationControllerFactory

import dagger.Lazy

internal class ContentNavigationControllerLazy(
    private val contentNavigationControllerFactory: ContentNavigationControllerFactory,
    private val activity: FragmentActivity
) : Lazy<ContentNavigationController> {

    /**
     * Nothing is cached: each get() runs the factory again for the same activity.
     */
    override fun get(): ContentNavigationController = contentNavigationControllerFactory.create(activity)
}
