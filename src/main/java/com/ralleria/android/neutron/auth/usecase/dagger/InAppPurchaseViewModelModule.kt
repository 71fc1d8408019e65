/*
 * Gives view models store operations by asking the factory, which creates new operations on each
 * call.
 */
package com.ralleria.android.neutron.auth.usecase.dagger

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import dagger.Module
import dagger.Provides

/** A store connection of its own for each view model that buys or restores subscriptions. */
@Module
abstract class InAppPurchaseViewModelModule {

    companion object {
        /**
         * This binding is unscoped, so each injection asks the factory again and gets its own
         * operations, not a shared instance.
         */
        @Provides
        fun provideInAppPurchaseOperations(
            inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory,
        ): InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> = inAppPurchaseOperationsFactory.create()
    }
}
