/*
 * Dagger module that supplies an AlertNavigator tied to the current activity's fragment manager
 * and lifecycle.
 */
package com.sybenia.playplex.tv.alert.util.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.sybenia.playplex.tv.alert.util.AlertNavigator
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory

import dagger.Module
import dagger.Provides

@Module
class AlertUtilActivityModule {

    @Provides
    fun provideAlertNavigator(
        activity: FragmentActivity,
        alertFragmentFactory: AlertFragmentFactory
    ) = AlertNavigator(
        activity.supportFragmentManager,
        activity as LifecycleOwner, // Activity always implements LifecycleOwner interface
        alertFragmentFactory
    )
}
