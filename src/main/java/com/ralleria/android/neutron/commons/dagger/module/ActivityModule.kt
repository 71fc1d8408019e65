/*
 * Dagger bindings that build activity-level objects from the injected FragmentActivity. Most carry
 * the @WithActivity qualifier, which keeps them apart from the @WithFragment bindings of the same
 * types. The lifecycle owner, lifecycle, fragment manager, UI component and cutout provider all
 * come from that one activity instance. The qualified fragment manager is in turn used by the
 * update overlay navigator binding at the end.
 */
package com.ralleria.android.neutron.commons.dagger.module

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.sybenia.shared.android.ui.CutoutHeightProvider
import com.sybenia.shared.android.viewbinding.getContentView
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.navigation.UiBackNavigator
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorImpl
import com.ralleria.android.neutron.modulesapi.update.UpdateOverlayNavigator
import com.ralleria.android.neutron.modulesapi.update.UpdateOverlayNavigatorFactory

import dagger.Module
import dagger.Provides

@Module
class ActivityModule {

    @Provides
    fun provideUiBackNavigator(
        activity: FragmentActivity,
        parentIntentNavigationController: ParentIntentNavigationController
    ): UiBackNavigator = UiBackNavigatorImpl(
        activity, activity.supportFragmentManager, parentIntentNavigationController
    )

    @Provides
    @WithActivity
    internal fun provideCutoutHeightProvider(
        activity: FragmentActivity
    ): CutoutHeightProvider = CutoutHeightProvider(activity.getContentView())

    @Provides
    @WithActivity
    fun provideLifecycleOwner(activity: FragmentActivity): LifecycleOwner = activity

    @Provides
    @WithActivity
    fun provideLifecycle(activity: FragmentActivity): Lifecycle = activity.lifecycle

    @Provides
    @WithActivity
    fun provideFragmentManager(activity: FragmentActivity): FragmentManager =
        activity.supportFragmentManager

    @Provides
    @WithActivity
    fun provideAndroidUiComponent(
        activity: FragmentActivity,
        factory: AndroidUiComponentFactory
    ): AndroidUiComponent = factory.create(activity)

    /**
     * This is a plain cast, so resolving this binding throws ClassCastException if the injected
     * activity is not an AppCompatActivity.
     */
    @Provides
    fun provideAppCompatActivity(activity: FragmentActivity) = activity as AppCompatActivity

    @Provides
    fun provideUpdateOverlayNavigator(
        @WithActivity fragmentManager: FragmentManager,
        factory: UpdateOverlayNavigatorFactory
    ): UpdateOverlayNavigator = factory.create(fragmentManager)
}
