/*
 * Generates a Dagger subcomponent that injects HomeFragment and installs TvHomeFragmentModule in
 * FragmentScope, tying those bindings to that subcomponent's lifetime.
 */
package com.quadafen.playplex.tv.home.internal.dagger

import com.quadafen.playplex.dagger.scope.FragmentScope
import com.quadafen.playplex.tv.home.HomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TvHomeInternalModule {
    @ContributesAndroidInjector(modules = [TvHomeFragmentModule::class])
    @FragmentScope
    internal abstract fun contributeHomeFragment(): HomeFragment
}
