/*
 * Builds MultiTypeAlertNavigators bound to the injected activity's fragment manager and lifecycle,
 * so one factory serves several alert type families, each with its own spec factory.
 */
package com.sybenia.playplex.tv.alert.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory

import javax.inject.Inject

class MultiTypeAlertNavigatorFactory @Inject constructor(private val alertFragmentFactory: AlertFragmentFactory, private val activity: FragmentActivity) {

    fun <T : AlertType> create(alertSpecFactory: AlertSpecFactory<T>): MultiTypeAlertNavigator<T> = MultiTypeAlertNavigator(
        activity.supportFragmentManager,
        activity as LifecycleOwner,
        alertFragmentFactory,
        alertSpecFactory
    )
}
