/*
 * Produces CreationExtras from the given producer when there is one. Otherwise it takes the
 * default extras of the lazily obtained owner, or CreationExtras.Empty when that owner offers no
 * default factory.
 */
package com.sybenia.android.neutron.profiles.ui.compose.internal.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class EditProfileFragmentDefaultExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            return producer()
        }
        // The owner is first resolved at this point, so creating this object does not force the
        // Lazy.
        val owner = ownerDelegate.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
