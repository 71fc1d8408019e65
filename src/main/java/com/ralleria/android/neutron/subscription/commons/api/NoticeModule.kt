/*
 * Binds the single plan copy provider interface to its implementation in the application-wide
 * component.
 */
package com.ralleria.android.neutron.subscription.commons.api

import com.ralleria.android.neutron.modulesapi.subscription.SingleSubscriptionCopyProvider
import com.ralleria.android.neutron.subscription.commons.ui.internal.SingleSubscriptionCopyProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The single plan's copy (headline, button, notice) for the subscription screens. */
@Module
@InstallIn(SingletonComponent::class)
abstract class NoticeModule {

    @Binds
    abstract fun bindSingleSubscriptionCopyProvider(impl: SingleSubscriptionCopyProviderImpl): SingleSubscriptionCopyProvider
}
