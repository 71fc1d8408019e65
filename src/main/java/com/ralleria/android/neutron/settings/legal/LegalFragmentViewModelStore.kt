/*
 * Resolves a ViewModelStore on demand: each call asks the producer for its owner and returns that
 * owner's store.
 */
package com.ralleria.android.neutron.settings.legal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LegalFragmentViewModelStore(
        private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
