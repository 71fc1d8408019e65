package com.ralleria.android.neutron.domain.usecase.integrationapi

import com.ralleria.android.neutron.domain.usecase.internal.SubscriptionTierProviderImpl
import com.quadafen.playplex.domain.config.SubscriptionTierProvider
import dagger.Binds
import dagger.Module

/**
 * Domain use cases of one screen's life: the signed-in user's subscription tier, which the player
 * reads for each video.
 */
@Module
abstract class DomainUseCaseActivityRetainedModule {

    @Binds
    abstract fun bindSubscriptionTierProvider(impl: SubscriptionTierProviderImpl): SubscriptionTierProvider
}
