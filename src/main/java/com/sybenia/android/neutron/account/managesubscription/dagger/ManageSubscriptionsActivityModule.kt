/*
 * Binds the store operations controller interface to StoreOperationsNavigationControllerImpl,
 * marked WithActivity. That implementation needs the FragmentActivity injected, so this binding
 * can be resolved only where an activity is available.
 */
package com.sybenia.android.neutron.account.managesubscription.dagger

import com.sybenia.android.neutron.account.managesubscription.StoreOperationsNavigationController
import com.sybenia.android.neutron.account.managesubscription.StoreOperationsNavigationControllerImpl
import com.ralleria.android.neutron.commons.dagger.WithActivity
import dagger.Binds
import dagger.Module

/** The manage-subscription screen's store operations, opened from its activity. */
@Module
abstract class ManageSubscriptionsActivityModule {
    @WithActivity
    @Binds
    abstract fun bindStoreOperationsNavigationController(
        controller: StoreOperationsNavigationControllerImpl,
    ): StoreOperationsNavigationController
}
