/*
 * Dagger module that supplies TvPolicyNavigatorImpl wherever a TvPolicyNavigator is injected, so
 * the graph must also provide the Activity it launches from.
 */
package com.quadafen.playplex.tv.policy.internal.dagger

import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import com.quadafen.playplex.tv.policy.internal.navigator.TvPolicyNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TvPolicyActivityModule {

    @Binds
    internal abstract fun bindTvPolicyNavigator(impl: TvPolicyNavigatorImpl): TvPolicyNavigator
}
