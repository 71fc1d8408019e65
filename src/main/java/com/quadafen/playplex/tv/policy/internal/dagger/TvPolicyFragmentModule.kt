/*
 * Dagger module binding TvPolicyNavigator to TvPolicyFragmentNavigatorImpl under the WithFragment
 * annotation, which keeps this binding apart from the unannotated activity binding of the same
 * interface.
 */
package com.quadafen.playplex.tv.policy.internal.dagger

import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.quadafen.playplex.tv.modulesapi.policy.TvPolicyNavigator
import com.quadafen.playplex.tv.policy.internal.navigator.TvPolicyFragmentNavigatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TvPolicyFragmentModule {

    @WithFragment
    @Binds
    internal abstract fun bindTvPolicyNavigator(impl: TvPolicyFragmentNavigatorImpl): TvPolicyNavigator
}
