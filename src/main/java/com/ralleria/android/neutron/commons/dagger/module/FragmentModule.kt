/*
 * Dagger bindings built from the injected Fragment. Each one is qualified with @WithFragment where
 * the same type also exists at activity level. Here the fragment manager is the child manager, and
 * the cutout provider is built from the fragment's own view.
 */
package com.ralleria.android.neutron.commons.dagger.module

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.sybenia.shared.android.ui.CutoutHeightProvider
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment

import dagger.Module
import dagger.Provides

@Module
class FragmentModule {

    /**
     * requireView throws IllegalStateException before the view is created or after it is
     * destroyed, so this binding can only be resolved while the view exists.
     */
    @Provides
    @WithFragment
    fun provideCutoutHeightProvider(fragment: Fragment): CutoutHeightProvider =
        CutoutHeightProvider(fragment.requireView())

    @Provides
    @WithFragment
    fun provideLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment

    @Provides
    @WithFragment
    fun provideLifecycle(fragment: Fragment): Lifecycle = fragment.lifecycle

    @Provides
    @WithFragment
    fun provideFragmentManager(fragment: Fragment): FragmentManager =
        fragment.childFragmentManager

    @Provides
    @WithFragment
    fun provideAndroidUiComponent(
        fragment: Fragment,
        factory: AndroidUiComponentFactory
    ): AndroidUiComponent = factory.create(fragment)

    /**
     * This is a plain cast that fails with ClassCastException when the fragment is not a
     * DialogFragment.
     */
    @Provides
    fun provideDialogFragment(fragment: Fragment) = fragment as DialogFragment

    // Null when the fragment has no NavController.
    @Optional
    @Provides
    fun provideOptionalNavController(fragment: Fragment): NavController? = try {
        NavHostFragment.findNavController(fragment)
    } catch (e: IllegalStateException) {
        null
    }

    /**
     * Unlike the optional variant above, this one lets findNavController's IllegalStateException
     * propagate when no NavController is found.
     */
    @Provides
    fun provideNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
