package com.sybenia.android.neutron.choose.subscription.dagger

import com.ralleria.android.neutron.auth.usecase.dagger.InAppPurchaseViewModelModule
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The plan screens' view models: their store connection, from which they read the plans. */
@Module(includes = [InAppPurchaseViewModelModule::class])
@InstallIn(ViewModelComponent::class)
abstract class GetSubscriptionsDetailsModule
